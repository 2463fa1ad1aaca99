package com.valvora.system.batterysaver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.CpuCoolingActivity;
import com.valvora.system.batterysaver.activity.OptimizeActivity;
import com.valvora.system.batterysaver.activity.SplashActivity;
import com.valvora.system.batterysaver.activity.alert.ChargeAlertActivity;
import com.valvora.system.batterysaver.activity.alert.ChargeBoostActivity;
import com.valvora.system.batterysaver.activity.alert.MemoryAlertActivity;
import com.valvora.system.batterysaver.activity.alert.TempAlertActivity;
import com.valvora.system.batterysaver.activity.alert.UnlockSpeedActivity;
import com.valvora.system.batterysaver.activity.screen.ScreenChargActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.common.AdConfig;
import app.util.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class BatteryServiceTest {
    private Application app;
    private ShadowApplication shadowApp;
    private NotificationManager notifications;
    private BatteryService service;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // MainApplication.onCreate starts the service; run it as the system would.
        Intent started = shadowApp.getNextStartedService();
        assertEquals(BatteryService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(BatteryService.class, started).create().startCommand(0, 1).get();
        shadowApp.clearNextStartedActivities();
    }

    private void battery(int level, int status, int temperature) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("status", status).putExtra("temperature", temperature)
                .putExtra("health", BatteryManager.BATTERY_HEALTH_GOOD));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void send(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextActivity() {
        Intent intent = shadowApp.getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void batteryBroadcastPostsNotificationWithLevelTemperatureAndTimeLeft() {
        battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 305);

        Notification notification = shadowOf(notifications).getNotification(100);
        View view = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("57%", text(view, R.id.tv_battery));
        assertEquals("30.5℃", text(view, R.id.temperature_tv));
        // 57 % -> 57 * 144000 / 99 = 82909 s = 23 h 1 min
        assertEquals("23", text(view, 2131297757));
        assertEquals("01", text(view, 2131297758));
        Intent body = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(CpuCoolingActivity.class.getName(), body.getComponent().getClassName());
        assertEquals(30, PrefUtils.getInt("temperature", 0));
    }

    @Test
    public void notificationButtonsOpenOptimizeAndSplash() {
        battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        app.sendBroadcast(new Intent("com.notifications.intent.action.ButtonClick").putExtra("ButtonId", 1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent optimize = shadowApp.getNextStartedActivity();
        assertEquals(OptimizeActivity.class.getName(), optimize.getComponent().getClassName());
        assertTrue(optimize.getBooleanExtra("isOptimizeq", false));
        app.sendBroadcast(new Intent("com.notifications.intent.action.ButtonClick").putExtra("ButtonId", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashActivity.class.getName(), nextActivity());
    }

    @Test
    public void temperatureAboveThresholdOpensAlertAtMostEveryFiveMinutes() {
        int threshold = (int) AdConfig.temperatureThreshold;
        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING, (threshold - 1) * 10);
        assertNull(nextActivity());

        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING, (threshold + 1) * 10);
        assertEquals(TempAlertActivity.class.getName(), nextActivity());

        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING, (threshold + 2) * 10);
        assertNull(nextActivity());
        assertNull(shadowOf(notifications).getNotification(101));

        // Past the five minutes, and after two full-screen alerts on the first day: a notification.
        PrefUtils.putLongPref(app, "on_38Tem", System.currentTimeMillis() - 6 * 60 * 1000);
        PrefUtils.putInt("fdat", 2);
        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING, (threshold + 2) * 10);
        assertNull(nextActivity());
        Notification hot = shadowOf(notifications).getNotification(101);
        assertEquals(CpuCoolingActivity.class.getName(), shadowOf(hot.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void screenOnShowsOnePopupInPriorityOrder() {
        // The daily report is held back (more than two active-user counts today).
        PrefUtils.putInt("isTwoday", Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        PrefUtils.putInt("isActiveUser", 3);
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, 300);

        send(Intent.ACTION_SCREEN_ON);
        assertEquals(ChargeBoostActivity.class.getName(), nextActivity());
        assertNull(nextActivity());

        // The charge report waits five minutes: the unlock speed-up is next.
        send(Intent.ACTION_SCREEN_ON);
        assertEquals(UnlockSpeedActivity.class.getName(), nextActivity());
        assertNull(nextActivity());

        // Past the five minutes the charge report alternates to ChargeAlertActivity, its window
        // ending 50 % * 40 h / 99 (2 h 1 min) after the charge began.
        PrefUtils.putLong("goto_charge_activity", 0L);
        send(Intent.ACTION_SCREEN_ON);
        Intent report = shadowApp.getNextStartedActivity();
        assertEquals(ChargeAlertActivity.class.getName(), report.getComponent().getClassName());
        long begin = PrefUtils.getLong("chargeBeginTime", 0L);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        assertEquals(hhmm.format(new Date(begin)) + " - " + hhmm.format(new Date(begin + 121 * 60 * 1000L)),
                report.getStringExtra("chargeWindow"));

        // With the speed-up switched off and memory above the threshold: the memory alert.
        PrefUtils.putBoolean("unlock_speed", false);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 1000;
        memory.availMem = 10;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        send(Intent.ACTION_SCREEN_ON);
        assertEquals(MemoryAlertActivity.class.getName(), nextActivity());
    }

    @Test
    public void batteryBroadcastRunsNightShiftByQuickPanelAndStartsReminder() {
        battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        assertEquals(NightShiftService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        assertEquals(RemindService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        PrefUtils.putBoolean("QuickPanel", false);
        battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        assertEquals(NightShiftService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void screenOffWhileChargingOpensChargeScreen() {
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        send(Intent.ACTION_SCREEN_OFF);
        Intent screen = shadowApp.getNextStartedActivity();
        assertEquals(ScreenChargActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getBooleanExtra("isServiceStart", false));
    }

    private int chargeScreensStarted() {
        int n = 0;
        for (String next = nextActivity(); next != null; next = nextActivity()) {
            if (next.equals(ScreenChargActivity.class.getName())) n++;
        }
        return n;
    }

    @Test
    public void eachPlugInShowsTheChargeScreenOnce() {
        core.util.PrefsHelper.setScreenLockEnabled(app, true); // "Open" on the lock screen's first-run dialog
        battery(63, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        battery(63, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        battery(64, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        assertEquals(1, chargeScreensStarted());
        battery(64, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        battery(64, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        assertEquals(1, chargeScreensStarted());
    }

    @Test
    public void repeatedStartCommandHandlesEachBroadcastOnce() {
        service.onStartCommand(new Intent(app, BatteryService.class), 0, 2);
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        send(Intent.ACTION_SCREEN_OFF);
        assertEquals(1, chargeScreensStarted());
    }

    @Test
    public void chargeOfFiveMinutesOrMoreCountsForToday() {
        battery(40, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        battery(41, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        assertEquals(0, PrefUtils.getIntPref(app, "ToDay_Charging_time", 0));

        battery(41, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        PrefUtils.putLong("Charing", System.currentTimeMillis() - 6 * 60 * 1000);
        battery(60, BatteryManager.BATTERY_STATUS_CHARGING, 300);
        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        assertEquals(1, PrefUtils.getIntPref(app, "ToDay_Charging_time", 0));
    }

    @Test
    public void lowBatteryAppliesLowBatteryProfile() throws Exception {
        PrefUtils.putBoolean("smart_switch", true);
        battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING, 300);
        // The power-saver preset: brightness 10 %, rounded up so it reads back as 10 %.
        assertEquals(26, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }
}
