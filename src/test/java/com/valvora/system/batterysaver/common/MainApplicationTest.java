package com.valvora.system.batterysaver.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import app.util.PrefUtils;
import core.util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void knownModelTakesItsTimesFromBatteryStats() throws Exception {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 4a");
        MainApplication app = MainApplication.instance;
        app.loadTask.get(); // the start's own task, so its fallback times cannot land after ours
        MainApplication.ProfileLoadTask task = app.new ProfileLoadTask(2);
        app.loadTask = task;
        task.onPostExecute(task.doInBackground());

        assertEquals("3140", AppConfig.batteryMah);
        assertEquals("400", AppConfig.standbyTime);
        assertEquals("15", AppConfig.videoTime);
        assertTrue(PrefUtils.getString(app, "battery_profile", "").contains("Pixel 4a"));
    }

    @Test
    public void balancedPresetIsNotThePowerSaver() {
        MainApplication.initProfiles();
        assertEquals("Balanced", MainApplication.getBalancedProfile().getName());
        assertNotEquals(MainApplication.getLowPowerProfile().getProfileId(), MainApplication.getBalancedProfile().getProfileId());
    }
}
