package com.valvora.system.batterysaver.activity;

import static com.valvora.system.batterysaver.activity.Screens.clickable;
import static com.valvora.system.batterysaver.activity.Screens.idle;
import static com.valvora.system.batterysaver.activity.Screens.views;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerSaveModeActivityTest {
    private static final int SAVER_GREEN = 0xFF10B981;

    private static int titleColor(Activity activity, String title) {
        for (View v : views(activity)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(title)) return ((TextView) v).getCurrentTextColor();
        }
        throw new AssertionError(title);
    }

    @Test
    public void appliedModeIsStoredAndSelectedWhenReopened() {
        PowerSaveModeActivity activity = Robolectric.buildActivity(PowerSaveModeActivity.class).setup().get();
        idle();
        clickable(activity, "Power saver", 0).performClick();
        idle();
        assertEquals(SAVER_GREEN, titleColor(activity, "Power saver"));
        clickable(activity, "Apply", 0).performClick();
        idle();
        assertEquals(1, activity.getSharedPreferences("battery_pref", Context.MODE_PRIVATE).getInt("selected_power_mode", -1));

        PowerSaveModeActivity reopened = Robolectric.buildActivity(PowerSaveModeActivity.class).setup().get();
        idle();
        assertEquals(SAVER_GREEN, titleColor(reopened, "Power saver"));
    }
}
