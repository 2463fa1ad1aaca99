/*
 * Runs a post-unlock boost screen: onCreate spins a rocket image, loads an ad, and starts a worker
 * thread that kills the background processes of each running package reported by ProcessHelper.
 * When the worker finishes, it hands control back to the UI thread for a chain of animations: stop
 * the spin, shrink the background, play the check animation, slide the check left, fade in two
 * texts, then count down from 5 to 0 and finish. Each step starts from the previous animation's
 * end listener, so the order is fixed. boostDone, set when the texts have faded in, makes back
 * presses ignored, and topWidth, read on window focus change, sizes the check's slide.
 */
package com.valvora.system.batterysaver.activity.alert;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.AlertBase2Activity;
import com.valvora.system.batterysaver.view.cleanview.CheckView;

import app.util.AdHelper;
import app.util.DensityUtil;
import app.util.EventLogger;
import app.util.ProcessHelper;
import app.util.PrefUtils;

import java.util.List;
import java.util.Random;

public class UnlockSpeedActivity extends AlertBase2Activity {


    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding class, which assigns
     * these fields directly, so they cannot be private.
     */
    @BindView(R.id.iv_aus_rocket)
    public ImageView ivAusRocket;
    @BindView(R.id.rl_aus_bg)
    public RelativeLayout rlAusBg;
    @BindView(R.id.fl_ad)
    public FrameLayout flAd;
    @BindView(R.id.view_check)
    public CheckView viewCheck;
    @BindView(R.id.tv_aus_boost_numebr)
    public TextView tvAusBoostNumebr;
    @BindView(R.id.tv_aus_close_time)
    public TextView tvAusCloseTime;
    @BindView(R.id.rl_aus_top)
    public RelativeLayout rlAusTop;

    /**
     * Kept so cancelRocketSpin can stop the infinitely repeating rotation.
     */
    public ObjectAnimator rocketAnimator;
    public ValueAnimator countdownAnimator;
    /**
     * Width of rlAusTop in pixels, captured in onWindowFocusChanged because it is 0 before layout.
     */
    public int topWidth;
    public boolean boostDone;

    /**
     * Both texts fade from alpha 0 to 1 over 500 ms at the same time, but only boostFade's end
     * moves the flow on, to the countdown.
     */
    public final void fadeInTextViews() {
        ObjectAnimator boostFade = ObjectAnimator.ofFloat(tvAusBoostNumebr, "alpha", 0, 1);
        ObjectAnimator timeFade = ObjectAnimator.ofFloat(tvAusCloseTime, "alpha", 0, 1);
        timeFade.setDuration(500);
        boostFade.setDuration(500);
        boostFade.start();
        timeFade.start();
        boostFade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stores the time the boost finished under "lock_clean_time" before the countdown
                // begins.
                PrefUtils.putLong("lock_clean_time", System.currentTimeMillis());
                runCountdown();
                boostDone = true;
            }
        });

    }

    public final void runCountdown() {
         // Counts 5 down to 0 linearly over 5000 ms, so the displayed integer drops about once per
         // second; reaching the end finishes the activity.
         countdownAnimator = ValueAnimator.ofInt(5, 0);
        countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) countdownAnimator.getAnimatedValue();
                tvAusCloseTime.setText(value + "");
            }
        });

        countdownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
                EventLogger.log("解锁加速_动画结束自动关闭");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.setDuration(5000);
        countdownAnimator.start();
    }

    public final void setupContent() {
        // Ad loading starts into flAd before the process cleanup, so both run while the rocket
        // spins.
        AdHelper.loadAd(flAd, 13, "解锁加速");
        killBackgroundApps();
        // nextInt(10) gives 0 to 9, so the shown figure is 40 to 49 percent; for example 7 yields
        // "47%" formatted into the unlock_speed string.
        tvAusBoostNumebr.setText(String.format(getResources().getString(R.string.unlock_speed), (new Random().nextInt(10) + 40) + "%"));
    }

    /**
     * Listing and killing processes runs on a new thread to keep it off the main thread. The
     * following animations touch views, so they are posted back with runOnUiThread.
     */
    public final void killBackgroundApps() {
        new Thread() {
            @Override
            public void run() {
                List<ProcessInfo> infoList = ProcessHelper.getRunningProcesses(UnlockSpeedActivity.this);
                ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                for (ProcessInfo info : infoList) {
                    activityManager.killBackgroundProcesses(info.getPackName());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spin is stopped first so the rocket is not still turning while its
                        // background shrinks away.
                        cancelRocketSpin();
                        scaleOutBackground();
                    }
                });

            }
        }.start();
    }


    public final void startRocketSpin() {
        startRocketRotation();
    }

    public final void startCheckAnimation() {
        viewCheck.startAnimation();
        // Chains the next step: when the check animation reports its end, the check view slides
        // left.
        viewCheck.setEndListener(new CheckView.CheckEndListener() {

            @Override
            public void onEnd() {
                slideCheckView();
            }
        });
    }


    public final void startRocketRotation() {
        // One turn every 1250 ms, repeating until cancelRocketSpin cancels it.
        rocketAnimator = ObjectAnimator.ofFloat(ivAusRocket, "rotation", 0f, 359f);
        rocketAnimator.setDuration(1250);
        rocketAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rocketAnimator.start();
    }

    public final void cancelRocketSpin() {
        // rocketAnimator is null if the spin never started, and the running check skips an
        // animator that has already stopped.
        if (rocketAnimator != null && rocketAnimator.isRunning()) {
            rocketAnimator.cancel();
            ivAusRocket.clearAnimation();
        }
    }

    public final void scaleOutBackground() {
        // ObjectAnimator resolves "ScaleX"/"ScaleY" to the view's setScaleX/setScaleY; both axes
        // go from 1 to 0 together in 300 ms, the set's duration applying to each.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(rlAusBg, "ScaleX", 1, 0);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(rlAusBg, "ScaleY", 1, 0);
        animatorScaleX.setDuration(300);
        animatorScaleY.setDuration(300);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorScaleX, animatorScaleY);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startCheckAnimation();
            }
        });
    }

    public final void slideCheckView() {
        // Moves the check left by half the top area's width minus 45 dp; e.g. topWidth 1080 px and
        // 45 dp = 135 px gives 540 - 135 = 405 px to the left.
        int translation = topWidth / 2 - DensityUtil.dp2px(45.0F);
        ObjectAnimator slideLeft = ObjectAnimator.ofFloat(viewCheck, "translationX", -translation);
        slideLeft.setDuration(500);
        slideLeft.start();
        slideLeft.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Made visible here so the following fade from alpha 0 is what the user sees.
                tvAusBoostNumebr.setVisibility(View.VISIBLE);
                tvAusCloseTime.setVisibility(View.VISIBLE);
                fadeInTextViews();
            }
        });
    }

    // Back is ignored once the boost animation has finished.
    @Override
    public void onBackPressed() {
        if (boostDone) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the system to dismiss a non-secure keyguard while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_unlock_speed);
        // Must run before startRocketSpin and setupContent, which use the bound views.
        ButterKnife.bind(this);
        startRocketSpin();
        setupContent();
    }

    @OnClick({R.id.tv_aus_close_time, R.id.rl_aus_top})
    public void onViewClicked(View view) {
        // Both clickable views are routed to this one handler and told apart by id.
        switch (view.getId()) {
            case R.id.tv_aus_close_time:
                // Logs the countdown value showing at the moment of the tap.
                EventLogger.log("解锁加速_动画结束自动关闭" + tvAusCloseTime.getText().toString());
                finish();
                break;
            case R.id.rl_aus_top:
                EventLogger.log("解锁加速_点击进入主页");
                // Opens the main screen; this activity is not finished here.
                MainActivity.openMain(this);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gain or loss, so topWidth is refreshed each time.
        topWidth = rlAusTop.getWidth();
    }
}
