/*
 * Stateless singleton whose only method, a, does nothing.
 */
package unnamed;

final class NoOpDisposable implements rfa {
  public static final NoOpDisposable INSTANCE;

  private NoOpDisposable() {
    super();
  }

  @Override
  public void a() {
  }

  static {
    INSTANCE = new NoOpDisposable();
  }
}
