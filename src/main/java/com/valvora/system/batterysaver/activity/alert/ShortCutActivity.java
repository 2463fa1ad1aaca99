/*
 * Runs a cleanup screen in stages. A circle scales in and two rings spin in opposite directions.
 * Then either four running-process icons appear, their packages are passed to
 * killBackgroundProcesses, and the icons leave one after another, or, with fewer than four
 * processes, that part is skipped. The circle then shrinks and a result page fades in, pulses a
 * text with a random number, and reveals a bottom area whose frame shakes. Each stage starts the
 * next only from an animation-end listener or the single Handler message. A stored timestamp
 * decides whether the full sequence plays or onCreate jumps straight to the result page.
 */
package com.valvora.system.batterysaver.activity.alert;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.service.BatteryService;

import app.common.AdConfig;
import app.util.DensityUtil;
import app.util.EventLogger;
import app.util.PrefUtils;
import global.common.PulseAnimation;

import java.util.List;
import java.util.Random;

public class ShortCutActivity extends BaseActivity {

    @BindView(R.id.ivCirBg)
    public ImageView ivCirBg;
    @BindView(R.id.ivCirNi)
    public ImageView ivCirNi;
    @BindView(R.id.ivCirShun)
    public ImageView ivCirShun;
    @BindView(R.id.ivCirLeft)
    public ImageView ivCirLeft;
    @BindView(R.id.ivCirRight)
    public ImageView ivCirRight;
    @BindView(R.id.ivCirTop)
    public ImageView ivCirTop;
    @BindView(R.id.llFinalTop)
    public LinearLayout llFinalTop;
    @BindView(R.id.flAdView2)
    public FrameLayout flAdView2;
    @BindView(R.id.llFinalBottom)
    public LinearLayout llFinalBottom;
    @BindView(R.id.ivCirBottom)
    public ImageView ivCirBottom;
    @BindView(R.id.rlShortcutCir)
    public RelativeLayout rlShortcutCir;
    @BindView(R.id.llFinalShortcut)
    public LinearLayout llFinalShortcut;
    @BindView(R.id.tvFscDes)
    public TextView tvFscDes;
    /**
     * Both stay null until startIconRotation creates them; collapseCircle checks for null before
     * cancelling them.
     */
    public RotateAnimation rotateNiAnim;
    public RotateAnimation rotateShunAnim;
    /**
     * Filled from BatteryService in onCreate and may be null. The handler reassigns it to a view
     * of its first four entries before the icons are shown.
     */
    public List<ProcessInfo> processList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut);
        ButterKnife.bind(this);

        // Shows the circle page, hides the three result containers and empties the four icon
        // slots, so the screen starts the same way on either branch below.
        resetViews();

        // 数据加载
        loadProcessList();

        // 开始动画, 先判断上次执行时间与现在的时间间隔,是否在5分钟之内
        long now = System.currentTimeMillis();
        // The default of 0 makes the first launch always play the full sequence, because the
        // current time minus 0 is far above the limit.
        long lastRunTime = PrefUtils.getLong(MainApplication.appContext, "short_cut_pic", 0);
        // The limit is 5 * 60 * 1000 = 300000 ms and the check is strict. For example, a last run
        // 240000 ms ago goes to showFinalPage, and one 300001 ms ago replays the animation.
        if (now - lastRunTime > 5 * 60 * 1000) {
            playEntryAnimation();
            // 保存时间
            PrefUtils.putLong(MainApplication.appContext, "short_cut_pic", System.currentTimeMillis());
        } else {
            showFinalPage();
        }

    }

    /**
     * The four icon drawables are cleared so that nothing shows in those slots until
     * showProcessIcons sets them.
     */
    public final void resetViews() {
        rlShortcutCir.setVisibility(View.VISIBLE);
        llFinalShortcut.setVisibility(View.GONE);
        llFinalTop.setVisibility(View.GONE);
        llFinalBottom.setVisibility(View.GONE);
        ivCirTop.setImageDrawable(null);
        ivCirBottom.setImageDrawable(null);
        ivCirLeft.setImageDrawable(null);
        ivCirRight.setImageDrawable(null);
    }

    /**
     * 进场动画
     */
    public final void playEntryAnimation() {

        // Grows the circle from zero to full size around its own center over 800 ms. The overshoot
        // interpolator goes past full size and settles back. setFillAfter keeps the final full
        // size once the animation ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new OvershootInterpolator());
        rlShortcutCir.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Only the end of the entry scale moves control on, to the rotation and process stage.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 开始图标旋转
                startIconRotation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Created without a Looper, so it handles messages on the thread that builds the activity.
     * Only message 1000 is acted on. For example, a list of 7 is cut to its first 4 and shown,
     * while a list of 3, or a null one, goes straight to collapseCircle.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                if (processList != null && processList.size() >= 4) {
                    // subList returns a view of the first four entries, which matches the four
                    // icon slots that showProcessIcons fills by index.
                    processList = processList.subList(0, 4);
                    showProcessIcons(processList);
                    // 移除
                    handler.removeCallbacksAndMessages(null);
                } else {
                    // 如果没有图标展示或者总个数不足4个, 展示整体缩小动画
                    collapseCircle();
                }
            }
        }
    };

    /**
     * 图标旋转动画
     */
    public final void startIconRotation() {
        // A delay of 0 still queues the message, so it is handled only after this method returns
        // and both rotations below have started.
        handler.sendEmptyMessageDelayed(1000, 0);
        // The outer ring turns clockwise once every 3 s, and the ring below turns
        // counter-clockwise once every 6 s. Both repeat until collapseCircle cancels them.
        rotateShunAnim = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateShunAnim.setDuration(3 * 1000); // 旋转一圈的时间
        rotateShunAnim.setRepeatCount(Animation.INFINITE);
        ivCirShun.startAnimation(rotateShunAnim);

        rotateNiAnim = new RotateAnimation(0, -360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateNiAnim.setDuration(6 * 1000); // 旋转一圈的时间
        rotateNiAnim.setRepeatCount(Animation.INFINITE);
        ivCirNi.startAnimation(rotateNiAnim);
    }

    /**
     * 展示最后结果页面(已优化过的页面)
     */
    public final void showFinalPage() {
        // Reached either directly from onCreate within five minutes or from the end of
        // collapseCircle. It swaps the circle for the result container, with the top part shown
        // and the bottom part hidden until the text pulse ends.
        EventLogger.from(MainApplication.appContext).log("快捷方式最后页面", "弹出");
        rlShortcutCir.setVisibility(View.GONE);
        llFinalShortcut.setVisibility(View.VISIBLE);
        llFinalTop.setVisibility(View.VISIBLE);
        llFinalBottom.setVisibility(View.GONE);

        // This first text is only what shows during the fade; animateFinalText replaces it.
        tvFscDes.setText(getString(R.string.tv_text_fsc));

        // 上方内容区域透明度渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1f);
        alphaAnimation.setDuration(1500);
        llFinalTop.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateFinalText();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 最后页面的文字动画
     */
    public final void animateFinalText() {
        // 动画
        Animation animation = new PulseAnimation();
        // The text is set right after starting the pulse, before any frame is drawn, so the pulse
        // shows the new text.
        llFinalTop.startAnimation(animation);
        // 动画前设置内容
        tvFscDes.setText(getResources().getString(R.string.tv_text_fsc2,
                "" + (new Random().nextInt(5) + 15)));

        // When the pulse ends, the bottom area becomes visible before it is shaken, so the shake
        // is seen.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 文字动画结束后
                llFinalBottom.setVisibility(View.VISIBLE);

                // 广告抖动动画
                shakeAdView();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * 第一次进场, 展示所有的运行进程图标
     */
    public final void showProcessIcons(List<ProcessInfo> processList) {
        // 1. 图标设置
        ivCirTop.setImageDrawable(processList.get(0).getAppIcon());
        // Requires at least four entries, which the handler guarantees. Entries 0 to 3 fill the
        // top, bottom, right and left slots in that order.
        ivCirBottom.setImageDrawable(processList.get(1).getAppIcon());
        ivCirRight.setImageDrawable(processList.get(2).getAppIcon());
        ivCirLeft.setImageDrawable(processList.get(3).getAppIcon());
        // 2. 关闭进程
        for (int i = 0; i < 4; i++) {
            // Calls killBackgroundProcesses once for each of the four shown packages, one
            // ActivityManager lookup per call.
            killBackgroundProcess(processList.get(i).getPackName());
        }

        // 3. 图标渐现
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(800);

        ScaleAnimation scaleAni = new ScaleAnimation(0, 1, 0, 1,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAni.setDuration(800);
        // With false, each child keeps its own interpolator. One set is started on all four icons,
        // so they fade and grow in together over 800 ms.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAni);

        ivCirTop.startAnimation(animationSet);
        ivCirBottom.startAnimation(animationSet);
        ivCirRight.startAnimation(animationSet);
        ivCirLeft.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Builds four separate exit sets, so each icon can run its own without restarting
            // another's. Each set fades, shrinks and moves 150 dp at once.
            @Override
            public void onAnimationEnd(Animation ani) {
                // 4. 上下左右飞出, 并且图标渐小渐隐(飞出之前, 图标为渐现)

                AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 0);
                alphaAnimation1.setDuration(800);
                AlphaAnimation alphaAnimation2 = new AlphaAnimation(1, 0);
                alphaAnimation2.setDuration(800);
                AlphaAnimation alphaAnimation3 = new AlphaAnimation(1, 0);
                alphaAnimation3.setDuration(800);
                AlphaAnimation alphaAnimation4 = new AlphaAnimation(1, 0);
                alphaAnimation4.setDuration(800);

                ScaleAnimation scaleAni1 = new ScaleAnimation(1, 0, 1, 0,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAni1.setDuration(800);
                ScaleAnimation scaleAni2 = new ScaleAnimation(1, 0, 1, 0,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAni2.setDuration(800);
                ScaleAnimation scaleAni3 = new ScaleAnimation(1, 0, 1, 0,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAni3.setDuration(800);
                ScaleAnimation scaleAni4 = new ScaleAnimation(1, 0, 1, 0,
                        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAni4.setDuration(800);

                // Set 1 moves down, set 2 moves up, set 3 moves right and set 4 moves left. The
                // top, bottom, left and right icons receive sets 1, 2, 3 and 4, so each icon moves
                // toward the center.
                TranslateAnimation translateAni1 = new TranslateAnimation(0, 0, 0,
                        DensityUtil.dpToPx(MainApplication.getContext(), 150));
                translateAni1.setFillAfter(true);
                translateAni1.setDuration(800);
                TranslateAnimation translateAni2 = new TranslateAnimation(0, 0, 0,
                        -DensityUtil.dpToPx(MainApplication.getContext(), 150));
                translateAni2.setFillAfter(true);
                translateAni2.setDuration(800);
                TranslateAnimation translateAni3 = new TranslateAnimation(
                        0, DensityUtil.dpToPx(MainApplication.getContext(), 150), 0, 0);
                translateAni3.setFillAfter(true);
                translateAni3.setDuration(800);
                TranslateAnimation translateAni4 = new TranslateAnimation(
                        0, -DensityUtil.dpToPx(MainApplication.getContext(), 150), 0, 0);
                translateAni4.setFillAfter(true);
                translateAni4.setDuration(800);

                final AnimationSet animationSet1 = new AnimationSet(false);
                animationSet1.addAnimation(alphaAnimation1);
                animationSet1.addAnimation(scaleAni1);
                animationSet1.addAnimation(translateAni1);
                final AnimationSet animationSet2 = new AnimationSet(false);
                animationSet2.addAnimation(alphaAnimation2);
                animationSet2.addAnimation(scaleAni2);
                animationSet2.addAnimation(translateAni2);
                final AnimationSet animationSet3 = new AnimationSet(false);
                animationSet3.addAnimation(alphaAnimation3);
                animationSet3.addAnimation(scaleAni3);
                animationSet3.addAnimation(translateAni3);
                final AnimationSet animationSet4 = new AnimationSet(false);
                animationSet4.addAnimation(alphaAnimation4);
                animationSet4.addAnimation(scaleAni4);
                animationSet4.addAnimation(translateAni4);

                // Only the top icon starts here. The rest are chained through the end listeners,
                // top then right then bottom then left, about 800 ms each. Every icon is set to
                // GONE as its set ends.
                ivCirTop.startAnimation(animationSet1);
                animationSet1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // top动画完成之后, 移除top图标; right执行
                        ivCirTop.setVisibility(View.GONE);
                        animateRightIcon(animationSet2, animationSet3, animationSet4);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * top图标执行完成移除之后
     */
    public final void animateRightIcon(final AnimationSet animationSet2,
                                  final AnimationSet animationSet3, final AnimationSet animationSet4) {
        // Runs set 4 (leftward) on the right icon and passes sets 2 and 3 on to the next two
        // steps.
        ivCirRight.startAnimation(animationSet4);
        animationSet4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // RIGHT图标执行完成移除之后, 开始执行bottom
                ivCirRight.setVisibility(View.GONE);
                animateBottomIcon(animationSet2, animationSet3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * right图标执行完成移除之后
     */
    public final void animateBottomIcon(final AnimationSet animationSet2, final AnimationSet animationSet3) {
        // Runs set 2 (upward) on the bottom icon and passes set 3 on to the left icon.
        ivCirBottom.startAnimation(animationSet2);
        animationSet2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // BOTTOM图标执行完成移除之后, 开始执行left
                ivCirBottom.setVisibility(View.GONE);
                animateLeftIcon(animationSet3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * bottom图标执行完成移除之后
     */
    public final void animateLeftIcon(final AnimationSet animationSet3) {

        // Runs set 3 (rightward) on the left icon. This is the last link of the chain and hands
        // control to collapseCircle.
        ivCirLeft.startAnimation(animationSet3);
        animationSet3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation ani) {
                // LEFT图标执行完成之后移除
                ivCirLeft.setVisibility(View.GONE);
                // 整体缩小动画
                collapseCircle();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 关闭进程
     */
    public final void killBackgroundProcess(String packName) {
        ActivityManager activityMgr = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        activityMgr.killBackgroundProcesses(packName);
    }

    /**
     * 整体缩小动画
     */
    public final void collapseCircle() {
        // 结束旋转动画
        if (rotateNiAnim != null) {
            // The rotations repeat without end, so they must be cancelled here or the rings would
            // keep spinning under the shrink.
            rotateNiAnim.cancel();
        }
        if (rotateShunAnim != null) {
            rotateShunAnim.cancel();
        }

        // 整体缩小, 动画完成之后弹出结果页面
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Shrinks the circle to zero around its center over 800 ms. The anticipate-overshoot
        // interpolator first pulls back and then overshoots at the end. There is no fillAfter
        // here; showFinalPage hides the circle once this ends.
        scaleAnimation.setDuration(800);
        scaleAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        rlShortcutCir.startAnimation(scaleAnimation);

        // Reached from the handler when there are fewer than four processes, or after the left
        // icon exits; in both cases it ends in showFinalPage.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 显示最后页面
                showFinalPage();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 加载进程数据
     */
    public final void loadProcessList() {
        new BatteryService();
        // Reads the list from BatteryService.getProcessInfos. A null or short result is accepted
        // here and routes the handler to collapseCircle.
        processList = BatteryService.getProcessInfos();
    }

    /**
     * 广告抖动动画
     */
    public final void shakeAdView() {

        // Moves the frame sideways by -20, 20, -10, 10, -5 and 5 px over 1 s, ending at 0 so it
        // rests where it started.
        final ObjectAnimator shake = ObjectAnimator.ofFloat(flAdView2, "translationX",
                -20, 20, -10, 10, -5, 5, 0);
        shake.setDuration(1000);
        shake.start();
        // The shake above runs either way; only the code after this check depends on
        // AdConfig.isAdEnabled.
        if (!AdConfig.isAdEnabled) {
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        EventLogger.from(MainApplication.appContext).logDetail("广告", "广告显示成功", "快捷方式结束的大广告");
    }

    /**
     * A tap on the top result area, routed here by the binding class, opens MainActivity and
     * finishes this screen.
     */
    @OnClick(R.id.llFinalTop)
    public void onViewClicked() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
