package com.valvora.system.batterysaver.activity.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.valvora.system.batterysaver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenChargActivityTest {

    private ActivityController<ScreenChargActivity> open(boolean serviceStart) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenChargActivity.class)
                .putExtra("isServiceStart", serviceStart);
        return Robolectric.buildActivity(ScreenChargActivity.class, intent).setup();
    }

    private void sendBattery(int level, int status, int plugged) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceStartShowsLevelAndChargeStage() {
        ActivityController<ScreenChargActivity> controller = open(true);
        ScreenChargActivity screen = controller.get();
        sendBattery(57, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC);

        assertEquals("57", screen.tvSlPersent.getText().toString());
        assertEquals(screen.getString(R.string.screen_state_text), screen.tvScreenState.getText().toString());
        assertEquals(View.VISIBLE, screen.speedIndicator.getVisibility());
        assertEquals(View.GONE, screen.trickleIndicator.getVisibility());
        controller.pause();
    }

    @Test
    public void standbyEstimateIsHoursAndMinutes() {
        ActivityController<ScreenChargActivity> controller = open(false);
        ScreenChargActivity screen = controller.get();
        sendBattery(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);

        // 40 h * 50 / 99 = 72727 s = 20 h 12 min
        assertEquals(screen.getString(R.string.screen_time_text2, "20", "12"), screen.tvScreenStateTime.getText().toString());
        assertEquals(50, screen.verticalBattery.power);
        controller.pause();
    }

    @Test
    public void unpluggedWhilePausedShowsTheStandbyEstimateOnResume() {
        ActivityController<ScreenChargActivity> controller = open(true);
        ScreenChargActivity screen = controller.get();
        controller.pause();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        controller.resume();
        sendBattery(50, BatteryManager.BATTERY_STATUS_DISCHARGING, 0);
        assertEquals(screen.getString(R.string.screen_time_text2, "20", "12"), screen.tvScreenStateTime.getText().toString());
        controller.pause();
    }

    @Test
    public void calculatorWithoutALaunchScreenIsReportedMissing() {
        PackageInfo calculator = new PackageInfo();
        calculator.packageName = "com.example.calculator";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(calculator);
        ScreenChargActivity screen = open(false).get();
        screen.findViewById(R.id.iv_tb_bottom_caculater).performClick();
        assertEquals(screen.getString(R.string.caculate_not_instlled), ShadowToast.getTextOfLatestToast());
    }
}
