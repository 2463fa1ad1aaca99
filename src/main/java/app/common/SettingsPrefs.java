package app.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The 2048 game settings ("game_settings" preferences): board size index and the enable flag.
 */
public class SettingsPrefs {
    public static final String KEY_DIFFICULTY = "game_difficulty";
    public static final String KEY_ENABLE_GAME = "game_enable";
    public static final String KEY_ITEM_APP_NOTIFICATION_TYPE = "game_notification_type";

    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("game_settings", Context.MODE_PRIVATE);
    }

    /** Stores the board size index picked in the game menu and applies it to the next game. */
    public static void saveValue(SharedPreferences prefs, int value) {
        prefs.edit().putInt(KEY_DIFFICULTY, value).commit();
        BatteryWidgetUpdater.refresh();
    }

    public static int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
