package unnamed;

/**
 * Base class for states backed by a {@link gz6} value.
 */
public abstract class BaseLayoutState {

  /**
   * Final, so each change of state goes through copyWith to a new instance.
   */
  private final gz6 state;

  protected BaseLayoutState(gz6 state) {
    this.state = state;
  }

  public abstract zv1 apply(int count, zv1 insets);

  /** Creates an instance for the given value. */
  public abstract BaseLayoutState copyWith(gz6 state);

  public final gz6 getState() {
    return state;
  }


  /**
   * Both getters read the current gz6 each call, nothing is cached.
   */
  public final int getLevel() {
    return state.a();
  }


  public final int getCount() {
    return state.d();
  }

  public abstract bw1 build();
}
