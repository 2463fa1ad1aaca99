/*
 * Shows the end of a battery-life repair. It stores the completion flag and time in preferences,
 * shows a percentage picked at random, and plays a fixed chain of animations. The CheckView's end
 * listener starts the star blink. The third star's end starts the exit animation, the top panel's
 * scale end starts the slide-up, and the slide's end loads the ad. Each stage is started only from
 * the previous stage's end callback, so the order cannot change. isPartialRepair picks which range
 * the random percentage comes from.
 */
package com.valvora.system.batterysaver.activity.repairbatterylife;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.view.cleanview.CheckView;

import app.common.AdConfig;
import app.util.AdHelper;
import app.util.DensityUtil;
import app.util.PrefUtils;
import app.util.ProcessHelper;
import shared.util.StatusBarHelper;
import app.util.ToolbarHelper;

import java.util.Random;

public class RepairFinishActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_arf_status2)
    public TextView tvArfStatus2;
    @BindView(R.id.ll_arf_top)
    public LinearLayout llArfTop;
    @BindView(R.id.cv_arf)
    public CheckView checkView;
    @BindView(R.id.tv_arf_status)
    public TextView tvArfStatus;
    @BindView(R.id.ll_arf_bottom)
    public LinearLayout llArfBottom;
    @BindView(R.id.iv_checkview_start_1)
    public ImageView ivCheckviewStart1;
    @BindView(R.id.iv_checkview_start_2)
    public ImageView ivCheckviewStart2;
    @BindView(R.id.iv_checkview_start_3)
    public ImageView ivCheckviewStart3;
    @BindView(R.id.fl_ad_view_nomal10)
    public FrameLayout flAdViewNomal10;
    @BindView(R.id.sl_repair_final)
    public ScrollView slRepairFinal;
    @BindView(R.id.rl_ot_start)
    public RelativeLayout rlOtStart;
    /**
     * False unless set elsewhere. False gives the 90–99 range in showResult and true gives 10–49.
     */
    public boolean isPartialRepair;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_repair_finish);
        ButterKnife.bind(this);
        // Saves first so that RepariBatteryLifeActivity, on resume, sees isRepairOver and shows
        // its repaired state. initExtra must come before showResult so that the extras can affect
        // the range.
        saveRepairTime();
        initExtra();
        showResult();
    }

    public final void saveRepairTime() {
        // RepariBatteryLifeActivity reads this flag in onCreate and onResume.
        PrefUtils.putBoolean("isRepairOver", true);
        PrefUtils.putLong("isRepairOver_time", System.currentTimeMillis());
    }

    public final void showResult() {
        ToolbarHelper.setupToolbar(getResources().getString(R.string.title_repairbatterylife), toolbar, this);
        StatusBarHelper.setStatusBarColor(RepairFinishActivity.this, getResources().getColor(R.color.blue425cfd));

        //随机生成优化结果
        String result;
        if (isPartialRepair) {
            result = String.valueOf(10 + new Random().nextInt(40));  //10-49区间的随机数
        } else {
            result = String.valueOf(90 + new Random().nextInt(10));  //90-99区间的随机数
        }
        // Both status views get the same string, so whichever panel is visible after the exit
        // animation shows the same figure.
        tvArfStatus.setText(getResources().getString(R.string.battery_life) + " " + result + "% " + getResources().
                getString(R.string.comming_soon));
        tvArfStatus2.setText(getResources().getString(R.string.battery_life) + " " + result + "% " + getResources().
                getString(R.string.comming_soon));

        checkView.startCheck();
        // This end listener is the only link from the check animation to the rest of the chain.
        checkView.setEndListener(new CheckView.CheckEndListener() {
            @Override
            public void onCheckEnd() {
                runStarAnimation(RepairFinishActivity.this);
            }
        });
    }

    /**
     * Static entry points used by the anonymous listeners to reach the instance methods.
     */
    public static void runStarAnimation(final RepairFinishActivity activity) {
        activity.playStarAnimation();
    }

    public static void runExitAnimation(final RepairFinishActivity activity) {
        activity.playExitAnimation();
    }

    public static void runSlideAnimation(final RepairFinishActivity activity) {
        activity.playSlideAnimation();

    }

    /**
     * Moves the check view 80 dp left and 50 dp up while it fades, shrinks the bottom panel to
     * nothing and grows the top panel. Every part lasts AdConfig.ANIM_DURATION.
     */
    public final void playExitAnimation() {
        //check view moves up and to the left
        int y;
        int x;
        y = DensityUtil.dpToPx(MainApplication.globalContext, 50);
        x = DensityUtil.dpToPx(MainApplication.globalContext, 80);
        TranslateAnimation translateAnim = new TranslateAnimation(0f, -x, 0f, -y);
        // fillAfter keeps the view at its moved position; without it the view would snap back when
        // the animation ends.
        translateAnim.setFillAfter(true);
        translateAnim.setDuration(AdConfig.ANIM_DURATION);
        translateAnim.setInterpolator(new LinearInterpolator());

        //alpha animation
        Animation fadeInAnim = AnimationUtils.loadAnimation(MainApplication.globalContext, R.anim.anim_view_alpha_show_long);
        fadeInAnim.setFillAfter(true);
        fadeInAnim.setInterpolator(new LinearInterpolator());
        fadeInAnim.setDuration(AdConfig.ANIM_DURATION);

        //animationSet
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(fadeInAnim);
        animationSet.addAnimation(translateAnim);
        animationSet.setDuration(AdConfig.ANIM_DURATION);

        checkView.startAnimation(animationSet);


        //bottom view scale reduce to 0
        ScaleAnimation scaleAnimationBottom = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimationBottom.setFillAfter(true);
        scaleAnimationBottom.setDuration(AdConfig.ANIM_DURATION);
        llArfBottom.startAnimation(scaleAnimationBottom);

        //top view display
        llArfTop.setVisibility(View.VISIBLE);

        //top scale animation
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.2f, 0.9f, 0.2f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(AdConfig.ANIM_DURATION);
        llArfTop.startAnimation(scaleAnimation);
        // The listener is attached after startAnimation. It still fires, because the animation
        // only runs on later frames.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                runSlideAnimation(RepairFinishActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Runs before showResult, so an interrupted repair shows the partial figure.
     */
    public final void initExtra() {
        ProcessHelper.readExtras(this);
    }

    /**
     * Reveals the scroll view and slides it up from a 620 dp offset to a 170 dp offset over
     * AdConfig.ANIM_DURATION. It has no fillAfter.
     */
    public final void playSlideAnimation() {
        //slide animation
        slRepairFinal.setVisibility(View.VISIBLE);

        int slideY = DensityUtil.dpToPx(MainApplication.globalContext, 170);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, DensityUtil.dpToPx(MainApplication.globalContext, 620), slideY);
        translateAnimation.setDuration(AdConfig.ANIM_DURATION);
        translateAnimation.setInterpolator(new LinearInterpolator());

        slRepairFinal.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //加载广告，在滑动动画结束后调入广告
                AdHelper.loadAd(flAdViewNomal10, "RepairFinish");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the three star images and blinks each one with its own random delay and duration.
     */
    public final void playStarAnimation() {
        rlOtStart.setVisibility(View.VISIBLE);
        ivCheckviewStart1.setVisibility(View.VISIBLE);
        ivCheckviewStart2.setVisibility(View.VISIBLE);
        ivCheckviewStart3.setVisibility(View.VISIBLE);

        ObjectAnimator oa1 = createAlphaBlink(ivCheckviewStart1);
        ObjectAnimator oa2 = createAlphaBlink(ivCheckviewStart2);
        ObjectAnimator oa3 = createAlphaBlink(ivCheckviewStart3);

        // nextInt(200) gives 0–199, so each delay falls between 200 and 399 ms.
        oa1.setStartDelay(200 + new Random().nextInt(200));
        oa2.setStartDelay(200 + new Random().nextInt(200));
        oa3.setStartDelay(200 + new Random().nextInt(200));

        // Only the third animator's end moves the chain on, whatever the state of the other two.
        oa3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Hides the star container before the exit animation starts.
                rlOtStart.setVisibility(View.GONE);

                runExitAnimation(RepairFinishActivity.this);

            }
        });
        oa1.start();
        oa2.start();
        oa3.start();
    }

    /**
     * Returns the animator unstarted, so callers set its start delay first. Alpha 0, 1, 0, 1
     * blinks twice and ends fully visible, over 1500 to 1799 ms.
     */
    public final ObjectAnimator createAlphaBlink(ImageView ivCheckviewStart) {
        ObjectAnimator oa = new ObjectAnimator();
        oa.setTarget(ivCheckviewStart);
        oa.setPropertyName("alpha");
        oa.setFloatValues(0, 1, 0, 1);
        oa.setDuration(1500 + new Random().nextInt(300));

        return oa;
    }
}
