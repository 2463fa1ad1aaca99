package common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

/**
 * Settings of the reminder ball and the location the weather is fetched for.
 */
public class PrefsUtil {
    private static final String KEY_LOCATION = "weather_location";
    private static final String KEY_REFRESH_INTERVAL = "weather_refresh_interval";
    private static final String KEY_SHOW_TIME = "remind_show_time";
    /** The last tap on the ball: a tap today is the reminder recorded for today. */
    private static final String KEY_CLICK_TIME = "remind_click_time";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("remind_prefs", Context.MODE_PRIVATE);
    }

    /** "latitude,longitude", or "" while no location is known. */
    public static String getWeatherLocation(Context context) {
        return prefs(context).getString(KEY_LOCATION, "");
    }

    public static void setWeatherLocation(Context context, String location) {
        prefs(context).edit().putString(KEY_LOCATION, location).apply();
    }

    public static long getRefreshInterval(Context context) {
        return prefs(context).getLong(KEY_REFRESH_INTERVAL, 3 * DateUtils.HOUR_IN_MILLIS);
    }

    public static long getShowTime(Context context) {
        return prefs(context).getLong(KEY_SHOW_TIME, 0);
    }

    public static void setShowTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_SHOW_TIME, time).apply();
    }

    /** -1 while the ball was never tapped. */
    public static long getRemindTime(Context context) {
        return prefs(context).getLong(KEY_CLICK_TIME, -1);
    }

    public static void setClickTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_CLICK_TIME, time).apply();
    }
}
