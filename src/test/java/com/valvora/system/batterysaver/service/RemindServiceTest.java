package com.valvora.system.batterysaver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvora.system.batterysaver.activity.WeatherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RemindServiceTest {
    private TimeZone savedZone;
    private RemindService service;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        RemindService.ballView = null;
        RemindService.ballShown = false;
        service = Robolectric.buildService(RemindService.class).create().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** Moves the local clock to the given hour through the time zone. */
    private static void setLocalHour(int hour) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        int offset = (hour - utcHour + 24) % 24;
        TimeZone.setDefault(new SimpleTimeZone((offset > 12 ? offset - 24 : offset) * 3600_000, "test"));
    }

    @Test
    public void ballShowsInMorningAndTapOpensWeather() throws InterruptedException {
        setLocalHour(8);
        service.onStartCommand(new Intent(), 0, 1);
        for (int i = 0; i < 100 && (RemindService.ballView == null || !RemindService.ballView.isAttachedToWindow()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        service.cancelTickTimer();
        assertTrue(RemindService.ballView.isAttachedToWindow());
        tapBall();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), started.getComponent().getClassName());
    }

    private static void tapBall() {
        long now = SystemClock.uptimeMillis();
        RemindService.ballView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 900, 0));
        RemindService.ballView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 500, 900, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void middayShowsTheBallAgainAfterTheAlarmRemovedAnEarlierOne() {
        setLocalHour(13);
        service.initBallView();
        shadowOf(Looper.getMainLooper()).idle();
        new RemindService.AlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        service.checkShowConditions();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RemindService.ballView.isAttachedToWindow());
    }

    @Test
    public void newShowRemovesTheBallStillOnScreen() {
        service.initBallView();
        shadowOf(Looper.getMainLooper()).idle();
        View first = RemindService.ballView;
        service.initBallView();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAttachedToWindow());
    }

    @Test
    public void noBallBetweenItsHours() {
        setLocalHour(11);
        service.checkShowConditions();
        assertNull(RemindService.ballView);
    }

    @Test
    public void startSetsDailyAlarm() {
        setLocalHour(11);
        service.onStartCommand(new Intent(), 0, 1);
        service.cancelTickTimer();
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    }
}
