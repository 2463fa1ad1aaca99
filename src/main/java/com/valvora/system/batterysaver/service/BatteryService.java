/*
 * Runs as a long-lived service that listens for battery, screen, power-connected and connectivity
 * broadcasts and turns them into preference updates, an ongoing battery notification and
 * full-screen prompts. The anonymous batteryReceiver dispatches each broadcast. A battery change
 * refreshes charge-session state in PrefUtils and in the fields, then redraws the notification; a
 * screen-on walks a fixed chain of show methods and stops at the first that returns true. Instance
 * fields such as isCharging, isFullyCharged, remainingSeconds and batteryStatusText are set by
 * updateChargeState and updateBatteryHealth before showChargeReport reads them, and time-stamped
 * preference keys space prompts apart. onStartCommand must run for the receiver to be registered,
 * and onDestroy unregisters and starts the service again.
 */
package com.valvora.system.batterysaver.service;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.CpuCoolingActivity;
import com.valvora.system.batterysaver.activity.OptimizeActivity;
import com.valvora.system.batterysaver.activity.SplashActivity;
import com.valvora.system.batterysaver.activity.alert.ChargeAlertActivity;
import com.valvora.system.batterysaver.activity.alert.ChargeBoostActivity;
import com.valvora.system.batterysaver.activity.alert.ChargeFullAlertActivity;
import com.valvora.system.batterysaver.activity.alert.JunkClearAlertActivity;
import com.valvora.system.batterysaver.activity.alert.MemoryAlertActivity;
import com.valvora.system.batterysaver.activity.alert.SafetyReportActivity;
import com.valvora.system.batterysaver.activity.alert.TempAlertActivity;
import com.valvora.system.batterysaver.activity.alert.UnlockSpeedActivity;
import com.valvora.system.batterysaver.activity.screen.ScreenChargActivity;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.MainApplication;

import app.common.AdConfig;
import core.util.AppConfig;
import core.util.BackgroundTaskHelper;
import core.util.BatteryController;
import app.util.EventLogger;
import core.util.MemoryUtils;
import core.util.NetworkUtils;
import app.util.PrefUtils;
import core.util.PrefsHelper;
import core.util.ProfileManager;
import core.util.ReceiverMonitor;
import core.util.ScreenLockChecker;
import core.util.SystemUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BatteryService extends Service
{

    /**
     * Raw level from the last BATTERY_CHANGED broadcast, relative to batteryScale; written near
     * the end of handleBatteryChanged.
     */
    public static int batteryLevel;
    public static int batteryScale;
    /**
     * In tenths of a degree, as the broadcast delivers it.
     */
    public static int batteryTemperature;
    /**
     * True from onCreate until onDestroy.
     */
    public static boolean isRunning = false;
    /**
     * Static, so the handleChargeAlert state machine keeps its armed and discharging flags across
     * every receiver call for the life of the process.
     */
    public static boolean needChargeAlert = false;
    public static boolean isDischarging = false;

    /**
     * Read from PrefsHelper in onCreate, onStart and on every battery broadcast;
     * updateBatteryState maps -1, -4 and positive values to healthText and leaves healthText as it
     * was for any other value.
     */
    public int thermalState;
    public boolean isPowerSaveOn;
    public boolean isNetworkAvailable = true;

    public MainActivity mainActivity;
    public NotificationManager notificationManager;
    /**
     * Fetched lazily in showBatteryNotification; the notifications themselves are posted through
     * notificationManager.
     */
    public NotificationManager batteryNotifier;

    /**
     * Charge-session flags kept by updateBatteryHealth; they live only in this instance, so a new
     * service instance treats its first charging broadcast as the start of a session.
     */
    public boolean isChargingStarted = false;
    public boolean isChargeFullAlerted = false;
    public boolean isFullyCharged = false;
    public boolean isChargeAlertEnabled;
    public boolean isProtectionEnabled;

    /**
     * Estimated seconds until full, set by updateBatteryHealth and added to the charge start time
     * in showChargeReport.
     */
    public int remainingSeconds;
    /**
     * 1 or 2 depending on the health case; an unknown health value leaves the previous value, 0
     * before any is set.
     */
    public int batteryHealthLevel;
    public int iconRes;
    /**
     * Its parity picks which charge report showChargeReport starts; it grows by one per non-full
     * report.
     */
    public double alertCount;

    public String batteryStatusText;
    public String powerSaveStateText;
    public String healthText;

    /**
     * The temperature notification uses id 101 directly; cancelNotifications and the
     * notifications-off branch cancel 100, 101 and 103 together.
     */
    public int batteryNotificationId = 100;
    public int memoryNotificationId = 103;

    /**
     * Null until registerButtonReceiver first runs; non-null means registered.
     */
    public ButtonBroadcastReceiver buttonReceiver;
    /**
     * Guards registerBatteryReceiver so repeated start commands register batteryReceiver only
     * once.
     */
    public boolean batteryReceiverRegistered;

    /**
     * Each binder call forwards to the outer service method of the same name.
     */
    public final BatteryController.Stub serviceBinder = new BatteryController.Stub()
    {
        @Override
        public void cancelNotifications()
        {
            BatteryService.this.cancelNotifications();
        }

        @Override
        public int getBatteryPercent()
        {
            return BatteryService.this.getBatteryPercent();
        }
    };

    /**
     * Set by updateBatteryState as level * 100 / scale; stays 0 until the first battery broadcast
     * is handled.
     */
    public int batteryPercent = 0;

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    public boolean isCharging = false;

    public void updateCpuInfo()
    {
    }

    public void updateViews()
    {

    }

    public final int getBatteryPercent()
    {
        return this.batteryPercent;
    }

    /**
     * The request code is always 1 and the Intent never changes apart from its extras, so every
     * call returns the same PendingIntent and FLAG_UPDATE_CURRENT overwrites its temperature
     * extra; the battery and temperature notifications therefore both open CpuCoolingActivity with
     * the most recent temperature.
     */
    public final PendingIntent createCpuCoolingIntent(int flags, float temperature)
    {
        Intent intent1 = new Intent(MainApplication.instance, CpuCoolingActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("isPending_to_cpu", true);
        // Callers pass whole degrees here, having already divided the broadcast's tenths by 10.
        intent1.putExtra("temperature", temperature);
        return PendingIntent.getActivity(this, 1, intent1, flags);
    }

    public String connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * Registered by registerBatteryReceiver for five actions; each onReceive handles exactly one
     * of them.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver()
    {

        // These three are refreshed from PrefsHelper at the start of each battery broadcast;
        // showNotifications starts true so nothing is cancelled before the first read.
        private boolean isScreenProtected;
        private boolean chargeAlertShown;
        private boolean showNotifications = true;

        // Charging state of the previous battery broadcast, used to find the plug-in and unplug
        // edges in updateChargeState.
        private boolean wasCharging = false;

        @Override
        public void onReceive(final Context context, Intent intent)
        {
            // Runs for every action before the dispatch below.
            ReceiverMonitor.getInstance(context).check();
            if(intent.getAction().equals("android.intent.action.BATTERY_CHANGED"))
            {
                this.handleBatteryChanged(context, intent);
            } else if(intent.getAction().equals("android.intent.action.SCREEN_OFF"))
            {
                BatteryService.this.onScreenOff(context);
            } else if(intent.getAction().equals("android.intent.action.SCREEN_ON"))
            {
                BatteryService.this.onScreenOn(context, intent);
            } else if(intent.getAction().equals("android.intent.action.ACTION_POWER_CONNECTED") && PrefUtils.getBooleanPref(MainApplication.instance, "protection_screen", true))
            {
                // This broadcast carries no status extra: power connected means charging.
                int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_CHARGING);
                this.handleChargeAlert(context, status);
            } else if(intent.getAction().equals(BatteryService.this.connectivityAction))
            {
                // A connectivity change only refreshes the background tasks; isNetworkAvailable
                // itself is refreshed on the next battery broadcast.
                BackgroundTaskHelper.refresh(context);
            }
        }

        private void handleBatteryChanged(final Context context, final Intent intent) {
            // Cached here and read by showChargeReport, showMemoryAlert, showUnlockSpeed and
            // showJunkClearAlert, so screen-on decisions use the network state seen at the last
            // battery broadcast.
            BatteryService.this.isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
            // Runs before anything in this broadcast can read isActiveUser or isaj, so a new day
            // starts with those reset.
            BatteryService.this.resetDailyState();
            MainApplication.refresh();
            // Done once per install: the first battery broadcast stores whether the lock screen is
            // not secure, and the companion flag stops it being recomputed.
            if (!PrefUtils.getBoolean("isOneCode_screen_isHave", false)) {
                PrefUtils.putBoolean("isHomeScreenLock", !isKeyguardSecure(MainApplication.instance));
                PrefUtils.putBoolean("isOneCode_screen_isHave", true);
            }
            BackgroundTaskHelper.refresh(context);

            // With QuickPanel on (default) NightShiftService is started on each broadcast; with it
            // off the service is stopped.
            boolean isOpenQuick = PrefUtils.getBooleanPref(MainApplication.instance, "QuickPanel", true);
            final Intent intent2 = new Intent(context, NightShiftService.class);
            if (isOpenQuick) {
                BatteryService.this.startService(intent2);
            } else {
                intent2.putExtra("show_shifnight_view", false);
                BatteryService.this.stopService(intent2);
            }
            BatteryService.this.startRemindServiceIfNeeded();
            BatteryService.this.refreshProcesses();
            // Defaults when an extra is missing: level 0, scale 100, status 0 (neither charging
            // nor full, so it counts as not charging), and temperature 30, that is 3.0 degrees in
            // tenths.
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 100);
            int status = intent.getIntExtra("status", 0);
            int temperature = intent.getIntExtra("temperature", 30);
            // Whole degrees by integer division: 365 is stored as 36.
            PrefUtils.putInt("temperature", temperature / 10);
            // Must come first: it refreshes isScreenProtected, isChargeAlertEnabled, thermalState
            // and isPowerSaveOn, which handleChargeAlert and updateBatteryState below read.
            this.updateChargeState(context, status);
            // After updateChargeState, so it reads isCharging and isFullyCharged of this broadcast.
            this.updateBatteryHealth(context, intent);
            AppConfig.batteryInfo.setLevel(level);
            AppConfig.batteryInfo.setScale(scale);
            AppConfig.batteryInfo.setStatus(status);
            AppConfig.batteryInfo.setTemperature(temperature);
            boolean protectionScreen = PrefUtils.getBooleanPref(MainApplication.instance, "protection_screen", true);
            // From a battery broadcast the charge alert runs only when both the screen-protection
            // setting and the protection_screen preference are on.
            if (this.isScreenProtected && protectionScreen)
            {
                handleChargeAlert(context, status);
            }
            // Sets batteryPercent and may switch power profile, so it runs on every battery
            // broadcast.
            updateBatteryState(context, level, scale);

            batteryLevel = level;
            batteryScale = scale;
            batteryTemperature = temperature;

            // With notifications turned off all three ids are cancelled on every broadcast;
            // notificationManager was set in onCreate.
            if (this.showNotifications) {
                showBatteryNotification(context, level, scale, temperature);
            } else {
                notificationManager.cancel(BatteryService.this.batteryNotificationId);
                notificationManager.cancel(101);
                notificationManager.cancel(memoryNotificationId);
            }
        }

        // Reloads the settings read by the rest of the broadcast, then tracks the plug-in and
        // unplug edges to count today's charges.
        private void updateChargeState(Context context, int status) {
            isProtectionEnabled = PrefsHelper.isProtectionEnabled(context);
            isChargeAlertEnabled = PrefsHelper.isChargeAlertEnabled(BatteryService.this);
            isScreenProtected = PrefsHelper.isScreenProtected(BatteryService.this);
            chargeAlertShown = PrefsHelper.isChargeAlertShown(BatteryService.this);
            showNotifications = PrefsHelper.isNotificationEnabled(BatteryService.this);
            thermalState = PrefsHelper.getThermalState(BatteryService.this);
            isPowerSaveOn = PrefsHelper.isPowerSaveOn(BatteryService.this);
            int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            // A full battery on the charger counts as charging too.
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;
            isFullyCharged = status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                // Stamped on the first charging broadcast after not charging, so it holds the
                // start of the charge.
                if (!wasCharging) {
                    PrefUtils.putLong("Charing", System.currentTimeMillis());
                }
                wasCharging = true;

                // A missing stored day defaults to today, so the compare succeeds and today is
                // written; a stored day from another day is left for the not-charging branch to
                // reset.
                boolean isCharging_dayOk = today == PrefUtils.getIntPref(MainApplication.instance, "ToDay_Charging_day", today);
                if (isCharging_dayOk) {
                    PrefUtils.putInt("ToDay_Charging_day", today);
                }
            }
            if (!isCharging) {
                // Default -1 never equals a day of year, so a missing day resets today's charge
                // count to 0 and stores today.
                boolean isCharging_dayOk = today == PrefUtils.getIntPref(MainApplication.instance, "ToDay_Charging_day", -1);
                if (!isCharging_dayOk) {
                    PrefUtils.putIntPref(MainApplication.instance, "ToDay_Charging_time", 0);
                    PrefUtils.putIntPref(MainApplication.instance, "ToDay_Charging_day", today);
                }
                // Not charging now and not before: no unplug edge, nothing to count.
                if (!wasCharging) {
                    return;
                }
                // Counts a charge only if it lasted at least 5 minutes (300000 ms). Plugged at
                // 10:00 and unplugged at 10:04 gives 240000 ms, so no count; a missing start
                // defaults to now, giving 0 and no count.
                if ((System.currentTimeMillis() - PrefUtils.getLong("Charing", System.currentTimeMillis())) >= 5 * 60 * 1000) {
                    int chargingTime = PrefUtils.getIntPref(MainApplication.instance, "ToDay_Charging_time", 0);
                    PrefUtils.putIntPref(MainApplication.instance, "ToDay_Charging_time", chargingTime + 1);
                }
                wasCharging = false;
            }
        }

        // Derives the time-to-full estimate and the health text, icon and level from the
        // broadcast, then stamps or clears the charge-session keys.
        private void updateBatteryHealth(Context context, Intent intent) {

            int health = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
            int intBatteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int intBatteryScale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            // Both percents truncate toward zero; level 45 of scale 50 gives 90 either way.
            int percent = (int) ((intBatteryLevel / (float) intBatteryScale) * 100);
            int realPercent = (intBatteryLevel * 100) / intBatteryScale;
            // Remaining seconds from the percent still to charge: realPercent 60 gives 40 * 144000
            // / 99 = 58181, then / 10 = 5818 seconds, about 1 h 36 min.
            remainingSeconds = (100 - realPercent) * 40 * 60 * 60 / 99 / 10;
            // Defaults kept when the health value matches no case below.
            iconRes = 2131099732;
            batteryStatusText = getString(2131821367);
            // GOOD, OVER_VOLTAGE, UNSPECIFIED_FAILURE and COLD set level 1; OVERHEAT and DEAD set
            // level 2.
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    batteryHealthLevel = 1;
                    batteryStatusText = getString(2131820779);
                    iconRes = 2131099716;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    batteryHealthLevel = 2;
                    batteryStatusText = getString(2131820933);
                    iconRes = 2131099758;
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    batteryHealthLevel = 2;
                    batteryStatusText = getString(2131820731);
                    iconRes = 2131099749;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    batteryHealthLevel = 1;
                    batteryStatusText = getString(2131820934);
                    iconRes = 2131099716;
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    batteryHealthLevel = 1;
                    batteryStatusText = getString(2131821367);
                    iconRes = 2131099716;
                    break;
                case BatteryManager.BATTERY_HEALTH_COLD:
                    batteryHealthLevel = 1;
                    batteryStatusText = getString(2131820687);
                    iconRes = 2131099732;
                    break;
                default:
                    break;
            }
            // Runs only on the first charging broadcast of a session, so chargeBeginLevel holds
            // the percent at plug-in. chargFull is stamped only when that same first broadcast
            // already reports full.
            if (isCharging && !isChargingStarted) {
                PrefUtils.putInt("chargeBeginLevel", percent);
                PrefUtils.putLong("chargeBeginTime", System.currentTimeMillis());
                isChargingStarted = true;
                if (isFullyCharged && !isChargeFullAlerted) {
                    PrefUtils.putLong("chargFull", System.currentTimeMillis());
                    isChargeFullAlerted = true;
                } else if (!isFullyCharged && isChargeFullAlerted) {
                    PrefUtils.putLong("chargFull", 0L);
                    isChargeFullAlerted = false;
                }
            } else if (!isCharging && isChargingStarted) {
                PrefUtils.putInt("chargeBeginLevel", 0);
                isChargingStarted = false;
                PrefUtils.putLong("chargFull", 0L);
                PrefUtils.putLong("chargeBeginTime", 0L);
                isChargeFullAlerted = false;
            }
        }

        // Two-step state machine on the static flags. A non-charging status arms needChargeAlert,
        // and the next charging status shows the charge screen once and disarms it. While
        // isDischarging is set, the work goes to handleChargeStatus, which shows the screen on any
        // charging status unless the alert was already shown, and then disarms needChargeAlert.
        private void handleChargeAlert(Context context, int status) {
            if (!isChargeAlertEnabled) {
                // With the preference off, nothing is shown.
                return;
            }
            // Trace: a discharging status with isDischarging false arms both flags; the next
            // charging status finds isDischarging true and goes to handleChargeStatus, which
            // clears isDischarging.
            if (isDischarging) {
                handleChargeStatus(context, status);
                return;
            }
            boolean isChargingOk = status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL;
            if (!isChargingOk) {
                isDischarging = true;
                needChargeAlert = true;
                return;
            }
            if (needChargeAlert) {
                showChargeScreen(context);
                needChargeAlert = false;
            }
            isDischarging = false;
        }

        // When chargeAlertShown is true nothing is shown and needChargeAlert stays armed, so the
        // next charging call, now with isDischarging false, reaches the needChargeAlert check in
        // handleChargeAlert and shows the screen there.
        private void handleChargeStatus(Context context, int status) {
            if (status != BatteryManager.BATTERY_STATUS_CHARGING
                    && status != BatteryManager.BATTERY_STATUS_FULL) {
                isDischarging = true;
            } else {
                isDischarging = false;
                if (!chargeAlertShown) {
                    showChargeScreen(context);
                    needChargeAlert = false; // shown once for this plug-in
                }
            }
        }


    };


    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context here is a service or receiver context,
     * not an activity.
     */
    public final void showChargeScreen(final Context context)
    {
        final Intent intent = new Intent(context, ScreenChargActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isServiceStart", true);
        context.startActivity(intent);
    }

    /**
     * Opens the same activity as the charge screen.
     */
    public final void showLockScreen(final Context context)
    {
        showChargeScreen(context);
    }

    /**
     * Gates in this order: network, charging, the isSpToogleecharge preference, and at least 5
     * minutes since the last report. Once past them it always starts an activity and returns true,
     * which ends the onScreenOn chain.
     */
    public final boolean showChargeReport(final Context context)
    {
        if(!this.isNetworkAvailable)
        {
            EventLogger.log("没有网络无法开启充电弹窗");
            return false;
        }
        if(!this.isCharging)
        {
            return false;
        }
        if(!PrefUtils.getBoolean("isSpToogleecharge", true))
        {
            return false;
        }
        // The absolute value also blocks the report when the stored time lies in the future, such
        // as after the clock was moved back.
        if(Math.abs(System.currentTimeMillis() - PrefUtils.getLong("goto_charge_activity", 0L)) <= 5 * 60 * 1000L)
        {
            return false;
        }
        // Stamped before any activity starts, so the 5-minute spacing holds even if the start
        // fails.
        PrefUtils.putLong("goto_charge_activity", System.currentTimeMillis());
        final Long chargeBeginTime = PrefUtils.getLong("chargeBeginTime", System.currentTimeMillis());
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        final String beginText = simpleDateFormat.format(new Date(chargeBeginTime));
        // The HH:mm text is split back into integers so minutes and hours can be carried by hand
        // below.
        final String[] beginSplit = beginText.split(":");
        final int beginHour = Integer.parseInt(beginSplit[0]);
        final int beginMinute = Integer.parseInt(beginSplit[1]);
        // Adds the remaining time to the charge start clock time. For example, remainingSeconds
        // 7272 (2 h 1 min) adds 1 minute and 2 hours, so a start of 21:59 becomes 23:60, which the
        // carry below turns into 00:00.
        int endMinute = this.remainingSeconds / 60 % 60 + beginMinute;
        int endHour = this.remainingSeconds / 3600 + beginHour;
        if(endMinute > 59)
        {
            endMinute -= 60;
            ++endHour;
        }
        // Wraps past midnight: an end hour of 25 becomes 1.
        if(endHour > 23)
        {
            endHour -= 24;
        }
        // estimated charging window, "HH:mm - HH:mm"
        final String chargeTimeText = beginText + " - " + ((endHour < 10) ? "0" : "") + endHour
                + ":" + ((endMinute < 10) ? "0" : "") + endMinute;
        // chargFull is 0 when no full charge was stamped; the text parsed from it is replaced by
        // 0H0Min below.
        final long fullTime = PrefUtils.getLong("chargFull", 0L);
        final long currentTimeMillis = System.currentTimeMillis();
        final String fullText = simpleDateFormat.format(new Date(fullTime));
        final String nowText = simpleDateFormat.format(new Date(currentTimeMillis));
        final String[] fullSplit = fullText.split(":");
        final String[] nowSplit = nowText.split(":");
        final int fullHour = Integer.parseInt(fullSplit[0]);
        final int nowHourValue = Integer.parseInt(nowSplit[0]);
        final int fullMinute = Integer.parseInt(fullSplit[1]);
        final int nowMinuteValue = Integer.parseInt(nowSplit[1]);
        int nowMinute;
        int nowHour;
        // Borrows an hour when the minutes would go negative: full at 20:50 and now 22:10 gives
        // minute 70 and hour 21, so 1H20Min.
        if(nowMinuteValue < fullMinute)
        {
            nowMinute = nowMinuteValue + 60;
            nowHour = nowHourValue - 1;
        }
        else
        {
            nowMinute = nowMinuteValue;
            nowHour = nowHourValue;
        }
        int dayHour;
        // Adds a day when now is earlier than the full time: full at 23:40 and now 00:15 gives
        // minute 75, hour -1 then 23, so 0H35Min.
        if(nowHour < fullHour)
        {
            dayHour = nowHour + 24;
        }
        else
        {
            dayHour = nowHour;
        }
        String fullDuration = (dayHour - fullHour) + "H" + (nowMinute - fullMinute) + "Min";
        if(fullTime == 0L)
        {
            fullDuration = "0H0Min";
        }
        // batteryLevel is from the last broadcast; chargeBeginLevel is 0 when no session was
        // stamped.
        final int chargedLevel = batteryLevel - PrefUtils.getInt("chargeBeginLevel", 0);
        // A full battery always gets the full-charge screen and leaves alertCount unchanged.
        if(this.isFullyCharged)
        {
            ChargeFullAlertActivity.start(this);
        }
        else
        {
            // alertCount starts at 0, so the first report is the boost screen, the second the
            // charge alert, and they alternate.
            if(this.alertCount % 2.0 == 1.0)
            {
                ChargeAlertActivity.start(context, chargeTimeText, fullDuration, chargedLevel, this.batteryStatusText, this.iconRes, this.batteryHealthLevel);
            }
            else
            {
                // The last argument is "1" only when the health text is the one set for good
                // health.
                ChargeBoostActivity.start(context, 1, 1, this.batteryStatusText.equals(getString(2131820779)) ? "1" : "0");
            }
            ++this.alertCount;
        }
        return true;
    }

    /**
     * The first call on a new day of the year resets the daily counters that gate the pop-ups.
     */
    public final void resetDailyState()
    {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        final int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        if(PrefUtils.getInt("isTwoday", 0) != dayOfYear)
        {
            PrefUtils.putInt("isTwoday", dayOfYear);
            PrefUtils.putInt("isActiveUser", 0);
            PrefUtils.putBoolean("isaj", false);
        }
    }

    /**
     * Nothing is shown when isActiveUser is above 2 or there is no network; otherwise the unlock
     * variant is tried, and the home variant runs only if it returns false.
     */
    public final boolean showDailyReport(final boolean withinDay, final boolean networkAvailable)
    {
        if(PrefUtils.getInt("isActiveUser", 0) > 2)
        {
            return false;
        }
        if(!networkAvailable)
        {
            return false;
        }
        return this.showDailyReportOnUnlock() || this.showDailyReportOnHome();
    }

    /**
     * Called on every battery broadcast, so RemindService is started each time while weather_24h
     * is more than 24 hours (86400000 ms) old; this method never writes that key.
     */
    public final void startRemindServiceIfNeeded()
    {
        final boolean b2 = System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "weather_24h", 0L) > 86400000L;
        if(b2)
        {
            this.startService(new Intent(MainApplication.instance, RemindService.class));
        }
    }

    /**
     * Needs weather_24h older than 24 hours, the current hour equal to AdConfig.reportHour or 22
     * or 23, and more than 5 hours since the last daily report.
     */
    public final boolean showDailyReportOnUnlock()
    {
        if(Math.abs(System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "weather_24h", 0L)) <= 86400000L)
        {
            return false;
        }
        // Only the hour is compared, so any minute within those hours qualifies.
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if(hour != AdConfig.reportHour && hour != 22 && hour != 23)
        {
            return false;
        }
        if(System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "h_more_than_five", 0L) <= 5 * 60 * 60 * 1000L)
        {
            return false;
        }
        EventLogger.getInstance(MainApplication.instance).logEvent("屏幕解锁弹出每日报告", "嗯好");
        final Intent intent = new Intent(this, SafetyReportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
        // Both daily-report variants stamp h_more_than_five, so they share one 5-hour spacing.
        PrefUtils.putLongPref(MainApplication.instance, "h_more_than_five", System.currentTimeMillis());
        return true;
    }

    /**
     * Unlike the unlock variant it does not check weather_24h, but it requires a launcher to be
     * the top activity; it starts from the application context.
     */
    public final boolean showDailyReportOnHome()
    {
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if(hour != AdConfig.reportHour && hour != 22 && hour != 23)
        {
            return false;
        }
        if(!this.isHomeOnTop())
        {
            return false;
        }
        if(System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "h_more_than_five", 0L) <= 5 * 60 * 60 * 1000L)
        {
            return false;
        }
        EventLogger.getInstance(MainApplication.instance).logEvent("桌面状态弹出每日报告", "嗯好");
        final Intent intent = new Intent(MainApplication.instance, SafetyReportActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.instance.startActivity(intent);
        PrefUtils.putLongPref(MainApplication.instance, "h_more_than_five", System.currentTimeMillis());
        return true;
    }

    /**
     * Compares the package of the top activity in the most recent task against the launcher
     * packages; false when either list is empty.
     */
    public boolean isHomeOnTop()
    {
        final boolean b = false;
        final ActivityManager activityManager = (ActivityManager) this.getSystemService("activity");
        final List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        final List<String> launchers = getLauncherPackages();
        boolean b2 = b;
        if(launchers != null)
        {
            b2 = b;
            if(launchers.size() > 0)
            {
                b2 = b;
                if(runningTasks.size() > 0)
                {
                    b2 = launchers.contains(runningTasks.get(0).topActivity.getPackageName());
                }
            }
        }
        return b2;
    }

    /**
     * Lists the package of every activity that answers the MAIN intent in the HOME category; a
     * package with several such activities appears more than once.
     */
    public final List<String> getLauncherPackages()
    {
        final List<String> list = new ArrayList<>();
        final PackageManager packageManager = this.getPackageManager();
        final Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        final List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for(int i = 0; i < queryIntentActivities.size(); ++i)
        {
            list.add(queryIntentActivities.get(i).activityInfo.packageName);
        }
        return list;
    }

    /**
     * Builds LockPatternUtils by reflection and asks isSecure; any exception leaves the result
     * false.
     */
    public static boolean isLockPatternSecure(final Context context)
    {
        boolean secure = false;
        try
        {
            final Class<?> forName = Class.forName("com.android.internal.widget.LockPatternUtils");
            final Object instance = forName.getConstructor(Context.class).newInstance(context);
            secure = (boolean) forName.getMethod("isSecure", new Class[0]).invoke(instance, new Object[0]);
        }
        catch(Exception ex)
        {
            // hidden API not available, treat as not secure
        }
        return secure;
    }

    /**
     * Whether the device has a secure lock screen.
     */
    public static boolean isKeyguardSecure(Context context)
    {
        boolean result = false;
        // API 16 and later ask KeyguardManager; older releases fall back to the reflective check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Service.KEYGUARD_SERVICE);
            result = mKeyguardManager.isKeyguardSecure();
        } else
        {
            result = isLockPatternSecure(context);
        }
        return result;
    }

    /**
     * Returns the cached MainApplication.processList when it is non-empty; otherwise it fetches
     * the running processes without storing them in the cache.
     */
    public static List<ProcessInfo> getProcessList()
    {
        List<ProcessInfo> processes = MainApplication.processList;
        if(processes != null && processes.size() > 0)
        {
            return MainApplication.processList;
        }
        return SystemUtils.getRunningProcesses(MainApplication.getContext());
    }

    /** The name OptimizeActivity and ShortCutActivity call getProcessList by. */
    public static List<ProcessInfo> getProcessInfos()
    {
        return getProcessList();
    }

    /**
     * Alerts only when memory usage reaches AdConfig.memoryThreshold and more than 5 hours have
     * passed since the last alert. Trace: count 0 shows the activity and sets 1; after 5 more
     * hours count 1 shows it again and sets 2; from then on a notification is shown instead and
     * only the time is stamped.
     */
    public final boolean showMemoryAlert()
    {
        if(!this.isNetworkAvailable)
        {
            EventLogger.log("没有网络无法开启内存加速");
            return false;
        }
        // The mSpToogleMemory preference defaults to on.
        final boolean enabled = PrefUtils.getBooleanPref(this, "mSpToogleMemory", true);
        if(!enabled)
        {
            return false;
        }
        final int memoryUsage = MemoryUtils.getMemoryUsage(this);
        final int alertCount = PrefsHelper.getMemoryAlertCount(this);
        final long alertTime = PrefsHelper.getMemoryAlertTime(this);
        // Compared with the threshold in whatever units MemoryUtils.getMemoryUsage returns.
        final boolean memoryHigh = memoryUsage >= AdConfig.memoryThreshold;
        if(memoryHigh)
        {
            Log.e("内存检测 count = ", "" + alertCount);
            if(System.currentTimeMillis() - alertTime > 5 * 60 * 60 * 1000 && alertCount <= 1)
            {
                PrefsHelper.setMemoryAlertCount(this, alertCount + 1);
                PrefsHelper.setMemoryAlertTime(this, System.currentTimeMillis());
                final Intent intent = new Intent(this, MemoryAlertActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return true;
            }
            if(System.currentTimeMillis() - alertTime > 5 * 60 * 60 * 1000 && alertCount > 1)
            {
                PrefsHelper.setMemoryAlertTime(this, System.currentTimeMillis());
                this.showMemoryNotification();
                return true;
            }
            if(System.currentTimeMillis() - alertTime > 24 * 60 * 60 * 1000)
            {
                Log.e("内存检测", "间隔过长 reset");
                PrefsHelper.setMemoryAlertCount(this, 0);
                if(memoryHigh)
                {
                    PrefsHelper.setMemoryAlertTime(this, System.currentTimeMillis());
                    PrefsHelper.setMemoryAlertCount(this, 1);
                    final Intent intent2 = new Intent(this, MemoryAlertActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.startActivity(intent2);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gates: the unlock_speed preference, network, at least 2 hours since lock_clean_time, and,
     * while weather_24h is under 24 hours old, a use counter of at most 3. Counter 3 passes and
     * becomes 4; counter 4 fails. This method never resets the counter.
     */
    public final boolean showUnlockSpeed()
    {
        if(!PrefUtils.getBoolean("unlock_speed", true))
        {
            return false;
        }
        if(!this.isNetworkAvailable)
        {
            EventLogger.log("没有网络无法开启开屏加速");
            return false;
        }
        final boolean withinDay = Math.abs(System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "weather_24h", 0L)) <= 86400000L;
        boolean underUseLimit;
        if(withinDay)
        {
            final Long unlock_speed_open_time = PrefUtils.getLong("unlock_speed_open_time", 0L);
            EventLogger.log("已经使用过开屏加速" + unlock_speed_open_time + "次");
            underUseLimit = (unlock_speed_open_time <= 3L);
        }
        else
        {
            underUseLimit = true;
        }
        // 2 * 60 * 60 * 1000 is 7200000 ms; the absolute value also blocks it when the stored time
        // lies in the future.
        if(Math.abs(System.currentTimeMillis() - PrefUtils.getLong("lock_clean_time", 0L)) >= 2 * 60 * 60 * 1000 && underUseLimit)
        {
            EventLogger.getInstance(MainApplication.instance).logEvent("解锁加锁", "动画开始");
            // Re-read rather than reusing the value read above, because that value is only read
            // inside the 24-hour window.
            PrefUtils.putLong("unlock_speed_open_time", PrefUtils.getLong("unlock_speed_open_time", 0L) + 1L);
            this.startActivity(new Intent(this, UnlockSpeedActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        return false;
    }

    /**
     * Shows the junk-clean prompt at most once a day. Once past the network, isaj and hour checks
     * it returns true whether or not the activity was started.
     */
    public final boolean showJunkClearAlert(boolean withinDay)
    {
        if(!this.isNetworkAvailable)
        {
            EventLogger.log("没有网络无法开启垃圾清理提高日活");
            return false;
        }
        if(PrefUtils.getBoolean("isaj", false))
        {
            return false;
        }
        // Only from 17:00 on.
        if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 17)
        {
            return false;
        }
        if(withinDay)
        {
            if(PrefUtils.getInt("isActiveUser", 0) <= 2)
            {
                // isaj is set before the start so the prompt cannot repeat until resetDailyState
                // clears it on a new day.
                PrefUtils.putBoolean("isaj", true);
                this.startJunkClearAlert();
                return true;
            }
        }
        else if(PrefUtils.getInt("isActiveUser", 0) == 0)
        {
            PrefUtils.putBoolean("isaj", true);
            this.startJunkClearAlert();
        }
        return true;
    }

    public final void startJunkClearAlert()
    {
        this.startActivity(new Intent(this, JunkClearAlertActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Uses isCharging from the last battery broadcast. Charging with protection_screen on, or not
     * charging with isHomeScreenLock set, both open the charge screen; charging with
     * protection_screen off opens nothing.
     */
    public final void onScreenOff(final Context context)
    {
        final boolean protectionScreen = PrefUtils.getBooleanPref(this, "protection_screen", true);
        if(this.isCharging && protectionScreen)
        {
            this.showChargeScreen(context);
        }
        if(PrefUtils.getBoolean("isHomeScreenLock", false) && !this.isCharging)
        {
            this.showLockScreen(MainApplication.instance);
        }
    }

    /**
     * Runs at most one prompt per screen-on: each show method is tried in priority order and the
     * first to return true ends the chain.
     */
    public final void onScreenOn(final Context context, final Intent intent) {
        boolean isShowAc = false;
        // While the keyguard is locked no prompt is tried at all.
        if (ScreenLockChecker.isLocked(this)) {
            return;
        }
        // Computed once and passed to both methods that take it, so they agree on the 24-hour
        // window.
        boolean withinDay = Math.abs(System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "weather_24h", 0L)) <= 86400000L;

        isShowAc = showDailyReport(withinDay, isNetworkAvailable);
        if (isShowAc) {
            EventLogger.log("每日报告");
            return;
        }
        isShowAc = showChargeReport(context);
        if (isShowAc) {
            EventLogger.log("充电报告");
            return;
        }
        isShowAc = showUnlockSpeed();
        if (isShowAc) {
            EventLogger.log("解锁加速");
            return;
        }
        isShowAc = showMemoryAlert();
        if (isShowAc) {
            EventLogger.log("内存检测");
            return;
        }
        isShowAc = showJunkClearAlert(withinDay);
        if (isShowAc) {
            EventLogger.log("垃圾清理提高日活");
        }
    }

    /**
     * level is the raw level, relative to scale, and temperature is in tenths of a degree.
     */
    public final void showBatteryNotification(Context context, final int level, final int scale, float temperature)
    {
        // The button receiver is registered on the first notification, before any button
        // PendingIntent exists.
        registerButtonReceiver();
        if(batteryNotifier == null)
        {
            batteryNotifier = (NotificationManager)this.getSystemService("notification");
        }
        NotificationCompat.Builder builder = newNotificationBuilder();
        RemoteViews remoteViews = new RemoteViews(this.getPackageName(), 2131493004);
        // Estimated time left from the percent. For example, level 50 of 100 gives 50 * 144000 /
        // 99 = 72727 seconds, shown as hour 20 and minute 12.
        final int percent = level * 100 / scale;
        final int seconds = percent * 40 * 60 * 60 / 99;
        final int minutes = seconds / 60 % 60;
        final int hours = seconds / 3600;
        // The computed hours and minutes are also kept in preferences.
        PrefUtils.putInt("notifity_h", hours);
        PrefUtils.putInt("notifity_m", minutes);
        String minute = "" + minutes;
        String hour = "" + hours;
        // Pads to two digits: 7 becomes 07.
        if(minute.length() == 1)
        {
            minute = "0" + minute;
        }
        if(hour.length() == 1)
        {
            hour = "0" + hour;
        }
        // Tenths to degrees with one decimal: 365 gives 36.5℃.
        String grade = new StringBuilder(String.valueOf(temperature / 10.0f)).append("℃").toString();
        // may raise a temperature alert
        checkTemperature(temperature);

        remoteViews.setTextViewText(2131297757, "" + hour);
        remoteViews.setTextViewText(2131297758, "" + minute);


        remoteViews.setTextViewText(R.id.temperature_tv, grade);

        remoteViews.setTextViewText(R.id.tv_battery, percent + "%");

        // The two Intents differ only in extras, so the distinct request codes 1 and 2 keep them
        // as separate PendingIntents; with one code, FLAG_UPDATE_CURRENT would merge them into
        // one.
        Intent intent1 = new Intent("com.notifications.intent.action.ButtonClick");
        Intent intent2 = new Intent("com.notifications.intent.action.ButtonClick");

        intent1.putExtra("ButtonId", 1);
        intent2.putExtra("ButtonId", 2);

        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(this, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

        // Button 1 opens the optimize screen and button 2 the splash screen through
        // ButtonBroadcastReceiver.
        remoteViews.setOnClickPendingIntent(R.id.remind_optimization_view, pendingIntent1);
        remoteViews.setOnClickPendingIntent(R.id.remind_cpuclear_view, pendingIntent2);
        // Tapping the body of the notification opens CpuCoolingActivity with the temperature in
        // whole degrees.
        builder.setContent(remoteViews).setContentIntent(this.createCpuCoolingIntent(PendingIntent.FLAG_UPDATE_CURRENT, temperature / 10.0f)).setWhen(System.currentTimeMillis()).setTicker(this.getString(2131820990)).setPriority(NotificationCompat.PRIORITY_DEFAULT).setOngoing(true).setSmallIcon(2131230930);
        Notification notification = builder.build();
        // Assigning replaces every flag the builder set with FLAG_ONGOING_EVENT alone.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notification.icon = 2131230930;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        notificationManager.notify(batteryNotificationId, notification);

    }

    /**
     * Calls the status bar service's hidden collapse method by reflection: collapse on API 16 and
     * older, collapsePanels after; any failure is printed and ignored.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * The null check makes repeated calls from each notification update register only once.
     */
    public void registerButtonReceiver() {
        if (buttonReceiver == null) {
            buttonReceiver = new ButtonBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.notifications.intent.action.ButtonClick");
            registerReceiver(buttonReceiver, filter);
        }
    }

    /**
     * temperature is in tenths of a degree, and the threshold is in whole degrees. Alerts are at
     * least five minutes apart through on_38Tem, which both show paths stamp.
     */
    public final boolean checkTemperature(final float temperature)
    {
        // Nothing is shown while the keyguard is locked, and nothing is stamped.
        if(ScreenLockChecker.isLocked(this))
        {
            return false;
        }
        // 385 tenths is 38.5 degrees, compared against the whole-degree threshold.
        if(temperature / 10.0f < AdConfig.temperatureThreshold)
        {
            return false;
        }
        // 5 * 60 * 1000 is 300000 ms.
        final boolean tooSoon = System.currentTimeMillis() - PrefUtils.getLongPref(MainApplication.instance, "on_38Tem", 0L) < 5 * 60 * 1000;
        if(tooSoon)
        {
            return false;
        }
        // A missing install time defaults to now, so it counts as the first day. Within that day
        // the first two alerts are full-screen and later ones are notifications, counted in fdat,
        // which this method never resets.
        final boolean firstDay = System.currentTimeMillis() - PrefUtils.getLong("firsh_install_time", System.currentTimeMillis()) <= 24 * 60 * 60 * 1000;
        if(firstDay)
        {
            final int alertDays = PrefUtils.getInt("fdat", 0) + 1;
            if(alertDays <= 2)
            {
                this.showTempAlert();
            }
            else
            {
                this.showTempNotification(temperature);
            }
            PrefUtils.putInt("fdat", alertDays);
        }
        else if(PrefUtils.getInt("isActiveUser", 0) <= 2)
        {
            this.showTempAlert();
        }
        else
        {
            this.showTempNotification(temperature);
        }
        // True whenever an alert of either kind was shown.
        return true;
    }

    public final void showTempAlert()
    {
        PrefUtils.putLongPref(MainApplication.instance, "on_38Tem", System.currentTimeMillis());
        final Intent intent = new Intent(this, TempAlertActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    /**
     * Posted under id 101 with maximum priority and default sound, and cleared when tapped.
     */
    public final void showTempNotification(float temperature)
    {
        PrefUtils.putLongPref(MainApplication.instance, "on_38Tem", System.currentTimeMillis());
        EventLogger.getInstance(MainApplication.instance).logEvent("温度_38_通知栏", "弹出");
        final NotificationCompat.Builder builder = newNotificationBuilder();
        builder.setContentTitle(this.getString(2131821227)).setContentText(this.getString(2131820682)).setContentIntent(this.createCpuCoolingIntent(PendingIntent.FLAG_UPDATE_CURRENT, temperature / 10.0f)).setTicker(this.getString(2131821230)).setWhen(System.currentTimeMillis()).setDefaults(Notification.DEFAULT_SOUND).setPriority(NotificationCompat.PRIORITY_MAX).setAutoCancel(true).setOngoing(false).setSmallIcon(2131230930);
        if(notificationManager == null)
        {
            notificationManager = (NotificationManager)this.getSystemService("notification");
        }
        notificationManager.notify(101, builder.build());
    }

    /**
     * Posted under id 103; the custom view and the notification body both fire the same button-3
     * broadcast, request code 3, which opens the optimize screen.
     */
    public final void showMemoryNotification()
    {
        NotificationCompat.Builder builder = newNotificationBuilder();
        // The second argument is the icon level.
        builder.setSmallIcon(2131230996, 0);
        final RemoteViews contentView = new RemoteViews(this.getPackageName(), 2131493106);
        builder.setContent(contentView);
        final Intent intent = new Intent("com.notifications.intent.action.ButtonClick");
        intent.putExtra("ButtonId", 3);
        final PendingIntent broadcast = PendingIntent.getBroadcast(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        contentView.setOnClickPendingIntent(R.id.ll_memory_alert, broadcast);
        builder.setContentIntent(broadcast).setTicker(this.getString(2131820958)).setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(Notification.DEFAULT_SOUND).setOngoing(false).setAutoCancel(true);
        final Notification notification = builder.build();
        if(notificationManager == null)
        {
            notificationManager = (NotificationManager)this.getSystemService("notification");
        }
        notificationManager.notify(memoryNotificationId, notification);

        EventLogger.getInstance(this).logEvent("内存不足通知", "显示");
    }

    /** A notification builder on the app's default channel, which is created on Android 8 and later. */
    private NotificationCompat.Builder newNotificationBuilder()
    {
        // The channel is created on the first call on Android 8 and later; later calls find it and
        // skip creation.
        final String channelId = "default";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            final NotificationManager manager = (NotificationManager)this.getSystemService(NOTIFICATION_SERVICE);
            if(manager.getNotificationChannel(channelId) == null)
            {
                manager.createNotificationChannel(new NotificationChannel(channelId, this.getApplicationInfo().loadLabel(this.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return new NotificationCompat.Builder(this, channelId);
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at runtime. BATTERY_CHANGED is
     * sticky, so registering delivers the current battery state at once and the first onReceive
     * follows right away.
     */
    public final void registerBatteryReceiver()
    {
        if(this.batteryReceiverRegistered)
        {
            return;
        }
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");

        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");

        intentFilter.addAction(this.connectivityAction);
        this.registerReceiver(this.batteryReceiver, intentFilter);
        this.batteryReceiverRegistered = true;
    }

    /**
     * Does nothing if onCreate has not yet fetched notificationManager.
     */
    public void cancelNotifications()
    {
        if(notificationManager != null)
        {
            notificationManager.cancel(batteryNotificationId);
            notificationManager.cancel(101);
            notificationManager.cancel(memoryNotificationId);
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Processes load here only when the cache is empty, but refreshProcesses below loads them
        // again.
        if(MainApplication.processList == null || MainApplication.processList.size() == 0)
        {
            SystemUtils.loadProcesses(this);
        }
        // Settings read here so they are set before the first battery broadcast; updateChargeState
        // rereads them each time.
        this.thermalState = PrefsHelper.getThermalState(this);
        this.isPowerSaveOn = PrefsHelper.isPowerSaveOn(this);
        this.isChargeAlertEnabled = PrefsHelper.isChargeAlertEnabled(this);
        BatteryService.isRunning = true;
        this.notificationManager = (NotificationManager)this.getSystemService("notification");
        this.refreshProcesses();
        // Profile items are loaded only if the cache is empty.
        if(MainApplication.profileItems == null || MainApplication.profileItems.size() == 0)
        {
            MainApplication.profileItems = SystemUtils.loadProfileItems();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if(this.batteryReceiver != null)
        {
            this.unregisterReceiver(this.batteryReceiver);
        }
        if(this.buttonReceiver != null)
        {
            this.unregisterReceiver(this.buttonReceiver);
        }
        BatteryService.isRunning = false;
        this.cancelNotifications();
        // restart itself so the service keeps running
        this.startService(new Intent(this, BatteryService.class));
    }

    @Override
    public void onStart(final Intent intent, final int startId)
    {
        // The default onStartCommand calls this, so the settings are reread on every start
        // command.
        super.onStart(intent, startId);
        this.thermalState = PrefsHelper.getThermalState(this);
        this.isPowerSaveOn = PrefsHelper.isPowerSaveOn(this);
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId)
    {
        // Every start command calls this, and batteryReceiver is registered only on the first.
        this.registerBatteryReceiver();
        // The base class returns a sticky result, so the system recreates the service after
        // killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    public void refreshProcesses()
    {
        SystemUtils.loadProcesses(this);
    }

    /**
     * Sets the power-save and health texts from the fields updateChargeState refreshed, then
     * stores the percent and applies the smart profile with it.
     */
    public final void updateBatteryState(final Context context, final int level, final int scale)
    {
        if(this.isPowerSaveOn)
        {
            this.powerSaveStateText = "On";
        }
        else
        {
            this.powerSaveStateText = "Off";
        }
        if(this.thermalState == -1)
        {
            this.healthText = context.getResources().getString(2131820574);
        }
        else if(this.thermalState == -4)
        {
            this.healthText = context.getResources().getString(2131820570);
        }
        else if(this.thermalState > 0)
        {
            this.healthText = context.getResources().getString(2131820545);
        }
        // Integer percent: level 45 of scale 50 gives 90.
        this.applySmartProfile(this.batteryPercent = level * 100 / scale);
    }

    public void setMainActivity(final MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    /**
     * Only with the smart switch on: below the low-battery level the low-battery profile is
     * applied, otherwise the normal profile, on every battery broadcast.
     */
    public final void applySmartProfile(final int percent)
    {
        if(PrefsHelper.isSmartSwitchEnabled(this))
        {
            if(percent < PrefsHelper.getLowBatteryLevel(this))
            {
                AppConfig.applyProfile(this, ProfileManager.getInstance(this).getProfile(PrefsHelper.getLowBatteryProfile(this)), false, false);
                return;
            }
            AppConfig.applyProfile(this, ProfileManager.getInstance(this).getProfile(PrefsHelper.getNormalProfile(this)), false, false);
        }
    }

    /**
     * Handles the notification buttons: ids 1 and 3 open OptimizeActivity with isOptimizeq set, id
     * 2 opens SplashActivity, each after collapsing the status bar; other ids do nothing.
     */
    public class ButtonBroadcastReceiver extends BroadcastReceiver
    {

        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action.equals("com.notifications.intent.action.ButtonClick"))
            {
                // Defaults to 0 when the extra is missing, which matches no case.
                int buttonId = intent.getIntExtra("ButtonId", 0);
                switch (buttonId)
                {
                    case 1:
                        EventLogger.getInstance(MainApplication.instance).logEvent("通知栏点击进入优化", "点击");
                        collapseStatusBar(BatteryService.this.getApplicationContext());
                        Intent intent1 = new Intent(MainApplication.getContext(), OptimizeActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent1.putExtra("isOptimizeq", true);
                        BatteryService.this.startActivity(intent1);
                        break;
                    case 2:
                        EventLogger.getInstance(MainApplication.instance).logEvent("通知栏点击进入主界面", "点击");
                        collapseStatusBar(BatteryService.this.getApplicationContext());
                        Intent intent2 = new Intent(MainApplication.getContext(), SplashActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BatteryService.this.startActivity(intent2);
                        break;
                    case 3:
                        EventLogger.getInstance(BatteryService.this).logEvent("内存不足通知进入优化", "点击");
                        collapseStatusBar(BatteryService.this.getApplicationContext());
                        Intent intent3 = new Intent(MainApplication.getContext(), OptimizeActivity.class);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent3.putExtra("isOptimizeq", true);
                        BatteryService.this.startActivity(intent3);
                        break;
                }
            }
        }
    }

}
