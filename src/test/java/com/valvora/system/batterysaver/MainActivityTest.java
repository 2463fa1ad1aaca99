package com.valvora.system.batterysaver;

import static com.valvora.system.batterysaver.activity.Screens.battery;
import static com.valvora.system.batterysaver.activity.Screens.clickable;
import static com.valvora.system.batterysaver.activity.Screens.idle;
import static com.valvora.system.batterysaver.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import unnamed.BatteryStateReceiver;

import com.valvora.system.batterysaver.activity.BatteryChargingProtectionActivity;
import com.valvora.system.batterysaver.activity.BatteryHealthCheckActivity;
import com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity;
import com.valvora.system.batterysaver.activity.PowerRankActivity;
import com.valvora.system.batterysaver.activity.PowerSaveModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void homeShowsTheLiveBatteryAndEachCardAndChipOpensItsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(battery(42, 2, 315, 2));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        assertTrue(texts(activity).containsAll(java.util.List.of("42%", "Charging", "Temperature: 31.5°C", "About 9h 14m left")));

        app.sendBroadcast(battery(17, 3, 298, 2));
        idle();
        assertTrue(texts(activity).containsAll(java.util.List.of("17%", "Not charging", "Temperature: 29.8°C")));

        String[] labels = {"Quick check", "Battery health check", "Charging protection", "Power rank", "Power save mode", "Charger",
                "Battery health check", "Charging protection", "Power rank", "Power save mode", "Maintenance tips"};
        int[] nth = {0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0};
        Class<?>[] opens = {BatteryHealthCheckActivity.class, BatteryHealthCheckActivity.class, BatteryChargingProtectionActivity.class,
                PowerRankActivity.class, PowerSaveModeActivity.class, BatteryChargingProtectionActivity.class,
                BatteryHealthCheckActivity.class, BatteryChargingProtectionActivity.class, PowerRankActivity.class,
                PowerSaveModeActivity.class, BatteryMaintenanceTipsActivity.class};
        for (int i = 0; i < labels.length; i++) {
            clickable(activity, labels[i], nth[i]).performClick();
            assertEquals(labels[i], opens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // leaving the screen disposes its effect, which unregisters the battery receiver
        controller.pause().stop().destroy();
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) assertFalse(w.broadcastReceiver instanceof BatteryStateReceiver);
    }

    @Test
    public void cleanToCoolOpensCpuCooling() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isCleanToCool", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("com.valvora.system.batterysaver.activity.CpuCoolingActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
