package com.valvora.system.batterysaver.activity.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.CpuCoolingActivity;
import com.valvora.system.batterysaver.activity.JunkCleanActivity;
import com.valvora.system.batterysaver.activity.OptimizeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;

import java.time.Duration;
import java.util.Collections;

import app.util.PrefUtils;
import core.util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class AlertScreensTest {
    private Application app;
    private ShadowActivityManager activityManager;

    @Before
    public void runningApp() {
        app = RuntimeEnvironment.getApplication();
        activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo("com.example.game", 42, null);
        process.pkgList = new String[]{"com.example.game"};
        activityManager.setProcesses(Collections.singletonList(process));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app).clearNextStartedActivities();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tempAlertButtonOpensCpuCooling() {
        TempAlertActivity alert = open(TempAlertActivity.class, new Intent(app, TempAlertActivity.class));
        alert.findViewById(R.id.bt_clean).performClick();
        Intent cooling = shadowOf(alert).getNextStartedActivity();
        assertEquals(CpuCoolingActivity.class.getName(), cooling.getComponent().getClassName());
        assertTrue(cooling.getBooleanExtra("isOptimizeq", false));
        assertTrue(alert.isFinishing());
    }

    @Test
    public void unlockSpeedStopsBackgroundAppsAndClosesAfterCountdown() throws Exception {
        UnlockSpeedActivity speed = open(UnlockSpeedActivity.class, new Intent(app, UnlockSpeedActivity.class));
        for (int i = 0; i < 100 && activityManager.getBackgroundPackage() == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        speed.fadeInTextViews();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(PrefUtils.getLong("lock_clean_time", 0L) > 0);
        assertTrue(speed.isFinishing());
    }

    @Test
    public void safetyReportShowsTodaysReadings() {
        AppConfig.batteryInfo.setLevel(80);
        AppConfig.batteryInfo.setScale(100);
        PrefUtils.putIntPref(app, "ToDay_Charging_time", 2);
        SafetyReportActivity report = open(SafetyReportActivity.class, new Intent(app, SafetyReportActivity.class));
        assertEquals(app.getString(R.string.report_level, 80), text(report, R.id.tv_report_level));
        assertEquals(app.getString(R.string.report_charges, 2), text(report, R.id.tv_report_charges));
        report.findViewById(R.id.bt_report_ok).performClick();
        assertTrue(report.isFinishing());
    }

    @Test
    public void chargeAlertShowsTheChargeReport() {
        ChargeAlertActivity.start(app, "21:00 - 23:01", "0H5Min", 12, "Good", R.color.color_health_good, 1);
        ChargeAlertActivity alert = open(ChargeAlertActivity.class, started());
        assertEquals(app.getString(R.string.charge_alert_window, "21:00 - 23:01"), text(alert, R.id.tv_charge_window));
        assertEquals(app.getString(R.string.charge_alert_level, 12), text(alert, R.id.tv_charge_level));
        assertEquals(app.getString(R.string.charge_alert_health, "Good"), text(alert, R.id.tv_charge_health));
    }

    @Test
    public void chargeBoostStopsBackgroundApps() {
        ChargeBoostActivity.start(app, 1, 1, "1");
        ChargeBoostActivity boost = open(ChargeBoostActivity.class, started());
        assertEquals("com.example.game", activityManager.getBackgroundPackage());
        assertEquals(app.getString(R.string.charge_boost_result, 1), text(boost, R.id.tv_boost_result));
        assertEquals(app.getString(R.string.charge_boost_health_good), text(boost, R.id.tv_boost_health));
    }

    @Test
    public void chargeFullAlertOpensAndCloses() {
        ChargeFullAlertActivity.start(app);
        ChargeFullAlertActivity full = open(ChargeFullAlertActivity.class, started());
        full.findViewById(R.id.bt_full_close).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void memoryAlertOffersOptimize() {
        MemoryAlertActivity alert = open(MemoryAlertActivity.class, new Intent(app, MemoryAlertActivity.class));
        alert.findViewById(R.id.bt_memory_boost).performClick();
        assertEquals(OptimizeActivity.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void junkClearAlertOffersJunkClean() {
        JunkClearAlertActivity alert = open(JunkClearAlertActivity.class, new Intent(app, JunkClearAlertActivity.class));
        alert.findViewById(R.id.bt_junk_clean).performClick();
        assertEquals(JunkCleanActivity.class.getName(), shadowOf(alert).getNextStartedActivity().getComponent().getClassName());
    }
}
