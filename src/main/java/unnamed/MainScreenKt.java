/*
 * Builds the battery dashboard screen. MainScreen keeps three holders for level, charging and
 * temperature, and registers a battery receiver in an effect so the holders stay filled. It then
 * lays out a vertical list: a bar of shortcut chips, a hero card with percent, charging status,
 * estimated time left and temperature, and five feature cards that each start one activity.
 * BatteryStateReceiver writes through the public update methods, registerBatteryReceiver writes
 * through the private setters, and HeroDashboardItem reads through the getters, so all of them
 * share the same holders. MainScreen, HeroDashboardCard, FeatureEntryCard and SeoHotIntentBar each
 * register a restart lambda that calls the matching Update method with bit 0 set in changed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.valvora.system.batterysaver.activity.BatteryChargingProtectionActivity;
import com.valvora.system.batterysaver.activity.BatteryHealthCheckActivity;
import com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity;
import com.valvora.system.batterysaver.activity.PowerRankActivity;
import com.valvora.system.batterysaver.activity.PowerSaveModeActivity;

import java.util.List;

public abstract class MainScreenKt {
   /**
    * Draws the wide dashboard card from a level percent, a charging flag and a temperature already
    * in degrees. The body is delegated to HeroDashboardContent, which takes temperature before
    * charging, so argument order differs between the two.
    */
   private static final void HeroDashboardCard(final int level, final boolean charging, final float temperature, u73 parent, final int changed) {
      u73 composer = parent.q(859298277);
      int dirty = changed;
      // Each parameter owns a field in changed: level at mask 6, charging at 48 and temperature at
      // 384. When the caller leaves a field empty, h(level), c(charging) or g(temperature) picks
      // the higher flag (4, 32, 256) or the lower one (2, 16, 128).
      if ((changed & 6) == 0) {
         int levelFlag;
         if (composer.h(level)) {
            levelFlag = 4;
         } else {
            levelFlag = 2;
         }

         dirty = changed | levelFlag;
      }

      if ((changed & 48) == 0) {
         int chargingFlag;
         if (composer.c(charging)) {
            chargingFlag = 32;
         } else {
            chargingFlag = 16;
         }

         dirty |= chargingFlag;
      }

      if ((changed & 384) == 0) {
         int temperatureFlag;
         if (composer.g(temperature)) {
            temperatureFlag = 0x100;
         } else {
            temperatureFlag = 128;
         }

         dirty |= temperatureFlag;
      }

      // 0x93 is 147, which is bit 0 plus the low flag of each field. D gets false only when dirty
      // & 0x93 is exactly 146. Example: changed 0 with h, c and g all false gives dirty 2|16|128 =
      // 146, so false is passed and the else branch calls B() instead.
      if (composer.D((dirty & 0x93) != 146, dirty & 1)) {
         if (x73.j()) {
            x73.m(859298277, dirty, -1, "com.valvora.system.batterysaver.activity.screen.HeroDashboardCard (MainScreen.kt:270)");
         }

         // The content lambda is registered under key -1968867497, the same key
         // HeroDashboardContent passes to x73.m, and it captures the three values of this call.
         pa2.d(
            v8a.h(gf7.a_4, 0.0F, 1, null),
            kg9.c(f74.j(20.0F)),
            ka2.a
               .b(h47.a.a(composer, 6).g0(), 0L, 0L, 0L, composer, 24576, 14),
            null,
            null,
            cp2.d(
               -1968867497,
               true,
               (j85)(
                  (cardScope, cardComposer, cardChanged) -> HeroDashboardContent(
                     level, temperature, charging, (cm2) cardScope, (u73) cardComposer, (Integer) cardChanged
                  )
               ),
               composer,
               54
            ),
            composer,
            196614,
            24
         );
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      // The restart lambda captures the original changed, not dirty; HeroDashboardCardUpdate ORs
      // in bit 0 before calling back in.
      br9 restartScope = composer.y();
      if (restartScope != null) {
         restartScope.a((nextComposer, nextChanged) -> HeroDashboardCardUpdate(level, charging, temperature, changed, (u73) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Top-level screen function, taking only a parent and the changed mask. D receives changed !=
    * 0, so with changed 0 the first argument is false and the else branch runs.
    */
   public static final void MainScreen(u73 parent, final int changed) {
      u73 composer = parent.q(951663851);
      if (composer.D(changed != 0, changed & 1)) {
         if (x73.j()) {
            x73.m(951663851, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen (MainScreen.kt:123)");
         }

         // This context is the value every rebuild check below compares with k(context): the
         // effect lambda, the list content lambda and each item's click handler.
         Context context = (Context)composer.A(oz0.h());
         // Each holder is created only when the slot read from f() equals the companion's a()
         // marker, and is then stored with L. Until the receiver fills them, the seeds are 85 for
         // level, false for charging and 260 for temperature.
         Object levelSlot = composer.f();
         u73.a composerCompanion = u73.a_4;
         if (levelSlot == composerCompanion.a()) {
            levelSlot = oda.a(85);
            composer.L(levelSlot);
         }

         uj7 levelState = (uj7)levelSlot;
         Object chargingSlot = composer.f();
         if (chargingSlot == composerCompanion.a()) {
            chargingSlot = eea.i(Boolean.FALSE, null, 2, null);
            composer.L(chargingSlot);
         }

         yk7 chargingState = (yk7)chargingSlot;
         Object temperatureSlot = composer.f();
         if (temperatureSlot == composerCompanion.a()) {
            temperatureSlot = oda.a(260);
            composer.L(temperatureSlot);
         }

         uj7 temperatureState = (uj7)temperatureSlot;
         // effectKey is the constant fpb.a, so the key given to re4.b is the same on every pass.
         // The lambda passed with it is replaced only when context changes or the slot still holds
         // the a() marker.
         fpb effectKey = fpb.a;
         boolean contextChanged = composer.k(context);
         Object effectSlot = composer.f();
         if (contextChanged || effectSlot == composerCompanion.a()) {
            // The effect registers a fresh receiver bound to the three holders and returns the
            // disposable that unregisters exactly that receiver.
            effectSlot = (t75)(effectScope -> registerBatteryReceiver(context, chargingState, levelState, temperatureState, (r54)effectScope));
            composer.L(effectSlot);
         }

         re4.b(effectKey, (t75)effectSlot, composer, 6);
         // The list spans the available space via v8a.f, uses 16 for j88.o and for item spacing.
         // Its content lambda is rebuilt only on a context change and captures the same three
         // holders each time.
         gf7 listModifier = j88.o(v8a.f(gf7.a_4, 0.0F, 1, null), f74.j(16.0F), 0.0F, 2, null);
         mf1.f spacing = mf1.a.o(f74.j(16.0F));
         boolean contextChangedForList = composer.k(context);
         Object contentSlot = composer.f();
         if (contextChangedForList || contentSlot == composerCompanion.a()) {
            contentSlot = (t75)(listScope -> addFeatureEntries(context, levelState, chargingState, temperatureState, (no6)listScope));
            composer.L(contentSlot);
         }

         vh6.c(listModifier, null, null, false, spacing, null, null, false, null, (t75)contentSlot, composer, 24582, 494);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      // MainScreenUpdate calls back into this function with the captured changed plus bit 0.
      br9 restartScope = composer.y();
      if (restartScope != null) {
         restartScope.a((nextComposer, nextChanged) -> MainScreenUpdate(changed, (u73) nextComposer, (Integer) nextChanged));
      }
   }

   /**
    * Unwraps the level holder for HeroDashboardItem, the only caller.
    */
   private static final int getLevel(uj7 levelState) {
      return levelState.d();
   }

   /**
    * Adds eight list items in display order: the chip bar, the hero dashboard, the ready-made item
    * from g23.a.b(), then cards for health check, charging protection, power rank, power save mode
    * and maintenance tips. Each cp2.b key equals the key the wrapped item passes to x73.m. Returns
    * fpb.a like the other lambda targets here.
    */
   private static final fpb addFeatureEntries(Context context, uj7 levelState, yk7 chargingState, uj7 temperatureState, no6 listScope) {
      // getClass() throws a NullPointerException on a null scope before any item is added; every
      // item function below checks its scope the same way.
      listScope.getClass();
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            -1899647936,
            true,
            (j85)((itemScope, itemComposer, itemChanged) -> IntentBarItem(context, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged))
         ),
         3,
         null
      );
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            601167351,
            true,
            (j85)(
               (itemScope, itemComposer, itemChanged) -> HeroDashboardItem(
                  levelState, chargingState, temperatureState, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged
               )
            )
         ),
         3,
         null
      );
      // The third item is not built from a local lambda; it comes from g23.a.b() as is.
      no6.f(listScope, null, null, g23.a.b(), 3, null);
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            987029753,
            true,
            (j85)((itemScope, itemComposer, itemChanged) -> BatteryHealthItem(context, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged))
         ),
         3,
         null
      );
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            1179960954,
            true,
            (j85)((itemScope, itemComposer, itemChanged) -> ChargingProtectionItem(context, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged))
         ),
         3,
         null
      );
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            1372892155,
            true,
            (j85)((itemScope, itemComposer, itemChanged) -> PowerRankItem(context, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged))
         ),
         3,
         null
      );
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            1565823356,
            true,
            (j85)((itemScope, itemComposer, itemChanged) -> PowerSaveModeItem(context, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged))
         ),
         3,
         null
      );
      no6.f(
         listScope,
         null,
         null,
         cp2.b(
            1758754557,
            true,
            (j85)((itemScope, itemComposer, itemChanged) -> MaintenanceTipsItem(context, (kk6)itemScope, (u73)itemComposer, (Integer)itemChanged))
         ),
         3,
         null
      );
      return fpb.a;
   }

   /**
    * Puts an 8 spacer above the chip bar and hands it a handler that takes an activity class. D
    * gets false only when changed & 17 equals 16. For example, changed 16 skips the body, while 0
    * or 17 runs it.
    */
   private static final fpb IntentBarItem(Context context, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(-1899647936, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:170)");
         }

         dga.a(v8a.i(gf7.a_4, f74.j(8.0F)), composer, 6);
         boolean contextChanged = composer.k(context);
         Object onClickSlot = composer.f();
         if (contextChanged || onClickSlot == u73.a_4.a()) {
            // The handler passes the chip's class straight to launchActivity, so each chip opens
            // whatever class its entry carries. The handler is rebuilt only on a context change.
            onClickSlot = (t75)(activityClass -> launchActivity(context, (Class)activityClass));
            composer.L(onClickSlot);
         }

         // Passing null with defaults 1 makes SeoHotIntentBar replace the modifier with gf7.a_4.
         SeoHotIntentBar(null, (t75)onClickSlot, composer, 0, 1);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   /**
    * Shared by every chip. A null class throws at getClass() before any Intent is built, and the
    * Intent is created from the screen's context with no extra flags or data.
    */
   private static final fpb launchActivity(Context context, Class activityClass) {
      activityClass.getClass();
      context.startActivity(new Intent(context, activityClass));
      return fpb.a;
   }

   /**
    * Reads all three holders on each run and passes their current values to HeroDashboardCard.
    * Example: the seed 260 reaches the card as 26.0.
    */
   private static final fpb HeroDashboardItem(uj7 levelState, yk7 chargingState, uj7 temperatureState, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(601167351, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:181)");
         }

         // the battery temperature extra is reported in tenths of a degree
         HeroDashboardCard(getLevel(levelState), isCharging(chargingState), getTemperature(temperatureState) / 10.0F, composer, 0);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   /**
    * The five feature items share one shape. Each resolves a title and subtitle string, picks an
    * icon and a kj2.d color, and keeps a click lambda rebuilt only on a context change. Each
    * passes 3072, which fills the color field (1024|2048), so FeatureEntryCard skips its own
    * i(color) check.
    */
   private static final fpb BatteryHealthItem(Context context, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(987029753, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:199)");
         }

         String title = ema.a(R.string.battery_health_check, composer, 0);
         String subtitle = ema.a(R.string.battery_health_check_desc, composer, 0);
         xs5 icon = zl5.a(gr5.a_4.a());
         long color = kj2.d(4279286145L);
         boolean contextChanged = composer.k(context);
         Object onClickSlot = composer.f();
         if (contextChanged || onClickSlot == u73.a_4.a()) {
            // The click opens the health check screen. The first two chips of the bar also open
            // this screen.
            onClickSlot = (r75)(() -> openBatteryHealthCheck(context));
            composer.L(onClickSlot);
         }

         FeatureEntryCard(title, subtitle, icon, color, (r75)onClickSlot, composer, 3072);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   private static final fpb openBatteryHealthCheck(Context context) {
      context.startActivity(new Intent(context, BatteryHealthCheckActivity.class));
      return fpb.a;
   }

   /**
    * Same shape as BatteryHealthItem, with its own strings, the qs1.a icon and a different color
    * literal.
    */
   private static final fpb ChargingProtectionItem(Context context, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(1179960954, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:212)");
         }

         String title = ema.a(R.string.charging_protection, composer, 0);
         String subtitle = ema.a(R.string.charging_protection_desc, composer, 0);
         xs5 icon = qs1.a(gr5.a_4.a());
         long color = kj2.d(4282090230L);
         boolean contextChanged = composer.k(context);
         Object onClickSlot = composer.f();
         if (contextChanged || onClickSlot == u73.a_4.a()) {
            // This screen is also the target of the third and sixth chips of the bar.
            onClickSlot = (r75)(() -> openChargingProtection(context));
            composer.L(onClickSlot);
         }

         FeatureEntryCard(title, subtitle, icon, color, (r75)onClickSlot, composer, 3072);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   private static final fpb openChargingProtection(Context context) {
      context.startActivity(new Intent(context, BatteryChargingProtectionActivity.class));
      return fpb.a;
   }

   /**
    * Same shape as the other feature items, using the power rank strings and the lz8.a icon.
    */
   private static final fpb PowerRankItem(Context context, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(1372892155, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:225)");
         }

         String title = ema.a(R.string.power_rank_title, composer, 0);
         String subtitle = ema.a(R.string.power_rank_desc, composer, 0);
         xs5 icon = lz8.a(gr5.a_4.a());
         long color = kj2.d(4294286859L);
         boolean contextChanged = composer.k(context);
         Object onClickSlot = composer.f();
         if (contextChanged || onClickSlot == u73.a_4.a()) {
            // The fourth chip of the bar opens the same screen.
            onClickSlot = (r75)(() -> openPowerRank(context));
            composer.L(onClickSlot);
         }

         FeatureEntryCard(title, subtitle, icon, color, (r75)onClickSlot, composer, 3072);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   private static final fpb openPowerRank(Context context) {
      context.startActivity(new Intent(context, PowerRankActivity.class));
      return fpb.a;
   }

   /**
    * Same shape as the other feature items, using the power save mode strings and the wga.a icon.
    */
   private static final fpb PowerSaveModeItem(Context context, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(1565823356, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:238)");
         }

         String title = ema.a(R.string.power_save_mode, composer, 0);
         String subtitle = ema.a(R.string.power_save_mode_desc, composer, 0);
         xs5 icon = wga.a(gr5.a_4.a());
         long color = kj2.d(4287323382L);
         boolean contextChanged = composer.k(context);
         Object onClickSlot = composer.f();
         if (contextChanged || onClickSlot == u73.a_4.a()) {
            // The fifth chip of the bar opens the same screen.
            onClickSlot = (r75)(() -> openPowerSaveMode(context));
            composer.L(onClickSlot);
         }

         FeatureEntryCard(title, subtitle, icon, color, (r75)onClickSlot, composer, 3072);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   private static final fpb openPowerSaveMode(Context context) {
      context.startActivity(new Intent(context, PowerSaveModeActivity.class));
      return fpb.a;
   }

   /**
    * Last list item: same shape as the other feature cards, plus a trailing spacer.
    */
   private static final fpb MaintenanceTipsItem(Context context, kk6 itemScope, u73 composer, int changed) {
      itemScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(1758754557, changed, -1, "com.valvora.system.batterysaver.activity.screen.MainScreen.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:251)");
         }

         String title = ema.a(R.string.battery_maintenance_tips_title, composer, 0);
         String subtitle = ema.a(R.string.maintenance_tips_desc, composer, 0);
         xs5 icon = lr6.a(gr5.a_4.a());
         long color = kj2.d(4293675161L);
         boolean contextChanged = composer.k(context);
         Object onClickSlot = composer.f();
         if (contextChanged || onClickSlot == u73.a_4.a()) {
            onClickSlot = (r75)(() -> openMaintenanceTips(context));
            composer.L(onClickSlot);
         }

         FeatureEntryCard(title, subtitle, icon, color, (r75)onClickSlot, composer, 3072);
         // Only this item adds a spacer after its card, giving the end of the list 24 of extra
         // room.
         dga.a(v8a.i(gf7.a_4, f74.j(24.0F)), composer, 6);
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   /**
    * No chip in the bar targets this class, so this card is the only way to it on this screen.
    */
   private static final fpb openMaintenanceTips(Context context) {
      context.startActivity(new Intent(context, BatteryMaintenanceTipsActivity.class));
      return fpb.a;
   }

   /**
    * setLevel, setCharging and setTemperature match updateLevel, updateCharging and
    * updateTemperature line for line. The private ones are used only by registerBatteryReceiver,
    * the public ones by BatteryStateReceiver, so changing how a value is stored means changing
    * both.
    */
   private static final void setLevel(uj7 levelState, int level) {
      levelState.v(level);
   }

   /**
    * Unboxes the holder's value, which MainScreen seeds with Boolean.FALSE and which only ever
    * receives booleans from the setters here.
    */
   private static final boolean isCharging(yk7 chargingState) {
      return (Boolean)chargingState.getValue();
   }

   private static final void setCharging(yk7 chargingState, boolean charging) {
      chargingState.setValue(charging);
   }

   private static final int getTemperature(uj7 temperatureState) {
      return temperatureState.d();
   }

   private static final void setTemperature(uj7 temperatureState, int temperature) {
      temperatureState.v(temperature);
   }

   /**
    * Runs as the body of MainScreen's effect. It builds one receiver bound to the three holders
    * and registers it for BATTERY_CHANGED. When the returned intent is not null, it copies status,
    * level and temperature into the holders before any later broadcast arrives.
    */
   private static final q54 registerBatteryReceiver(Context context, yk7 chargingState, uj7 levelState, uj7 temperatureState, r54 effectScope) {
      effectScope.getClass();
      BatteryStateReceiver receiver = new BatteryStateReceiver(chargingState, levelState, temperatureState);
      // the sticky battery broadcast gives the current state right away
      Intent batteryStatus = context.registerReceiver(receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      // With a null result the seeds (85, false, 260) stay in place until the receiver's first
      // onReceive.
      if (batteryStatus != null) {
         // This parsing mirrors BatteryStateReceiver.onReceive step for step: charging or full
         // counts as charging, and the level becomes a percent with a scale of 0 or less treated
         // as 100. The temperature defaults to 260, so both places change together.
         int status = batteryStatus.getIntExtra("status", -1);
         setCharging(chargingState, status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
         int rawLevel = batteryStatus.getIntExtra("level", 0);
         int scale = batteryStatus.getIntExtra("scale", 100);
         if (scale <= 0) {
            scale = 100;
         }

         // Integer division truncates. Example: level 57 on scale 60 gives 5700 / 60 = 95.
         setLevel(levelState, rawLevel * 100 / scale);
         setTemperature(temperatureState, batteryStatus.getIntExtra("temperature", 260));
      }

      // The disposable holds this exact receiver instance, so disposing it unregisters what this
      // call registered and nothing else.
      return new BatteryReceiverDisposable(context, receiver);
   }

   /**
    * Shows a bar of six shortcut chips, and tapping a chip passes its activity class to onClick.
    * Bit 0 of defaults means the modifier argument is absent and gf7.a_4 is used in its place.
    */
   public static final void SeoHotIntentBar(gf7 modifier, final t75 onClick, u73 parent, final int changed, final int defaults) {
      int dirty = changed;
      // A null onClick throws here, before the group is started on the parent.
      onClick.getClass();
      u73 composer = parent.q(1324523337);
      // With the default bit set, the modifier field is forced to 6, so U(modifier) is never
      // consulted.
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         int modifierFlag;
         if (composer.U(modifier)) {
            modifierFlag = 4;
         } else {
            modifierFlag = 2;
         }

         dirty = changed | modifierFlag;
      }

      if ((changed & 48) == 0) {
         int onClickFlag;
         if (composer.k(onClick)) {
            onClickFlag = 32;
         } else {
            onClickFlag = 16;
         }

         dirty |= onClickFlag;
      }

      gf7 resolvedModifier = modifier;
      // Mask 19 takes bit 0 and the low flags 2 and 16, and the body is skipped only when the
      // result is 18. Example: changed 0 and defaults 1 give dirty 6; if k(onClick) is false,
      // dirty becomes 22 and 22 & 19 = 18, so false is passed. If k is true, dirty is 38 and 38 &
      // 19 = 2, so the body runs.
      if (composer.D((dirty & 19) != 18, dirty & 1)) {
         if ((defaults & 1) != 0) {
            resolvedModifier = gf7.a_4;
         }

         if (x73.j()) {
            x73.m(1324523337, dirty, -1, "com.valvora.system.batterysaver.activity.screen.SeoHotIntentBar (MainScreen.kt:68)");
         }

         // The entries are rebuilt on every run of the body, in chip order. The first two share
         // BatteryHealthCheckActivity and the third and sixth share
         // BatteryChargingProtectionActivity; they differ only in label string and emoji text.
         nkb[] entries = new nkb[6];
         String label = ema.a(R.string.chip_quick_check, composer, 0);
         Class healthCheck = BatteryHealthCheckActivity.class;
         entries[0] = new nkb(label, healthCheck, "\u26a1");
         label = ema.a(R.string.battery_health_check, composer, 0);
         entries[1] = new nkb(label, healthCheck, "\ud83e\ude7a");
         label = ema.a(R.string.charging_protection, composer, 0);
         entries[2] = new nkb(label, BatteryChargingProtectionActivity.class, "\ud83d\udd0b");
         label = ema.a(R.string.power_rank_title, composer, 0);
         entries[3] = new nkb(label, PowerRankActivity.class, "\ud83d\udcca");
         label = ema.a(R.string.power_save_mode, composer, 0);
         entries[4] = new nkb(label, PowerSaveModeActivity.class, "\ud83c\udf31");
         label = ema.a(R.string.chip_charger, composer, 0);
         entries[5] = new nkb(label, BatteryChargingProtectionActivity.class, "\ud83d\udd0c");
         // IntentBarContent reads each nkb back as label, class and emoji through a(), b() and
         // c(), so the constructor argument order must stay label, class, emoji.
         List items = si2.r(entries);
         gf7 barModifier = v8a.h(resolvedModifier, 0.0F, 1, null);
         long barColor = dj2.p(h47.a.a(composer, 6).g0(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
         jqa.b(
            barModifier,
            kg9.c(f74.j(12.0F)),
            barColor,
            0L,
            0.0F,
            0.0F,
            null,
            cp2.d(
               -682440754,
               true,
               (h85)(
                  (barComposer, barChanged) -> IntentBarContent(items, onClick, (u73)barComposer, (Integer)barChanged)
               ),
               composer,
               54
            ),
            composer,
            12582912,
            120
         );
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      br9 restartScope = composer.y();
      if (restartScope != null) {
         // The restart captures the resolved modifier, so after defaulting it passes gf7.a_4
         // together with the same defaults value.
         final gf7 restartModifier = resolvedModifier;
         restartScope.a((nextComposer, nextChanged) -> SeoHotIntentBarUpdate(restartModifier, onClick, changed, defaults, (u73)nextComposer, (Integer)nextChanged));
      }
   }

   /**
    * One such call is wrapped per chip in IntentBarContent, binding that chip's class to the bar's
    * shared onClick.
    */
   private static final fpb invokeClick(t75 onClick, Class activityClass) {
      onClick.invoke(activityClass);
      return fpb.a;
   }

   /**
    * Called from BatteryStateReceiver.onReceive on each broadcast with the percent already scaled.
    */
   public static final void updateLevel(uj7 levelState, int level) {
      levelState.v(level);
   }

   /**
    * Called from BatteryStateReceiver.onReceive with true for a charging or full status.
    */
   public static final void updateCharging(yk7 chargingState, boolean charging) {
      chargingState.setValue(charging);
   }

   /**
    * Called from BatteryStateReceiver.onReceive with the raw temperature, not divided by ten.
    */
   public static final void updateTemperature(uj7 temperatureState, int temperature) {
      temperatureState.v(temperature);
   }

   /**
    * Lays out a feature card body as a row. The row holds a 46 box clipped with kg9.f() and tinted
    * from color with a 24 icon inside, then a 14 spacer, a text column sized with yg9.b and factor
    * 1.0 holding title and subtitle, and a trailing 16 arrow icon.
    */
   public static fpb FeatureEntryContent(long color, xs5 icon, String title, String subtitle, cm2 cardScope, u73 composer, int changed) {
      cardScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(-570453929, changed, -1, "com.valvora.system.batterysaver.activity.screen.FeatureEntryCard.<anonymous> (MainScreen.kt:353)");
         }

         gf7.a modifier = gf7.a_4;
         gf7 rowModifier = j88.m(v8a.h(modifier, 0.0F, 1, null), f74.j(16.0F));
         bt0.a alignment = bt0.a_4;
         bt0.c rowAlignment = alignment.i();
         mf1 arrangement = mf1.a;
         x57 rowPolicy = vg9.b(arrangement.g(), rowAlignment, composer, 48);
         int rowHash = Long.hashCode(t53.b(composer, 0));
         z83 rowLocals = composer.H();
         gf7 rowMaterialized = t73.f(composer, rowModifier);
         g73.a node = g73.u;
         r75 rowFactory = node.k();
         // Each node block here and below follows the same steps. If v() is null, t53.d() is
         // called. Then s(), then l(factory) when n() is true or J() otherwise, then five hqb
         // setters keyed by g73.u members, and later one S() closes the block.
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(rowFactory);
         } else {
            composer.J();
         }

         u73 rowUpdater = hqb.b(composer);
         hqb.e(rowUpdater, rowPolicy, node.m());
         hqb.e(rowUpdater, rowLocals, node.o());
         hqb.e(rowUpdater, rowHash, node.l());
         hqb.d(rowUpdater, node.j());
         hqb.e(rowUpdater, rowMaterialized, node.n());
         zg9 rowScope = zg9.a;
         gf7 iconBoxModifier = nn1.d(
            wg2.a(v8a.p(modifier, f74.j(46.0F)), kg9.f()), dj2.p(color, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null
         );
         x57 iconBoxPolicy = uz1.h(alignment.e(), false);
         int iconBoxHash = Long.hashCode(t53.b(composer, 0));
         z83 iconBoxLocals = composer.H();
         gf7 iconBoxMaterialized = t73.f(composer, iconBoxModifier);
         r75 iconBoxFactory = node.k();
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(iconBoxFactory);
         } else {
            composer.J();
         }

         u73 iconBoxUpdater = hqb.b(composer);
         hqb.e(iconBoxUpdater, iconBoxPolicy, node.m());
         hqb.e(iconBoxUpdater, iconBoxLocals, node.o());
         hqb.e(iconBoxUpdater, iconBoxHash, node.l());
         hqb.d(iconBoxUpdater, node.j());
         hqb.e(iconBoxUpdater, iconBoxMaterialized, node.n());
         a02 boxScope = a02.a;
         cr5.d(icon, null, v8a.p(modifier, f74.j(24.0F)), color, composer, 432, 0);
         // This S() closes the icon box. The next two S() calls close the text column and then the
         // row, so the arrow icon lands in the row after the column.
         composer.S();
         dga.a(v8a.u(modifier, f74.j(14.0F)), composer, 6);
         gf7 textColumnModifier = yg9.b(rowScope, modifier, 1.0F, false, 2, null);
         x57 textColumnPolicy = zl2.a(arrangement.h(), alignment.k(), composer, 0);
         int textColumnHash = Long.hashCode(t53.b(composer, 0));
         z83 textColumnLocals = composer.H();
         gf7 textColumnMaterialized = t73.f(composer, textColumnModifier);
         r75 textColumnFactory = node.k();
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(textColumnFactory);
         } else {
            composer.J();
         }

         u73 textColumnUpdater = hqb.b(composer);
         hqb.e(textColumnUpdater, textColumnPolicy, node.m());
         hqb.e(textColumnUpdater, textColumnLocals, node.o());
         hqb.e(textColumnUpdater, textColumnHash, node.l());
         hqb.d(textColumnUpdater, node.j());
         hqb.e(textColumnUpdater, textColumnMaterialized, node.n());
         dm2 columnScope = dm2.a;
         h47 theme = h47.a;
         // The title uses style A(), weight a() and the H() color. The subtitle below uses style
         // e() and the same color passed through dj2.p with 0.7.
         s9b titleStyle = theme.e(composer, 6).A();
         v15 titleWeight = v15.b.a();
         o7b.h(
            title,
            null,
            theme.a(composer, 6).H(),
            null,
            0L,
            null,
            titleWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composer,
            1572864,
            0,
            131002
         );
         dga.a(v8a.i(modifier, f74.j(2.0F)), composer, 6);
         s9b subtitleStyle = theme.e(composer, 6).e();
         o7b.h(
            subtitle,
            null,
            dj2.p(theme.a(composer, 6).H(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            subtitleStyle,
            composer,
            0,
            0,
            131066
         );
         composer.S();
         // The trailing arrow uses H() through dj2.p with 0.4, lighter than the subtitle's 0.7.
         xs5 arrowIcon = ng1.a(fr5.a);
         long arrowColor = dj2.p(theme.a(composer, 6).H(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null);
         cr5.d(arrowIcon, null, v8a.p(modifier, f74.j(16.0F)), arrowColor, composer, 432, 0);
         composer.S();
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   /**
    * Restart entry for HeroDashboardCard. It calls the card again with the captured values and
    * changed with bit 0 set, passed through v69.a; the force argument is not read.
    */
   public static fpb HeroDashboardCardUpdate(int level, boolean charging, float temperature, int changed, u73 composer, int force) {
      HeroDashboardCard(level, charging, temperature, composer, v69.a(changed | 1));
      return fpb.a;
   }

   /**
    * Restart entry for FeatureEntryCard, re-sending all five captured values with bit 0 added to
    * changed.
    */
   public static fpb FeatureEntryCardUpdate(String title, String subtitle, xs5 icon, long color, r75 onClick, int changed, u73 composer, int force) {
      FeatureEntryCard(title, subtitle, icon, color, onClick, composer, v69.a(changed | 1));
      return fpb.a;
   }

   /**
    * Restart entry for MainScreen; with bit 0 set, changed is never 0 here, so D always receives
    * true as its first argument.
    */
   public static fpb MainScreenUpdate(int changed, u73 composer, int force) {
      MainScreen(composer, v69.a(changed | 1));
      return fpb.a;
   }

   /**
    * Wraps FeatureEntryContent in a full-width card that reacts to clicks. The five fields sit at
    * masks 6, 48, 384, 3072 and 24576. Title, subtitle and icon are compared through U, color
    * through i and onClick through k.
    */
   private static final void FeatureEntryCard(String title, String subtitle, xs5 icon, long color, r75 onClick, u73 parent, int changed) {
      int dirty = changed;
      u73 composer = parent.q(314322441);
      if ((changed & 6) == 0) {
         int titleFlag;
         if (composer.U(title)) {
            titleFlag = 4;
         } else {
            titleFlag = 2;
         }

         dirty = changed | titleFlag;
      }

      if ((changed & 48) == 0) {
         int subtitleFlag;
         if (composer.U(subtitle)) {
            subtitleFlag = 32;
         } else {
            subtitleFlag = 16;
         }

         dirty |= subtitleFlag;
      }

      if ((changed & 384) == 0) {
         int iconFlag;
         if (composer.U(icon)) {
            iconFlag = 0x100;
         } else {
            iconFlag = 128;
         }

         dirty |= iconFlag;
      }

      if ((changed & 3072) == 0) {
         int colorFlag;
         if (composer.i(color)) {
            colorFlag = 2048;
         } else {
            colorFlag = 1024;
         }

         dirty |= colorFlag;
      }

      if ((changed & 24576) == 0) {
         int onClickFlag;
         if (composer.k(onClick)) {
            onClickFlag = 16384;
         } else {
            onClickFlag = 8192;
         }

         dirty |= onClickFlag;
      }

      // 9363 is bit 0 plus the low flag of every field (2, 16, 128, 1024, 8192), and false reaches
      // D only when dirty & 9363 is 9362. Example: items pass 3072, so with U false three times
      // and k false, dirty is 11410, and 11410 & 9363 = 9362.
      if (composer.D((dirty & 9363) != 9362, dirty & 1)) {
         if (x73.j()) {
            x73.m(314322441, dirty, -1, "com.valvora.system.batterysaver.activity.screen.FeatureEntryCard (MainScreen.kt:342)");
         }

         gf7 cardModifier = wg2.a(v8a.h(gf7.a_4, 0.0F, 1, null), kg9.c(f74.j(16.0F)));
         int onClickChanged;
         // 0xE000 isolates onClick's field. Only the value 16384, set when k(onClick) is true or
         // passed in by the caller, forces a new wrapper. A field of 8192 keeps the stored wrapper
         // unless the slot still holds the a() marker.
         if ((dirty & 0xE000) == 16384) {
            onClickChanged = 1;
         } else {
            onClickChanged = 0;
         }

         Object onClickSlot = composer.f();
         if (onClickChanged != 0 || onClickSlot == u73.a_4.a()) {
            // The wrapper calls invokeAction with the onClick captured when it was built, which is
            // why a changed onClick must replace it.
            onClickSlot = (r75)(() -> invokeAction(onClick));
            composer.L(onClickSlot);
         }

         // mg2.l attaches the stored wrapper to the card modifier itself, and the content lambda
         // uses key -570453929, the same key FeatureEntryContent traces.
         pa2.d(
            mg2.l(cardModifier, false, null, null, null, (r75)onClickSlot, 15, null),
            kg9.c(f74.j(16.0F)),
            ka2.a
               .b(h47.a.a(composer, 6).g0(), 0L, 0L, 0L, composer, 24576, 14),
            null,
            null,
            cp2.d(
               -570453929,
               true,
               (j85)(
                  (cardScope, cardComposer, cardChanged) -> FeatureEntryContent(
                     color, icon, title, subtitle, (cm2)cardScope, (u73)cardComposer, (Integer)cardChanged
                  )
               ),
               composer,
               54
            ),
            composer,
            196608,
            24
         );
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      br9 restartScope = composer.y();
      if (restartScope != null) {
         restartScope.a((nextComposer, nextChanged) -> FeatureEntryCardUpdate(title, subtitle, icon, color, onClick, changed, (u73)nextComposer, (Integer)nextChanged));
      }
   }

   /**
    * Builds the dashboard body. An outer column holds a 100 box tinted from kj2.d, with an inner
    * column for the percent and status text. Below the box come a 16 spacer, the time-left line, a
    * 4 spacer and the temperature line.
    */
   public static fpb HeroDashboardContent(int level, float temperature, boolean charging, cm2 cardScope, u73 composer, int changed) {
      cardScope.getClass();
      if (composer.D((changed & 17) != 16, changed & 1)) {
         if (x73.j()) {
            x73.m(-1968867497, changed, -1, "com.valvora.system.batterysaver.activity.screen.HeroDashboardCard.<anonymous> (MainScreen.kt:278)");
         }

         gf7.a modifier = gf7.a_4;
         gf7 columnModifier = j88.m(v8a.h(modifier, 0.0F, 1, null), f74.j(20.0F));
         bt0.a alignment = bt0.a_4;
         bt0.b columnAlignment = alignment.g();
         mf1 arrangement = mf1.a;
         x57 columnPolicy = zl2.a(arrangement.h(), columnAlignment, composer, 48);
         int columnHash = Long.hashCode(t53.b(composer, 0));
         z83 columnLocals = composer.H();
         gf7 columnMaterialized = t73.f(composer, columnModifier);
         g73.a node = g73.u;
         r75 columnFactory = node.k();
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(columnFactory);
         } else {
            composer.J();
         }

         u73 columnUpdater = hqb.b(composer);
         hqb.e(columnUpdater, columnPolicy, node.m());
         hqb.e(columnUpdater, columnLocals, node.o());
         hqb.e(columnUpdater, columnHash, node.l());
         hqb.d(columnUpdater, node.j());
         hqb.e(columnUpdater, columnMaterialized, node.n());
         dm2 columnScope = dm2.a;
         gf7 ringModifier = nn1.d(
            wg2.a(v8a.p(modifier, f74.j(100.0F)), kg9.f()),
            dj2.p(kj2.d(4279286145L), 0.15F, 0.0F, 0.0F, 0.0F, 14, null),
            null,
            2,
            null
         );
         x57 ringPolicy = uz1.h(alignment.e(), false);
         int ringHash = Long.hashCode(t53.b(composer, 0));
         z83 ringLocals = composer.H();
         gf7 ringMaterialized = t73.f(composer, ringModifier);
         r75 ringFactory = node.k();
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(ringFactory);
         } else {
            composer.J();
         }

         u73 ringUpdater = hqb.b(composer);
         hqb.e(ringUpdater, ringPolicy, node.m());
         hqb.e(ringUpdater, ringLocals, node.o());
         hqb.e(ringUpdater, ringHash, node.l());
         hqb.d(ringUpdater, node.j());
         hqb.e(ringUpdater, ringMaterialized, node.n());
         a02 boxScope = a02.a;
         bt0.b innerAlignment = alignment.g();
         x57 innerPolicy = zl2.a(arrangement.h(), innerAlignment, composer, 48);
         int innerHash = Long.hashCode(t53.b(composer, 0));
         z83 innerLocals = composer.H();
         gf7 innerMaterialized = t73.f(composer, modifier);
         r75 innerFactory = node.k();
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(innerFactory);
         } else {
            composer.J();
         }

         u73 innerUpdater = hqb.b(composer);
         hqb.e(innerUpdater, innerPolicy, node.m());
         hqb.e(innerUpdater, innerLocals, node.o());
         hqb.e(innerUpdater, innerHash, node.l());
         hqb.d(innerUpdater, node.j());
         hqb.e(innerUpdater, innerMaterialized, node.n());
         // level is printed as is with a % suffix, so 95 shows as 95%. No clamping happens here.
         String levelText = level + "%";
         h47 theme = h47.a;
         s9b levelStyle = theme.e(composer, 6).o();
         v15.a fontWeights = v15.b;
         v15 levelWeight = fontWeights.a();
         o7b.h(levelText, null, kj2.d(4279286145L), null, 0L, null, levelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, levelStyle, composer, 1573248, 0, 131002);
         String statusText;
         // Each branch is wrapped in V with its own key and closed with K, so the charging and
         // not-charging paths never share a group key.
         if (charging) {
            composer.V(-1387681319);
            statusText = ema.a(R.string.charging, composer, 0);
            composer.K();
         } else {
            composer.V(-1387678820);
            statusText = ema.a(R.string.not_charging, composer, 0);
            composer.K();
         }

         s9b statusStyle = theme.e(composer, 6).w();
         o7b.h(
            statusText,
            null,
            dj2.p(theme.a(composer, 6).H(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            statusStyle,
            composer,
            0,
            0,
            131066
         );
         // These two S() calls close the inner column and then the tinted box. The last S() in
         // this method closes the outer column.
         composer.S();
         composer.S();
         dga.a(v8a.i(modifier, f74.j(16.0F)), composer, 6);
         Object[] timeArgs = new Object[2];
         // rough remaining time in hours, split into at least one hour and the leftover minutes
         double hoursLeft = level * 0.22;
         // Example: level 85 gives hoursLeft 85 * 0.22 = 18.7, and its int part 18 is passed to
         // p49.e with 1. Minutes come from hoursLeft minus the hours value returned, so 18 leaves
         // 0.7 h, which becomes 42.
         int hours = p49.e((int)hoursLeft, 1);
         int minutes = p49.e((int)((hoursLeft - hours) * 60.0), 0);
         int timeFormat = R.string.time_left;
         timeArgs[0] = hours;
         timeArgs[1] = minutes;
         // time_left receives the hours first and the minutes second, so the string resource must
         // use that argument order.
         String timeText = ema.b(timeFormat, timeArgs, composer, 0);
         s9b timeStyle = theme.e(composer, 6).A();
         v15 timeWeight = fontWeights.f();
         o7b.h(timeText, null, theme.a(composer, 6).H(), null, 0L, null, timeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 1572864, 0, 131002);
         dga.a(v8a.i(modifier, f74.j(4.0F)), composer, 6);
         // The temperature arrives already divided by ten and is printed with String.valueOf, so
         // 26.0f becomes 26.0. Label and unit come from separate strings filled into
         // temperature_line in that order.
         String temperatureText = ema.b(
            R.string.temperature_line, new Object[]{ema.a(R.string.temperature, composer, 0), String.valueOf(temperature), ema.a(R.string.celsius, composer, 0)}, composer, 0
         );
         s9b temperatureStyle = theme.e(composer, 6).e();
         o7b.h(
            temperatureText,
            null,
            dj2.p(theme.a(composer, 6).H(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null),
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            temperatureStyle,
            composer,
            0,
            0,
            131066
         );
         composer.S();
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   /**
    * Lays out the chip bar's content as a row over ur9.c, padded with 12 and 8 and spaced 8. The
    * row holds a fixed heading in size 12, then one chip per entry, in list order.
    */
   public static fpb IntentBarContent(List items, t75 onClick, u73 composer, int changed) {
      if (composer.D((changed & 3) != 2, changed & 1)) {
         if (x73.j()) {
            x73.m(-682440754, changed, -1, "com.valvora.system.batterysaver.activity.screen.SeoHotIntentBar.<anonymous> (MainScreen.kt:83)");
         }

         gf7 rowModifier = j88.n(
            ur9.c(v8a.h(gf7.a_4, 0.0F, 1, null), ur9.d(0, composer, 0, 1), false, null, false, 14, null), f74.j(12.0F), f74.j(8.0F)
         );
         bt0.c rowAlignment = bt0.a_4.i();
         x57 rowPolicy = vg9.b(mf1.a.o(f74.j(8.0F)), rowAlignment, composer, 54);
         int rowHash = Long.hashCode(t53.b(composer, 0));
         z83 rowLocals = composer.H();
         gf7 rowMaterialized = t73.f(composer, rowModifier);
         g73.a node = g73.u;
         r75 rowFactory = node.k();
         if (composer.v() == null) {
            t53.d();
         }

         composer.s();
         if (composer.n()) {
            composer.l(rowFactory);
         } else {
            composer.J();
         }

         u73 rowUpdater = hqb.b(composer);
         hqb.e(rowUpdater, rowPolicy, node.m());
         hqb.e(rowUpdater, rowLocals, node.o());
         hqb.e(rowUpdater, rowHash, node.l());
         hqb.d(rowUpdater, node.j());
         hqb.e(rowUpdater, rowMaterialized, node.n());
         zg9 rowScope = zg9.a;
         String heading = ema.a(R.string.chip_heading, composer, 0);
         long headingSize = fab.f(12);
         v15 headingWeight = v15.b.a();
         o7b.h(
            heading,
            null,
            kj2.d(4294929664L),
            null,
            headingSize,
            null,
            headingWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1597824,
            0,
            262058
         );
         // V with key 1913425639 before the loop and K after it wrap all chips together, whatever
         // the list length.
         composer.V(1913425639);

         // Each chip is a box with a kg9.c(16) clip and a background from the theme's X(), plus a
         // click lambda calling invokeClick for its own class. Inside is a row of the emoji text,
         // a 4 spacer and the label.
         for (nkb item : (List<nkb>)items) {
            String label = (String)item.a();
            Class activityClass = (Class)item.b();
            String emoji = (String)item.c();
            gf7.a modifier = gf7.a_4;
            gf7 chipShape = wg2.a(modifier, kg9.c(f74.j(16.0F)));
            h47 theme = h47.a;
            gf7 chipBackground = nn1.d(chipShape, theme.a(composer, 6).X(), null, 2, null);
            // U and k are combined with a non-short-circuit OR, so both checks run on every pass.
            // The lambda is rebuilt when either reports a change.
            boolean clickChanged = composer.U(onClick) | composer.k(activityClass);
            Object onClickSlot = composer.f();
            if (clickChanged || onClickSlot == u73.a_4.a()) {
               onClickSlot = (r75)(() -> invokeClick(onClick, activityClass));
               composer.L(onClickSlot);
            }

            gf7 chipModifier = j88.n(
               mg2.l(chipBackground, false, null, null, null, (r75)onClickSlot, 15, null), f74.j(10.0F), f74.j(6.0F)
            );
            bt0.a alignment = bt0.a_4;
            x57 chipPolicy = uz1.h(alignment.o(), false);
            int chipHash = Long.hashCode(t53.b(composer, 0));
            z83 chipLocals = composer.H();
            gf7 chipMaterialized = t73.f(composer, chipModifier);
            g73.a chipNode = g73.u;
            r75 chipFactory = chipNode.k();
            if (composer.v() == null) {
               t53.d();
            }

            composer.s();
            if (composer.n()) {
               composer.l(chipFactory);
            } else {
               composer.J();
            }

            u73 chipUpdater = hqb.b(composer);
            hqb.e(chipUpdater, chipPolicy, chipNode.m());
            hqb.e(chipUpdater, chipLocals, chipNode.o());
            hqb.e(chipUpdater, chipHash, chipNode.l());
            hqb.d(chipUpdater, chipNode.j());
            hqb.e(chipUpdater, chipMaterialized, chipNode.n());
            a02 boxScope = a02.a;
            bt0.c labelAlignment = alignment.i();
            x57 labelPolicy = vg9.b(mf1.a.g(), labelAlignment, composer, 48);
            int labelHash = Long.hashCode(t53.b(composer, 0));
            z83 labelLocals = composer.H();
            gf7 labelMaterialized = t73.f(composer, modifier);
            r75 labelFactory = chipNode.k();
            if (composer.v() == null) {
               t53.d();
            }

            composer.s();
            if (composer.n()) {
               composer.l(labelFactory);
            } else {
               composer.J();
            }

            u73 labelUpdater = hqb.b(composer);
            hqb.e(labelUpdater, labelPolicy, chipNode.m());
            hqb.e(labelUpdater, labelLocals, chipNode.o());
            hqb.e(labelUpdater, labelHash, chipNode.l());
            hqb.d(labelUpdater, chipNode.j());
            hqb.e(labelUpdater, labelMaterialized, chipNode.n());
            zg9 labelRowScope = zg9.a;
            o7b.h(
               emoji,
               null,
               0L,
               null,
               fab.f(12),
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               24576,
               0,
               262126
            );
            dga.a(v8a.u(modifier, f74.j(4.0F)), composer, 6);
            long labelSize = fab.f(12);
            v15 labelWeight = v15.b.d();
            o7b.h(
               label,
               null,
               theme.a(composer, 6).G(),
               null,
               labelSize,
               null,
               labelWeight,
               null,
               0L,
               null,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               1597440,
               0,
               262058
            );
            // These two S() calls close the label row and then the chip box, so each iteration
            // ends balanced. The S() after the loop closes the outer row.
            composer.S();
            composer.S();
         }

         composer.K();
         composer.S();
         if (x73.j()) {
            x73.l();
         }
      } else {
         composer.B();
      }

      return fpb.a;
   }

   /**
    * Restart entry for SeoHotIntentBar, passing the captured modifier and defaults unchanged and
    * changed with bit 0 added.
    */
   public static fpb SeoHotIntentBarUpdate(gf7 modifier, t75 onClick, int changed, int defaults, u73 composer, int force) {
      SeoHotIntentBar(modifier, onClick, composer, v69.a(changed | 1), defaults);
      return fpb.a;
   }

   /**
    * Target of the wrapper FeatureEntryCard stores; it runs the card's onClick with no arguments.
    */
   private static final fpb invokeAction(r75 onClick) {
      onClick.invoke();
      return fpb.a;
   }
}
