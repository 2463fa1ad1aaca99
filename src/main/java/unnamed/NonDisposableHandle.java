/*
 * Stateless singleton handle: dispose does nothing, getParent returns null, b returns false for
 * any cause, and toString returns a fixed name.
 */
package unnamed;

public final class NonDisposableHandle implements t54, pe2 {
  public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

  private NonDisposableHandle() {
    super();
  }

  @Override
  public void dispose() {
  }

  @Override
  public aa6 getParent() {
    return null;
  }


  @Override
  public boolean b(Throwable cause) {
    return false;
  }

  @Override
  public String toString() {
    return "NonDisposableHandle";
  }
}
