package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvora.system.batterysaver.common.MainApplication;

/**
 * The app's one preference store. Every PrefUtils/PrefsHelper call reads and writes the same
 * SharedPreferences file, with or without a Context argument (the calls without one use the
 * application).
 */
public class PrefUtils {

    public static SharedPreferences prefs(Context context) {
        Context app = context != null ? context.getApplicationContext() : null;
        if (app == null) {
            app = context != null ? context : MainApplication.getContext();
        }
        return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return getBoolean(null, key, def);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    public static int getInt(String key, int def) {
        return getIntPref(null, key, def);
    }

    public static void putInt(String key, int value) {
        putIntPref(null, key, value);
    }

    public static long getLong(String key, long def) {
        return getLong(null, key, def);
    }

    public static void putLong(String key, long value) {
        putLong(null, key, value);
    }

    public static boolean getBooleanPref(Context context, String key, boolean def) {
        return getBoolean(context, key, def);
    }

    public static int getIntPref(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putIntPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLongPref(Context context, String key, long def) {
        return getLong(context, key, def);
    }

    public static void putLongPref(Context context, String key, long value) {
        putLong(context, key, value);
    }
}
