package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.Screens.battery;
import static com.valvora.system.batterysaver.activity.Screens.clickable;
import static com.valvora.system.batterysaver.activity.Screens.idle;
import static com.valvora.system.batterysaver.activity.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.BatteryManager;

import com.norbelia.total.billing.VipBilling;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BatteryHealthCheckActivityTest {
    @After
    public void notVip() {
        VipBilling.setVip(false);
    }

    private BatteryHealthCheckActivity open(int health) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(64, 3, 402, health));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class))
                .setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_040_000L); // µAh
        BatteryHealthCheckActivity activity = Robolectric.buildActivity(BatteryHealthCheckActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void reportIsWrittenOnlyForVipWithTheScoreShown() throws Exception {
        BatteryHealthCheckActivity activity = open(BatteryManager.BATTERY_HEALTH_OVERHEAT);
        assertTrue(texts(activity).containsAll(java.util.List.of("64.0%", "40.2 °C", "Overheat", "Discharging", "65 / 100", "3040 mAh")));
        File reports = new File(activity.getExternalFilesDir(null), "battery_reports");

        clickable(activity, "Generate report", 0).performClick();
        idle();
        assertEquals("The battery report needs VIP", ShadowToast.getTextOfLatestToast());
        assertFalse(reports.exists() && reports.list().length > 0);

        VipBilling.setVip(true);
        clickable(activity, "Generate report", 0).performClick();
        idle();
        File[] written = reports.listFiles();
        assertEquals(1, written.length);
        assertTrue(new String(Files.readAllBytes(written[0].toPath()), "UTF-8").contains(": 65 / 100"));

        // the receiver refreshes the readings while the screen is resumed
        RuntimeEnvironment.getApplication().sendBroadcast(battery(50, 2, 300, BatteryManager.BATTERY_HEALTH_GOOD));
        idle();
        assertTrue(texts(activity).toString(), texts(activity).containsAll(java.util.List.of("50.0%", "Charging", "Good", "95 / 100")));
    }

    @Test
    public void healthScoreFollowsTheBatteryHealth() {
        int[][] cases = {{BatteryManager.BATTERY_HEALTH_GOOD, 95}, {BatteryManager.BATTERY_HEALTH_OVERHEAT, 65},
                {BatteryManager.BATTERY_HEALTH_DEAD, 30}, {BatteryManager.BATTERY_HEALTH_COLD, 88}};
        BatteryHealthCheckActivity activity = open(BatteryManager.BATTERY_HEALTH_GOOD);
        for (int[] c : cases) {
            RuntimeEnvironment.getApplication().sendBroadcast(battery(50, 3, 300, c[0]));
            idle();
            assertTrue(c[1] + " / 100", texts(activity).contains(c[1] + " / 100"));
        }
    }
}
