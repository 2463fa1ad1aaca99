package core.util;

import android.content.Context;

import com.valvora.system.batterysaver.bean.data.BatteryInfo;

import app.util.PrefUtils;

/**
 * Named settings and state, kept in the one PrefUtils store under the keys below.
 */
public class PrefsHelper {

    // Settings (the settings and charge screens write them, BatteryService reads them).
    public static boolean isNotificationEnabled(Context context) {
        return PrefUtils.getBoolean(context, "mSpToogleNotification", true);
    }

    public static boolean isProtectionEnabled(Context context) {
        return PrefUtils.getBoolean(context, "protection_screen", true);
    }

    /** The charging lock screen (ScreenChargActivity's first-run choice). */
    public static boolean isScreenProtected(Context context) {
        return PrefUtils.getBoolean(context, "screen_lock_enabled", false);
    }

    public static void setScreenLockEnabled(Context context, boolean enabled) {
        PrefUtils.putBoolean(context, "screen_lock_enabled", enabled);
    }

    public static boolean isFirstScreenLaunch(Context context) {
        return PrefUtils.getBoolean(context, "first_screen_launch", true);
    }

    public static void setFirstScreenLaunch(Context context, boolean first) {
        PrefUtils.putBoolean(context, "first_screen_launch", first);
    }

    public static boolean isChargeAlertEnabled(Context context) {
        return PrefUtils.getBoolean(context, "charge_alert_enabled", true);
    }

    public static void setChargeAlertEnabled(Context context, boolean enabled) {
        PrefUtils.putBoolean(context, "charge_alert_enabled", enabled);
    }

    public static boolean isChargeAlertShown(Context context) {
        return PrefUtils.getBoolean(context, "charge_alert_shown", false);
    }

    public static void setChargePromptShown(Context context, boolean shown) {
        PrefUtils.putBoolean(context, "charge_prompt_shown", shown);
    }

    public static void setChargePromptDismissed(Context context, boolean dismissed) {
        PrefUtils.putBoolean(context, "charge_prompt_dismissed", dismissed);
    }

    public static boolean isPowerSaveOn(Context context) {
        return PrefUtils.getBoolean(context, "power_save_on", false);
    }

    public static int getThermalState(Context context) {
        return PrefUtils.getIntPref(context, "thermal_state", 0);
    }

    // Smart profile switching: below getLowBatteryLevel percent the low-battery profile applies,
    // else the normal one. The profiles are ids for ProfileManager.getProfile.
    public static boolean isSmartSwitchEnabled(Context context) {
        return PrefUtils.getBoolean(context, "smart_switch", false);
    }

    public static int getLowBatteryLevel(Context context) {
        return PrefUtils.getIntPref(context, "low_battery_level", 20);
    }

    public static int getLowBatteryProfile(Context context) {
        return PrefUtils.getIntPref(context, "low_battery_profile", -2);
    }

    public static int getNormalProfile(Context context) {
        return PrefUtils.getIntPref(context, "normal_profile", -5);
    }

    /** The battery percent of the last battery broadcast. */
    public static int getBatteryLevel(Context context) {
        BatteryInfo info = new BatteryInfo(context).load();
        return info.getScale() > 0 ? info.getLevel() * 100 / info.getScale() : 0;
    }

    // Memory alert spacing.
    public static int getMemoryAlertCount(Context context) {
        return PrefUtils.getIntPref(context, "memory_alert_count", 0);
    }

    public static void setMemoryAlertCount(Context context, int count) {
        PrefUtils.putIntPref(context, "memory_alert_count", count);
    }

    public static long getMemoryAlertTime(Context context) {
        return PrefUtils.getLongPref(context, "memory_alert_time", 0L);
    }

    public static void setMemoryAlertTime(Context context, long time) {
        PrefUtils.putLongPref(context, "memory_alert_time", time);
    }

    // The saver-mode editor's brightness and stored mode.
    public static void saveBrightness(Context context, int percent) {
        PrefUtils.putIntPref(context, "brightness", percent);
    }

    public static int getDefaultBrightness(Context context) {
        return PrefUtils.getIntPref(context, "brightness", 25);
    }

    /** A ProfileSettings in JSON, or "" when none is stored. */
    public static String getSavedJson(Context context) {
        return PrefUtils.getString(context, "saved_profile", "");
    }

    // Start-up (MainApplication).
    public static boolean isFirstLaunch(Context context) {
        return PrefUtils.getBoolean(context, "first_launch", true);
    }

    public static void setFirstLaunch(Context context, boolean first) {
        PrefUtils.putBoolean(context, "first_launch", first);
    }

    public static void setScreenSize(Context context, int size) {
        AppConfig.configLevel = size;
        PrefUtils.putIntPref(context, "screen_size", size);
    }

    public static void saveBatteryProfile(Context context, String json) {
        PrefUtils.putString(context, "battery_profile", json);
    }

    public static String getStoredManufacturer(Context context) {
        return PrefUtils.getString(context, "manufacturer", "");
    }

    public static void setManufacturerLoaded(Context context, boolean loaded) {
        PrefUtils.putBoolean(context, "manufacturer_loaded", loaded);
    }
}
