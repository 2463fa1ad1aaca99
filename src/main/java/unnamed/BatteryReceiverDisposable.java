/*
 * Holds a context and a battery receiver, and on dispose unregisters that receiver from that
 * context, ignoring any exception the unregister call throws.
 */
package unnamed;

import android.content.Context;

public final class BatteryReceiverDisposable implements q54 {
   final Context context;
   final BatteryStateReceiver receiver;

   public BatteryReceiverDisposable(Context context, BatteryStateReceiver receiver) {
      this.context = context;
      this.receiver = receiver;
   }

   @Override
   public void dispose() {
      try {
         this.context.unregisterReceiver(this.receiver);
      } catch (Exception e) {
      }

   }
}
