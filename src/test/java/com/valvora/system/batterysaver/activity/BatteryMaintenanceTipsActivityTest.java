package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.Screens.idle;
import static com.valvora.system.batterysaver.activity.Screens.texts;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BatteryMaintenanceTipsActivityTest {
    @Test
    public void showsTheHeaderAndOneCardPerTip() {
        BatteryMaintenanceTipsActivity activity = Robolectric.buildActivity(BatteryMaintenanceTipsActivity.class).setup().get();
        idle();
        String[] tips = activity.getResources().getStringArray(com.valvora.system.batterysaver.R.array.maintenance_tips);
        assertTrue(texts(activity).contains(tips.length + " tips"));
        assertTrue(texts(activity).containsAll(Arrays.asList(tips)));
    }
}
