/*
 * Runs as a sticky background service that, on a one-second tick, decides whether to show a
 * draggable floating ball overlay at set hours of the day, and opens WeatherActivity when the ball
 * is tapped. onStartCommand starts the tick timer and a daily repeating alarm that starts this
 * same service again. Each tick posts checkShowConditions to the main-looper handler, and when a
 * time slot allows it, initBallView records the show time, builds the view, arms a ten-minute
 * alarm for AlarmReceiver and sends message 6 so the handler adds the view. The window, view and
 * layout fields are static so AlarmReceiver can remove the ball and clear ballShown. Dragging
 * moves the ball through ballParams, and releasing it animates it to the nearer side edge.
 */
package com.valvora.system.batterysaver.service;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.WeatherActivity;
import com.valvora.system.batterysaver.helper.WeatherManager;

import common.util.DateHelper;
import app.util.EventLogger;
import common.util.PrefsUtil;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主悬浮窗常驻
 */

public class RemindService extends Service {

    /**
     * Static so the nested AlarmReceiver and the static helpers reach the same window state
     * without a service instance; ballParams and ballView are replaced on every show.
     */
    public static WindowManager windowManager;
    public static WindowManager.LayoutParams ballParams;
    public static View ballView;
    public static int screenWidth;
    public static int screenHeight;

    public ImageView ballImage;

    public Timer tickTimer, idleTimer;
    /**
     * Counts shows within one day across the time slots; the midday and evening branches compare
     * it against 1 and 2, and hours after 18 reset it to 0.
     */
    public int showCount = 0;
    /**
     * Set when a ball is built and cleared by a tap or by AlarmReceiver; while true, the midday
     * and evening slots use up their turn without building a new ball.
     */
    public static boolean ballShown = false;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Daily alarm that starts this service again, which reruns onStartCommand.
     */
    public AlarmManager repeatAlarmManager;
    public PendingIntent repeatIntent;
    /**
     * One-shot alarm, armed by each initBallView, that takes the ball down after ten minutes
     * through AlarmReceiver.
     */
    public AlarmManager delayAlarmManager;
    public PendingIntent delayIntent;

    /**
     * Bound to the main looper, so everything it runs or receives can touch the overlay view.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // initBallView sends this, and the view is added here on the main looper. Any
                // RuntimeException from addView is dropped, and the ball then simply does not
                // appear.
                case 6:
                    try {
                        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
                        if (ballView != null) manager.addView(ballView, ballParams);
                    } catch (RuntimeException ex) {
                    }
                    break;
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Alarms, timers and the pending refresh are all cleared before the service starts itself
        // again, so the new instance does not find a second tick timer or alarm still running.
        cancelDelayAlarm();
        System.out.println("RemindService.onDestroy");
        handler.removeCallbacks(refreshRunnable);
        cancelTickTimer();
        cancelIdleTimer();
        cancelRepeatAlarm();
        // Starting the service from its own onDestroy brings it back straight away, and
        // onStartCommand then reschedules the timer and the alarm.
        startService(new Intent(this, RemindService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command replaces the tick timer and the daily alarm, so repeated starts do
        // not stack them.
        startTickTimer();
        scheduleRepeatAlarm();

        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY;
    }

    /**
     * 每日重复唤醒
     */
    public void scheduleRepeatAlarm() {
        // Cancels any alarm set earlier so that only one daily alarm exists for this
        // PendingIntent.
        if (repeatIntent != null && repeatAlarmManager != null) {
            repeatAlarmManager.cancel(repeatIntent);
        }

        long next = DateHelper.getDailyTriggerTime(System.currentTimeMillis());
        // A trigger time that already lies in the past moves one day ahead, because a repeating
        // alarm set in the past fires at once.
        if (next < System.currentTimeMillis()) next += DateUtils.DAY_IN_MILLIS;

        if (repeatAlarmManager == null) {
            repeatAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            // Request code 1 with an intent for this service itself, so each alarm delivers
            // onStartCommand.
            repeatIntent = PendingIntent.getService(this, 1, new Intent(this, RemindService.class), PendingIntent.FLAG_IMMUTABLE);
        }
        if (repeatAlarmManager != null) {
            repeatAlarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next, AlarmManager.INTERVAL_DAY, repeatIntent);
        }
    }

    public void cancelRepeatAlarm() {
        if (repeatAlarmManager != null && repeatIntent != null) {
            repeatAlarmManager.cancel(repeatIntent);
        }
        // The fields are nulled so the next scheduleRepeatAlarm fetches the service again and
        // builds a new PendingIntent.
        repeatAlarmManager = null;
        repeatIntent = null;
    }

    public final void cancelIdleTimer() {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
    }

    /**
     * 取消定时器
     */
    public final void cancelTickTimer() {
        if (tickTimer != null) {
            tickTimer.cancel();
            tickTimer = null;
        }
    }

    public final void startTickTimer() {
        // The existing timer is cancelled first, so a second start never leaves two timer threads
        // both posting checks.
        cancelTickTimer();
        tickTimer = new Timer();
        // The timer runs on its own thread, first immediately and then every 1000 ms, and posts
        // each check to the main thread, which also owns the ball's view and layout.
        tickTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();

                // 检测条件
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkShowConditions();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Drag state for the ball's touch listener: the press point, the ball's position at the press,
     * and the offset moved since then.
     */
    public int downRawX;
    public int downRawY;
    public int startX;
    public int startY;
    public int lastRawX;
    public int lastRawY;
    public int deltaX;
    public int deltaY;

    /**
     * Static helpers that the view's listeners call with the service instance to reach its layout
     * and snap methods.
     */
    public static void refreshBallLayout(RemindService remindService) {
        remindService.updateBallLayout();
    }

    public static void triggerSnap(RemindService remindService, float rawX) {
        remindService.snapToNearestEdge(rawX);
    }

    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Fetches weather for the stored location, then reschedules itself; an interval of
            // zero or less ends the chain until it is posted again.
            WeatherManager.updateWeather(RemindService.this, PrefsUtil.getWeatherLocation(RemindService.this));

            long interval = PrefsUtil.getRefreshInterval(RemindService.this);
            if (interval > 0) handler.postDelayed(refreshRunnable, interval);
        }
    };

    public void checkShowConditions() {
        Calendar calendar = Calendar.getInstance();
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        long showTime = PrefsUtil.getShowTime(this);
        long remindShowTimeInDay = PrefsUtil.getRemindTime(this);

        // From 07:00 to 10:59 the ball shows at most once per calendar day, judged by comparing
        // the day of the stored show time with today.
        if (hourOfDay >= 7 && hourOfDay <= 10) {

            // initBallView stores the show time, so once a ball has appeared today, later ticks in
            // this window return here.
            if (DateHelper.formatDay(System.currentTimeMillis()).equals(DateHelper.formatDay(showTime))) return;

            showCount++;
            EventLogger.getInstance(this).logEvent("桌面悬浮窗", "7点出现");
            initBallView();
            return;
        }

        if (hourOfDay == 22) {
            // The same check against the latest show time means that any show earlier in the day,
            // at midday or in the evening, also suppresses the 22:00 show.
            if (DateHelper.formatDay(System.currentTimeMillis()).equals(DateHelper.formatDay(showTime))) return;

            showCount++;
            EventLogger.getInstance(this).logEvent("桌面悬浮窗", "22点出现");
            initBallView();
            return;
        }

        // A remind time stored for today skips the midday and evening slots and the late reset
        // below; a value of -1 turns this check off.
        if (remindShowTimeInDay != -1 && DateHelper.formatDay(remindShowTimeInDay).equals(DateHelper.formatDay(System.currentTimeMillis()))) {
            return;
        }

        // 午间 12-14 点
        if (hourOfDay >= 12 && hourOfDay <= 14) {
            // With a morning show, the count is 1 here, so midday proceeds once, raises it to 2
            // and shows; later ticks that day see 2 > 1 with today's show time and return.
            if (showCount > 1 && DateHelper.formatDay(System.currentTimeMillis()).equals(DateHelper.formatDay(showTime))) return;

            // With no morning show the count jumps from 0 to 2, which puts it in the same state as
            // "morning plus midday", so the following ticks return.
            if (showCount == 0) {
                showCount += 2;
            } else {
                showCount++;
            }

            // If the morning ball is still on screen, this slot's count is used up without a new
            // show, and since the show time is today, later ticks in the window return.
            if (ballShown) return;

            EventLogger.getInstance(this).logEvent("桌面悬浮窗", "12点出现");
            initBallView();
            return;
        }

        // 晚间 16-18 点
        if (hourOfDay >= 16 && hourOfDay <= 18) {
            // Same scheme one step higher: after morning and midday the count is 2, the evening
            // raises it to 3 and shows once, and later ticks see 3 > 2 and return.
            if (showCount > 2 && DateHelper.formatDay(System.currentTimeMillis()).equals(DateHelper.formatDay(showTime))) return;

            // Starting from 0, the count goes to 3 so the evening slot shows once on its own.
            if (showCount == 0) {
                showCount += 3;
            } else {
                showCount++;
            }

            if (ballShown) return;

            EventLogger.getInstance(this).logEvent("桌面悬浮窗", "16点出现");
            initBallView();
            return;
        }

        // Only hours 19 to 21 and 23 get here, since 22 always returns above; the count is cleared
        // for the next day.
        if (hourOfDay > 18) {
            showCount = 0;
        }

    }

    public final void snapToNearestEdge(float rawX) {
        // Chooses the side by the ball's centre: with x = 400 and width 165, the centre is 482,
        // which is below 540 on a 1080-wide screen, so the ball goes left.
        int currCenterX = ballParams.x + ballParams.width / 2;
        if (currCenterX >= screenWidth / 2) {
            animateToRightEdge(rawX);
        } else {
            animateToLeftEdge(rawX);
        }
    }

    public final void animateToLeftEdge(float startX) {

        ValueAnimator animator = ValueAnimator.ofFloat(ballParams.x, 0); // 左边距0
        // The duration scales with the raw touch x over the half-width less half the ball; for
        // rawX 100 on 1080 px with a 165 px ball this gives 350 * 100 / 458 = 76 ms.
        int duration = (int) (350 * startX / (screenWidth / 2 - ballParams.width / 2));
        if (duration > 0) {
            animator.setDuration((int) (350 * startX / (screenWidth / 2 - ballParams.width / 2)));
        } else {
            // A touch x of 0 or less gives no positive duration, so one second is used instead.
            animator.setDuration(1000);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currX = (float) valueAnimator.getAnimatedValue();
                // Each animation frame writes the new x into the shared layout params and pushes
                // it to the window.
                ballParams.x = (int) currX;
                refreshBallLayout(RemindService.this);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
            }
        });
        animator.start();
    }

    public final void animateToRightEdge(float startX) {

        // The target x is the screen width minus the ball width, which puts the ball flush against
        // the right edge.
        ValueAnimator animator = ValueAnimator.ofFloat(ballParams.x, screenWidth - ballParams.width);
        // Same formula with 200 instead of 350: rawX 900 on the same 1080 px screen gives 200 *
        // 900 / 458 = 393 ms.
        int duration = (int) (200 * startX / (screenWidth / 2 - ballParams.width / 2));
        if (duration > 0) {
            animator.setDuration((int) (200 * startX / (screenWidth / 2 - ballParams.width / 2)));
        } else {
            animator.setDuration(1000);
        }
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currX = (float) valueAnimator.getAnimatedValue();
                ballParams.x = (int) currX;
                refreshBallLayout(RemindService.this);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
            }
        });
        animator.start();
    }

    public final void updateBallLayout() {
        try {
            // updateViewLayout throws when the view is not attached to the window manager; such
            // failures are printed and ignored.
            windowManager.updateViewLayout(ballView, ballParams);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void initBallView() {

        // The alarm uses elapsed real time ten minutes ahead, so AlarmReceiver removes this ball
        // then; setting it again for the same PendingIntent replaces the earlier alarm.
        delayAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        long time = SystemClock.elapsedRealtime() + 10 * 60 * 1000;
        delayIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), 0);
        delayAlarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, delayIntent);

        Log.e("RemindService", "initBallView");

        // The flag and the show time are set before the view exists, so the next tick already sees
        // today's show even if adding the view fails.
        ballShown = true;

        PrefsUtil.setShowTime(this, System.currentTimeMillis());

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // A ball still on screen from an earlier show is removed before its reference is replaced.
        if (ballView != null && ballView.isAttachedToWindow()) {
            windowManager.removeView(ballView);
        }
        ballView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.layout_remind_floatball, null);
        ballImage = ballView.findViewById(R.id.float_ball);
        ballImage.setImageResource(R.drawable.icon_remind_float);
        // 55 dp converted to pixels, for example 165 px at a density of 3.
        int ballSize = (int) (55 * getResources().getDisplayMetrics().density);
        ballParams = new WindowManager.LayoutParams(
                ballSize, ballSize,
                WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                ,
                // 半透明
                PixelFormat.TRANSLUCENT);
        ballParams.gravity = Gravity.LEFT | Gravity.TOP;
        // The ball starts flush with the right edge and is centred vertically: on 1080 by 2340 px
        // with a 165 px ball this is x = 915 and y = 1170 - 82 = 1088.
        ballParams.x = screenWidth - ballParams.width;
        ballParams.y = screenHeight / 2 - ballParams.height / 2;

        // The view is added when the handler processes message 6; initBallView runs on the main
        // looper, so the touch listener below is set before that happens.
        handler.sendEmptyMessage(6);

        // The system touch slop marks the largest movement that still counts as a tap on release.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        ballView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The deltas are cleared on press, so a tap with no move events is
                        // measured as a zero offset.
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        startX = ballParams.x;
                        startY = ballParams.y;
                        deltaX = 0;
                        deltaY = 0;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        deltaX = lastRawX - downRawX;
                        deltaY = lastRawY - downRawY;

                        // 跟随移动
                        ballParams.x = startX + deltaX;
                        // The ball follows the finger by adding the offset from the press point to
                        // the ball's position at the press; the checks below stop it from going
                        // past the right and bottom edges.
                        ballParams.y = startY + deltaY;
                        // 限制可拖出屏幕区域
                        if (ballParams.x > screenWidth - ballParams.width) {
                            ballParams.x = screenWidth - ballParams.width;
                        }
                        if (ballParams.y > screenHeight - ballParams.height) {
                            ballParams.y = screenHeight - ballParams.height;
                        }
                        refreshBallLayout(RemindService.this);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Movement within the touch slop on both axes counts as a tap; anything
                        // larger is treated as a drag and snaps to an edge.
                        if (Math.abs(deltaX) <= touchSlop && Math.abs(deltaY) <= touchSlop) {
                            EventLogger.getInstance(RemindService.this).logEvent("桌面悬浮窗", "点击");
                            PrefsUtil.setClickTime(RemindService.this, System.currentTimeMillis());
                            // click
                            Intent intent = new Intent(RemindService.this, WeatherActivity.class);
                            // A new-task flag is required to start an activity from a service
                            // context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            try {
                                // The view may already have been removed, for instance by
                                // AlarmReceiver; that exception is ignored.
                                windowManager.removeView(ballView);
                            } catch (IllegalArgumentException ex) {
                            }
                            ballShown = false;
                        } else {
                            // Passes the release x, which sets the duration of the snap animation.
                            triggerSnap(RemindService.this, event.getRawX());
                        }
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        });
    }

    public void cancelDelayAlarm() {
        if (delayAlarmManager != null && delayIntent != null) {
            delayAlarmManager.cancel(delayIntent);
        }
        // Nulling the fields makes a second call a no-op until initBallView arms a new alarm.
        delayAlarmManager = null;
        delayIntent = null;
    }


    /**
     * Receives the ten-minute alarm set in initBallView: it starts the service again, takes the
     * ball off screen and clears ballShown so that later slots may show it.
     */
    public static class AlarmReceiver extends BroadcastReceiver {
        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("AlarmReceiver", "onReceive");
            Intent i = new Intent(context, RemindService.class);
            context.startService(i);

            WindowManager windowManager1 = (WindowManager) context.getSystemService(WINDOW_SERVICE);
            // A ball that is not attached is only dropped as a reference, so later code does not
            // try to remove it.
            if (ballView != null && ballView.isAttachedToWindow()) {
                windowManager1.removeView(ballView);
            } else {
                ballView = null;
            }
            ballShown = false;
        }
    }
}
