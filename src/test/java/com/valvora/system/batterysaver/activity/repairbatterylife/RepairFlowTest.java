package com.valvora.system.batterysaver.activity.repairbatterylife;

import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.runningProcesses;
import static com.valvora.system.batterysaver.activity.OptimizeActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.valvora.system.batterysaver.view.RepairRealSuperView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class RepairFlowTest {

    static int percent(RepairFinishActivity finish) {
        return Integer.parseInt(finish.tvArfStatus.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void goesFromTheOverlayThroughTheRepairToTheFinishScreen() throws Exception {
        runningProcesses("com.example.a", "com.example.b", "com.example.c", "com.example.d", "com.example.e", "com.example.f", "com.example.g");
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);

        new RepairRealSuperView(app).boostButton.performClick();
        Intent intent = shadowApp.getNextStartedActivity();
        assertEquals(RepariBatteryLifeActivity.class.getName(), intent.getComponent().getClassName());

        final RepariBatteryLifeActivity list = Robolectric.buildActivity(RepariBatteryLifeActivity.class, intent).setup().get();
        waitFor(() -> list.lvArbl.getAdapter() != null);
        assertEquals(7, list.lvArbl.getAdapter().getCount());
        list.btArbl.performClick();
        intent = shadowOf(list).getNextStartedActivity();
        assertEquals(RepariBatteryLifeRelaActivity.class.getName(), intent.getComponent().getClassName());

        final RepariBatteryLifeRelaActivity rela = Robolectric.buildActivity(RepariBatteryLifeRelaActivity.class, intent).setup().get();
        waitFor(rela::isFinishing);
        intent = shadowOf(rela).getNextStartedActivity();
        assertEquals(RepairFinishActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, rela.gvArblr.getCount());

        RepairFinishActivity finish = Robolectric.buildActivity(RepairFinishActivity.class, intent).setup().get();
        assertTrue(percent(finish) >= 90);
        assertEquals(View.VISIBLE, finish.checkView.getVisibility());
    }

    @Test
    public void theOverlaysFinishButtonShowsAPartialRepair() {
        Application app = RuntimeEnvironment.getApplication();
        new RepairRealSuperView(app).finishButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        RepairFinishActivity finish = Robolectric.buildActivity(RepairFinishActivity.class, intent).setup().get();
        assertTrue(percent(finish) < 50);
    }
}
