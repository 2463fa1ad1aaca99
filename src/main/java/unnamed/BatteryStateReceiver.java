/*
 * Receives battery-change broadcasts and copies the charging flag, the level as a percent and the
 * raw temperature into three holders shared with the main screen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public final class BatteryStateReceiver extends BroadcastReceiver {
   final yk7 chargingState;
   final uj7 levelState;
   final uj7 temperatureState;

   BatteryStateReceiver(yk7 chargingState, uj7 levelState, uj7 temperatureState) {
      this.chargingState = chargingState;
      this.levelState = levelState;
      this.temperatureState = temperatureState;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      if (intent != null) {
         yk7 charging = this.chargingState;
         uj7 level = this.levelState;
         uj7 temperature = this.temperatureState;
         int status = intent.getIntExtra("status", -1);
         boolean isCharging = false;
         // Full is counted as charging. Every other status counts as not charging, including the
         // -1 used when the extra is absent.
         if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
            isCharging = true;
         }

         MainScreenKt.updateCharging(charging, isCharging);
         int rawLevel = intent.getIntExtra("level", 0);
         int scale = intent.getIntExtra("scale", 100);
         // A missing or non-positive scale becomes 100 so the division cannot fail. Example: raw
         // level 45 with scale 0 gives 45 * 100 / 100 = 45.
         if (scale <= 0) {
            scale = 100;
         }

         MainScreenKt.updateLevel(level, rawLevel * 100 / scale);
         // The temperature is stored unscaled, with 260 used when the extra is absent; the screen
         // divides it by ten when drawing.
         MainScreenKt.updateTemperature(temperature, intent.getIntExtra("temperature", 260));
      }

   }
}
