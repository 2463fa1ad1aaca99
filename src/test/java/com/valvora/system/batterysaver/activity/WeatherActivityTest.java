package com.valvora.system.batterysaver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.service.MyLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void moveTo(Application app, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void showsFailureWithServerStoppedAndWeatherWithItRunning() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No location yet: the screen's update asks MyLocationService, which fetches once it has one.
        ActivityController<WeatherActivity> first = Robolectric.buildActivity(WeatherActivity.class).setup();
        moveTo(app, 39.95, 116.3);
        Intent locate;
        do { // the app's own start-up services come first
            locate = shadowOf(app).getNextStartedService();
        } while (!locate.getComponent().getClassName().equals(MyLocationService.class.getName()));
        Robolectric.buildService(MyLocationService.class, locate).create().startCommand(0, 1);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.weather_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(first.get().mRefreshLayout.isRefreshing());
        first.pause().stop().destroy();

        WeatherServer server = new WeatherServer(new URL(app.getString(R.string.weather_server_url)).getPort(),
                WeatherServer.DEFAULT_DATA);
        server.start();
        try {
            WeatherActivity screen = Robolectric.buildActivity(WeatherActivity.class).setup().get();
            waitFor(() -> screen.mTemp.getText().length() > 0);
            assertEquals("18°", screen.mTemp.getText().toString());
            assertEquals("Sunny", screen.mStates.getText().toString());
            assertEquals("Beijing", screen.mToolbar.getSubtitle().toString());
            assertEquals(View.VISIBLE, screen.mDatalayout.getVisibility());
            assertEquals(6, screen.mHourChartView.labels.length);

            // Moved: a pull to refresh fetches the weather of the newest fix.
            moveTo(app, 51.5, -0.1);
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(screen.mRefreshLayout)).onRefresh();
            waitFor(() -> "London".equals(String.valueOf(screen.mToolbar.getSubtitle())));
            assertEquals("London", screen.mToolbar.getSubtitle().toString());
        } finally {
            server.stop();
        }
    }
}
