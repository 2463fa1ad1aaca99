package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.Screens.battery;
import static com.valvora.system.batterysaver.activity.Screens.idle;
import static com.valvora.system.batterysaver.activity.Screens.texts;
import static com.valvora.system.batterysaver.activity.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryChargingProtectionActivityTest {
    private static List<Switch> switches(BatteryChargingProtectionActivity activity) {
        List<Switch> out = new ArrayList<>();
        for (View v : views(activity)) if (v instanceof Switch) out.add((Switch) v);
        return out;
    }

    @Test
    public void showsTheLiveChargeAndKeepsTheSwitches() {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery(85, 2, 391, 2));
        ActivityController<BatteryChargingProtectionActivity> first = Robolectric.buildActivity(BatteryChargingProtectionActivity.class).setup();
        idle();
        assertTrue(texts(first.get()).containsAll(java.util.List.of("Charging", "Battery level: 85%", "Temperature: 39.1°C", "Slow charging")));
        assertEquals(2, switches(first.get()).size());

        switches(first.get()).get(0).performClick();
        idle();
        assertTrue(switches(first.get()).get(0).isChecked());
        first.pause().stop().destroy();

        BatteryChargingProtectionActivity again = Robolectric.buildActivity(BatteryChargingProtectionActivity.class).setup().get();
        idle();
        assertTrue(switches(again).get(0).isChecked());
        assertEquals(false, switches(again).get(1).isChecked());
    }
}
