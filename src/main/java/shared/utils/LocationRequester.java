package shared.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.valvora.system.batterysaver.helper.WeatherManager;

import java.util.Locale;

import common.util.PrefsUtil;

/**
 * Finds the device location for the weather: the newest last-known fix, else one fresh fix from
 * an enabled provider. The location is stored in PrefsUtil and the weather is updated for it.
 */
public class LocationRequester {
    private final Context context;

    public LocationRequester(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The newest last-known fix of the enabled providers as "LAT,LON", or null when there is none. */
    public String newestFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            Log.e("LocationRequester", "no location permission: " + e);
        }
        return best == null ? null : format(best);
    }

    public void requestLocation() {
        String fix = newestFix();
        if (fix != null) {
            onLocation(fix);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestSingleUpdate(provider, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        onLocation(format(location));
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, Looper.getMainLooper());
                return;
            }
        } catch (SecurityException e) {
            Log.e("LocationRequester", "no location permission: " + e);
        }
    }

    private static String format(Location location) {
        return String.format(Locale.US, "%.4f,%.4f", location.getLatitude(), location.getLongitude());
    }

    private void onLocation(String value) {
        PrefsUtil.setWeatherLocation(context, value);
        WeatherManager.updateWeather(context, value);
    }
}
