package common.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The cached weather and the state of its updates.
 */
public class WeatherPrefs {
    private static final String KEY_JSON = "weather_json";
    private static final String KEY_CITY_ID = "weather_city_id";
    private static final String KEY_LOADING = "weather_loading";
    private static final String KEY_LAST_UPDATE = "weather_last_update";
    private static final String KEY_AUTO_UPDATE = "weather_auto_update";
    private static final String KEY_PENDING_UPDATE = "weather_pending_update";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("weather_prefs", Context.MODE_PRIVATE);
    }

    /** The last weather fetched, as the server sent it; "" before the first success. */
    public static String getWeatherJson(Context context) {
        return prefs(context).getString(KEY_JSON, "");
    }

    public static void setWeatherJson(Context context, String json) {
        prefs(context).edit().putString(KEY_JSON, json).apply();
    }

    /** 0 while the weather follows the device location rather than a chosen city. */
    public static long getCityId(Context context) {
        return prefs(context).getLong(KEY_CITY_ID, 0);
    }

    public static boolean isLoading(Context context) {
        return prefs(context).getBoolean(KEY_LOADING, false);
    }

    public static void setLoading(Context context, boolean loading) {
        prefs(context).edit().putBoolean(KEY_LOADING, loading).apply();
    }

    public static long getLastUpdateTime(Context context) {
        return prefs(context).getLong(KEY_LAST_UPDATE, 0);
    }

    public static void setLastUpdateTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_LAST_UPDATE, time).apply();
    }

    public static boolean isAutoUpdate(Context context) {
        return prefs(context).getBoolean(KEY_AUTO_UPDATE, true);
    }

    public static void setPendingUpdate(Context context, boolean pending) {
        prefs(context).edit().putBoolean(KEY_PENDING_UPDATE, pending).apply();
    }
}
