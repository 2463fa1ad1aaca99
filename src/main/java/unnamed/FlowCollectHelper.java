/*
 * Passes the context element iv5.J to i77.a, then hands collection over to yf7.c.
 */
package unnamed;

public abstract class FlowCollectHelper {

   public static final Object collectSafely(t75 flow, vg3 continuation) {
      i77.a(continuation.getContext().get(iv5.J));
      return yf7.c(flow, continuation);
   }

}
