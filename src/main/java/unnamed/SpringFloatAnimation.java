/*
 * Adapts generic af1 calls to a float spring animation that uses the stored z91, unboxing the
 * Number arguments before calling xca.d.
 */
package unnamed;

final class SpringFloatAnimation implements af1 {
   private final z91 spring;

   public SpringFloatAnimation(z91 spring) {
      this.spring = spring;
   }


   @Override
   public Object a(cs9 scope, Object initialValue, Object targetValue, t75 channel, vg3 continuation) {
      return this.animateFloat(scope, ((Number)initialValue).floatValue(), ((Number)targetValue).floatValue(), channel, continuation);
   }

   public Object animateFloat(cs9 scope, float initialValue, float targetValue, t75 channel, vg3 continuation) {
      // ca1.c receives 0 and targetValue; every other argument is fixed.
      ba1 animation = ca1.c(0.0F, targetValue, 0L, 0L, false, 28, null);

      // The second argument keeps initialValue's magnitude but takes targetValue's sign: initial
      // -3 with target 5 gives 3, and a target of 0 makes it 0.
      Object newResult = xca.d(scope, Math.abs(initialValue) * Math.signum(targetValue), initialValue, animation, this.spring, channel, continuation);

      // The d66.e() result is passed back unchanged; anything else is cast to w91, which throws
      // ClassCastException if it is not one.
      if (newResult == d66.e()) {
         return newResult;
      }
      return (w91)newResult;
   }

}
