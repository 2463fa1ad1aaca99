package com.valvora.system.batterysaver.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.service.MyLocationService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import common.core.WeatherData;
import common.core.WeatherPrefs;
import common.util.PrefsUtil;
import shared.utils.LocationRequester;

/**
 * Fetches the weather for a location from the weather server (R.string.weather_server_url),
 * caches it in WeatherPrefs and announces the result with weather_success_action or
 * weather_fail_action.
 */
public class WeatherManager {
    public static final String SUCCESS_ACTION = "weather_success_action";
    public static final String FAIL_ACTION = "weather_fail_action";
    private static final int DEFAULT_TIMEOUT_SECONDS = 10;

    /**
     * Updates the weather for the device's newest location fix, which is stored, else for the
     * stored location. While neither is known, MyLocationService looks for one, and the update
     * follows once it is found.
     */
    public static void startUpdate(Context context, int timeoutSeconds) {
        String location = new LocationRequester(context).newestFix();
        if (location != null) {
            PrefsUtil.setWeatherLocation(context, location);
        } else {
            location = PrefsUtil.getWeatherLocation(context);
        }
        if (location.isEmpty()) {
            context.startService(new Intent(context, MyLocationService.class).putExtra("request", true));
            return;
        }
        update(context, location, timeoutSeconds);
    }

    public static void updateWeather(Context context, String location) {
        update(context, location, DEFAULT_TIMEOUT_SECONDS);
    }

    private static void update(Context context, final String location, final int timeoutSeconds) {
        final Context app = context.getApplicationContext();
        WeatherPrefs.setLoading(app, true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = null;
                try {
                    json = fetch(app, location, timeoutSeconds);
                } catch (IOException | JsonParseException e) {
                    Log.e("WeatherManager", "weather update failed: " + e);
                }
                if (json != null) {
                    WeatherPrefs.setWeatherJson(app, json);
                    WeatherPrefs.setLastUpdateTime(app, System.currentTimeMillis());
                }
                WeatherPrefs.setLoading(app, false);
                Intent result = new Intent(json != null ? SUCCESS_ACTION : FAIL_ACTION);
                app.sendBroadcast(result.setPackage(app.getPackageName()));
            }
        }).start();
    }

    /** The server's answer for the location, or null when it holds no usable weather. */
    private static String fetch(Context context, String location, int timeoutSeconds) throws IOException {
        URL url = new URL(context.getString(R.string.weather_server_url) + "/weather?location="
                + URLEncoder.encode(location, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(timeoutSeconds * 1000);
        connection.setReadTimeout(timeoutSeconds * 1000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String json = out.toString("UTF-8");
            WeatherData data = new Gson().fromJson(json, WeatherData.class);
            return data != null && data.getCurrent() != null ? json : null;
        } finally {
            connection.disconnect();
        }
    }
}
