package com.valvora.system.batterysaver.activity.repairbatterylife;

import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.runningProcesses;
import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import com.valvora.system.batterysaver.service.FSAccessibilityService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class GoToFinishActivityTest {

    @Test
    public void opensTheDetailsOfEachInstalledRunningAppThenTheFinishScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        runningProcesses("com.example.a", "com.example.gone", "com.example.b", "com.example.a", app.getPackageName());
        shadowOf(app.getPackageManager()).removePackage("com.example.gone");
        PrefUtils.putBoolean("gtfa_isFromView", true);

        final GoToFinishActivity activity = Robolectric.buildActivity(GoToFinishActivity.class).create().get();
        final List<String> opened = new ArrayList<>();
        waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                opened.add(Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(next.getAction())
                        ? next.getData().getSchemeSpecificPart() : next.getComponent().getShortClassName());
            }
            return opened.size() == 3;
        });
        assertEquals("[com.example.a, com.example.b, .activity.repairbatterylife.GoToFinishActivity]", opened.toString());
        assertFalse(PrefUtils.getBoolean("gtfa_isFromView", true));
        FSAccessibilityService.clearHandler();
    }
}
