package com.valvora.system.batterysaver.activity.alert;

import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.runningProcesses;
import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;


@RunWith(RobolectricTestRunner.class)
public class ShortCutActivityTest {

    @Test
    public void boostsOnceThenShowsTheResultDirectlyWithinFiveMinutes() throws Exception {
        ShadowActivityManager am = runningProcesses("com.example.a", "com.example.b", "com.example.c", "com.example.d", "com.example.e");
        final ShortCutActivity first = Robolectric.buildActivity(ShortCutActivity.class).setup().get();
        waitFor(() -> first.llFinalShortcut.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, first.llFinalShortcut.getVisibility());
        assertEquals("com.example.d", am.getBackgroundPackage()); // the fourth of four stopped

        runningProcesses("com.example.f", "com.example.g", "com.example.h", "com.example.i");
        ShortCutActivity second = Robolectric.buildActivity(ShortCutActivity.class).setup().get();
        assertEquals(View.GONE, second.rlShortcutCir.getVisibility());
        assertEquals(View.VISIBLE, second.llFinalShortcut.getVisibility());
        assertEquals("com.example.d", am.getBackgroundPackage()); // nothing stopped this time
    }
}
