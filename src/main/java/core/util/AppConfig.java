package core.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.valvora.system.batterysaver.bean.data.BatteryInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.ManufacturerEntry;
import app.util.ProfileSettings;

/**
 * App-wide state: the latest battery readings, the battery times of this device model (set by
 * MainApplication from battery_stats), the saver-mode editor's options, and applying a profile.
 */
public class AppConfig {
    /** The latest battery readings; batteryStatus is the same object under its other name. */
    public static BatteryInfo batteryInfo = new BatteryInfo();
    public static BatteryInfo batteryStatus = batteryInfo;

    public static int loadState;
    public static String batteryMah;
    public static String standbyTime;
    public static String talkTime;
    public static String internetTime;
    public static String musicTime;
    public static String videoTime;
    public static List<ManufacturerEntry> manufacturers = new ArrayList<>();
    public static String[] selectedModelData;

    /** Screen size category 1-4 (MainApplication.getScreenSizeCategory), set with PrefsHelper.setScreenSize. */
    public static int configLevel;
    public static int connectCount;
    public static boolean useSavedBrightness;
    public static String[] standbyOptions = {"15 seconds", "30 seconds", "1 minute", "2 minutes",
            "5 minutes", "10 minutes", "30 minutes"};
    /** The screen timeout of each of standbyOptions, in milliseconds. */
    public static int[] standbyMillis = {15000, 30000, 60000, 120000, 300000, 600000, 1800000};

    /** Refreshes batteryInfo from the last battery broadcast. */
    public static void onBatteryChanged(Context context) {
        batteryInfo.load(context);
    }

    /**
     * Applies a profile's Wi-Fi, Bluetooth, sound, brightness and screen timeout settings. A
     * setting the app may not change on this device is skipped. fromUser is true for a mode the
     * user taps in the saver-mode list, false from BatteryService; neither flag changes what is set.
     */
    public static void applyProfile(Context context, ProfileSettings profile, boolean fromUser, boolean notify) {
        if (profile == null) {
            return;
        }
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null && wifi.isWifiEnabled() != profile.isWifiEnabled()) {
                wifi.setWifiEnabled(profile.isWifiEnabled());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
            if (bluetooth != null && bluetooth.isEnabled() != profile.isBluetoothEnabled()) {
                if (profile.isBluetoothEnabled()) {
                    bluetooth.enable();
                } else {
                    bluetooth.disable();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                audio.setRingerMode(profile.isSilentMode() ? AudioManager.RINGER_MODE_SILENT
                        : profile.isVibrate() ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS,
                    (profile.getBrightness() * 255 + 99) / 100); // rounded up: read back as the same percent
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                    standbyMillis[profile.getStandbyIndex()]);
            Settings.System.putInt(context.getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED,
                    profile.isHapticEnabled() ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
