/*
 * Runs a full-screen charging lock screen that shows the battery level, a charge or standby time
 * estimate, the current charge stage, a pull-down quick panel (Wi-Fi, mobile data, rotation,
 * brightness, night shift, app launchers) and ad areas. onCreate only sets up the window, binds
 * views and sets up the toolbar. Each onResume then reads the launch extras, registers
 * batteryReceiver, starts animations and syncs the toggle icons with system state. batteryReceiver
 * drives the displays from the time-tick, battery and power broadcasts. While charging below 100
 * %, a Timer posts message 1001 every 500 ms to powerHandler, which steps the battery view on the
 * main thread. State shared between these paths includes powerConnected, batteryLevel,
 * timerRunning and panelOpen.
 */
package com.valvora.system.batterysaver.activity.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.SettingActivity;
import com.valvora.system.batterysaver.activity.WeatherActivity;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.service.NightShiftService;
import com.valvora.system.batterysaver.view.BatteryView;
import com.valvora.system.batterysaver.view.GradientShaderTextView;
import com.valvora.system.batterysaver.view.SildingFinishLayout;
import com.valvora.system.batterysaver.view.adview.widget.RevealFrameLayout;

import app.common.AdConfig;
import app.util.AdHelper;
import app.utils.BackgroundAnimator;
import app.utils.CircularRevealHelper;
import app.util.EventLogger;
import shared.util.LogHelper;
import app.util.PrefUtils;
import core.util.PrefsHelper;
import app.core.SimChecker;
import app.utils.SystemAppLauncher;
import app.utils.TimeHelper;
import shared.util.ToastHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ScreenChargActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_sl_name)
    public TextView tvSlName;
    @BindView(R.id.tv_sl_persent)
    public TextView tvSlPersent;
    @BindView(R.id.ll_panel)
    public LinearLayout llPanel;
    @BindView(R.id.iv_cancel_wifi)
    public ImageView ivCancelWifi;
    @BindView(R.id.iv_cancel_mobiledata)
    public ImageView ivCancelMobiledata;
    @BindView(R.id.iv_cancel_portrait)
    public ImageView ivCancelPortrait;
    @BindView(R.id.iv_cancel_flashlight)
    public ImageView ivCancelFlashlight;
    @BindView(R.id.iv_cancel_camera)
    public ImageView ivCancelCamera;
    @BindView(R.id.Tb_progress)
    public AppCompatSeekBar TbProgress;
    @BindView(R.id.tv_tb_light_toogle)
    public TextView tvTbLightToogle;
    @BindView(R.id.iv_tb_bottom_weather)
    public ImageView ivTbBottomWeather;
    @BindView(R.id.iv_tb_bottom_caculater)
    public ImageView ivTbBottomCaculater;
    @BindView(R.id.iv_tb_bottom_alarmclock)
    public ImageView ivTbBottomAlarmclock;
    @BindView(R.id.iv_tb_bottom_calendar)
    public ImageView ivTbBottomCalendar;
    @BindView(R.id.tv_bootom_anim)
    public GradientShaderTextView tvBootomAnim;
    @BindView(R.id.verticalBattery)
    public BatteryView verticalBattery;
    @BindView(R.id.time_layout)
    public RelativeLayout timeLayout;
    @BindView(R.id.rl_srceen_bg)
    public RelativeLayout rlSrceenBg;
    @BindView(R.id.sliding_layout)
    public SildingFinishLayout sildingFinishLayout;
    @BindView(R.id.ll_panel_top)
    public LinearLayout llPanelTop;

    @BindView(R.id.tv_screen_state)
    public TextView tvScreenState;
    @BindView(R.id.tv_screen_state_time)
    public TextView tvScreenStateTime;
    @BindView(R.id.tv_sl_persent1)
    public TextView tvSlPersent1;
    @BindView(R.id.iv_screen_state1)
    public ImageView ivScreenState1;
    @BindView(R.id.iv_screen_state2)
    public ImageView ivScreenState2;
    @BindView(R.id.iv_screen_state3)
    public ImageView ivScreenState3;

    @BindView(R.id.flGoogleMar0)
    public FrameLayout flGoogleMar0;
    @BindView(R.id.iv_sl_logo)
    public ImageView ivSlLogo;
    @BindView(R.id.iv_tb_light)
    public ImageView ivTbLight;
    @BindView(R.id.iv_panel_top)
    public ImageView ivPanelTop;
    @BindView(R.id.ll_tb_light)
    public LinearLayout llTbLight;
    @BindView(R.id.iv_ad_display)
    public ImageView ivAdDisplay;
    @BindView(R.id.iv_close_ad_display)
    public ImageView ivCloseAdDisplay;
    /**
     * Refers to the same view as sildingFinishLayout, looked up again in initScreen. The finish
     * listeners are attached through this reference, and openPanel and closePanel replace its
     * touch listener, so it must be assigned before either of them runs.
     */
    public SildingFinishLayout slidingLayout = null;
    /**
     * Rebuilt on every initScreen call. It lists the actions batteryReceiver reacts to, plus the
     * custom screen action.
     */
    public IntentFilter receiverFilter = null;
    public TextView screenTimeText = null;
    /**
     * Created on the first tile tap and reused afterwards, so later taps only swap the view inside
     * the same Toast.
     */
    public Toast toast = null; //充电速度提示
    /**
     * Endless bob of the panel handle. openPanel cancels it, and closePanel builds a new one only
     * when this field is already non-null.
     */
    public ObjectAnimator panelTopAnimator;
    public ImageView speedIndicator = null;
    public ImageView continuousIndicator = null;
    public ImageView trickleIndicator = null;
    /**
     * One shared instance, started on whichever stage indicator is active. It fades from 0.6 to 0
     * alpha and back, 600 ms each way, and never stops until cleared.
     */
    public AlphaAnimation blinkAnimation = null;
    public TextView speedLabel = null;
    public TextView continuousLabel = null;
    public TextView trickleLabel = null;
    @BindView(R.id.speedLayout)
    public FrameLayout speedLayout;
    @BindView(R.id.continuousLayout)
    public FrameLayout continuousLayout;
    @BindView(R.id.trickleLayout)
    public FrameLayout trickleLayout;
    @BindView(R.id.tv_screen_time)
    public TextView tvScreenTime;
    /*充电后进入锁屏*/
    @BindView(R.id.mCharge_switch)
    public SwitchCompat mChargeSwitch;
    @BindView(R.id.style_layout)
    public LinearLayout styleLayout;

    @BindView(R.id.rflAd)
    public RevealFrameLayout rflAd;
    @BindView(R.id.pbAd)
    public ProgressBar pbAd;
    @BindView(R.id.rlAdParent)
    public RelativeLayout rlAdParent;
    @BindView(R.id.flAdDisplay)
    public RelativeLayout flAdDisplay;
    @BindView(R.id.flAdView2)
    public FrameLayout flAdView2;

    @BindView(R.id.iv_speed_top_img)
    public ImageView speedTopImg;
    @BindView(R.id.tv_speed_text)
    public TextView speedText;
    @BindView(R.id.tv_continuous_top_img)
    public ImageView continuousTopImg;
    @BindView(R.id.tv_continuous_text)
    public TextView continuousText;
    @BindView(R.id.tv_trickle_top_img)
    public ImageView trickleTopImg;
    @BindView(R.id.tv_trickle_text)
    public TextView trickleText;


    public View styleContainer;

    /**
     * Fetched lazily by initSwitchStates. toggleWifi depends on it, and onResume always calls
     * initSwitchStates before any panel click can arrive.
     */
    public WifiManager wifiManager;


    public int px200dp;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public boolean resumed;

    /**
     * Broadcast on every resume. It is also added to receiverFilter, but batteryReceiver has no
     * branch for this action.
     */
    public final String screenActionName = "screen.activity.action";

    /**
     * Fill level drawn by the charging animation. It is independent of the real battery level,
     * which is only drawn when not charging or when full.
     */
    public int demoLevel = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, which
     * is the main thread. So the Timer thread can post 1001 here, and the battery view is then
     * touched on the UI thread.
     */
    public final Handler powerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                // Draws 5, 10 … 100. The message after 100 resets to 0 and draws 5 again, so one
                // cycle takes 20 ticks, which is 10 s at the 500 ms period.
                if (demoLevel == 100) {
                    demoLevel = 0;
                }
                verticalBattery.setPower(demoLevel += 5);
            }
        }
    };

    public float downX = 0.0F;
    public float downY = 0.0F;
    public float upX = 0.0F;
    public float upY = 0.0F;

    /**
     * True only while the closing reveal in hideAdDisplay runs; the opening reveal clears it at
     * its start.
     */
    public boolean adAnimating;

    /**
     * Set by initData: true when the activity was started with the isMain extra, false for the
     * lock-screen launch.
     */
    public boolean mainMode;
    /**
     * Seeded from the isServiceStart extra and then kept current by the power broadcasts. It
     * decides whether Back is blocked, whether the bottom ad loads, whether the stage row lights
     * up and which time estimate is shown.
     */
    public boolean powerConnected;
    /**
     * True for the CHARGING or FULL battery status; any other status, or a missing one, counts as
     * not charging.
     */
    public boolean batteryCharging;
    /**
     * Guards startChargeTimer so only one Timer ticks at a time; stopChargeTimer clears it.
     */
    public boolean timerRunning;
    /**
     * Percentage from the latest battery broadcast. The power-connected branch reuses it to pick a
     * charge stage.
     */
    public int batteryLevel;

    /**
     * The panel's hidden offset, captured by openPanel before it slides the panel to 0. It starts
     * at 0, so a closePanel before any openPanel animates to 0.
     */
    public float mPanelTranslationY;

    /**
     * A new Timer is made on each start. Once cancelled, a Timer cannot be reused, so
     * stopChargeTimer cancels this one and startChargeTimer replaces it.
     */
    public Timer timer;

    public boolean nightShiftEnabled;

    /**
     * Does only the one-time window and view setup; everything that depends on state runs from
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumed = true;
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Lets this window dismiss a non-secure keyguard, so the charging screen shows in place of
        // the system lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_screencharg);
        // Binding must come before initView, which uses the bound toolbar.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Cancels the Timer and drops queued 1001 messages, so no battery animation runs while
        // hidden. The next battery broadcast after resuming starts it again.
        stopChargeTimer();
    }

    /**
     * The call order matters. initScreen assigns the indicator fields and slidingLayout that the
     * receiver and closePanel use, and it registers the receiver, which gets the current battery
     * state at once. initSwitchStates may call closePanel, so it must follow initScreen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        initScreen();
        startPanelAnimations();
        initAdTouch();
        initSwitchStates();
        // initSwitchStates sets the seek bar progress before this listener exists on the first
        // resume, so that first sync writes no brightness. On later resumes the listener from the
        // earlier resume is still attached and does receive it.
        initBrightnessSeekBar();
        // Re-applies the stored protection flag, default on, to the switch on every resume, in
        // both modes.
        boolean protectionChecked = PrefUtils.getBoolean(this, "protection_screen", true);
        mChargeSwitch.setChecked(protectionChecked);
        // The bottom ad loads only when the screen was not started as on power.
        if (!powerConnected)
            AdHelper.loadAd(flAdView2, 3);
        sendBroadcast(new Intent(screenActionName));
        resumed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
        // Releases the receiver that initScreen registered.
        unregisterReceiver(batteryReceiver);
        speedIndicator.clearAnimation();
        continuousIndicator.clearAnimation();
        trickleIndicator.clearAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back is swallowed while on power, so the charging screen cannot be left with Back.
            // Off power it falls through to the default, which finishes the activity.
            if (powerConnected) {
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            // Ends the whole process rather than just this activity.
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Can be called any number of times: cancelling a Timer twice has no further effect, and
     * clearing timerRunning lets startChargeTimer create a new one.
     */
    public final void stopChargeTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (powerHandler != null) {
            powerHandler.removeCallbacksAndMessages(null);
        }
        timerRunning = false;
    }

    /**
     * Reads the launch extras on each resume. "isServiceStart" seeds powerConnected; the power
     * broadcasts keep it in step with the plug state.
     */
    public final void initData() {
        powerConnected = getIntent().getBooleanExtra("isServiceStart", false);
        boolean isMain = getIntent().getBooleanExtra("isMain", false);
        // Lock-screen mode: the ad icon is shown, touches are left to the sliding layout, the
        // protection switch is wired up, the toolbar is hidden and the quick panel is shown when
        // the QuickPanel pref allows it (default true).
        if (!isMain) {
            mainMode = false;
            ivAdDisplay.setVisibility(View.VISIBLE);
            EventLogger.getInstance(getApplicationContext()).logEvent("充电后进入锁屏", "页面开启");
            // Returning false leaves touches to the layout's own onTouchEvent, so its swipe
            // gestures work. The listener at 348 returns true, which keeps touches from reaching
            // it in main mode.
            sildingFinishLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    return false;
                }
            });
            initChargeSwitch();
            toolbar.setVisibility(View.INVISIBLE);
            tvBootomAnim.setVisibility(View.VISIBLE);
            if (PrefUtils.getBoolean(MainApplication.instance, "QuickPanel", true))
                llPanel.setVisibility(View.VISIBLE);
        } else {
            // Main mode, started from inside the app: the toolbar with its back arrow replaces the
            // lock-screen branding, and the panel, switch and ad icon are hidden.
            mainMode = true;
            tvBootomAnim.setVisibility(View.INVISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            mChargeSwitch.setVisibility(View.GONE);
            ivSlLogo.setVisibility(View.GONE);
            tvSlName.setVisibility(View.GONE);
            ivAdDisplay.setVisibility(View.GONE);
            sildingFinishLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    return true;
                }
            });
            EventLogger.getInstance(getApplicationContext()).logEvent("主界面进入锁屏", "页面开启");
            llPanel.setVisibility(View.GONE);
        }
    }

    private void initScreen() {
        screenTimeText = findViewById(R.id.tv_screen_time);
        speedIndicator = findViewById(R.id.iv_speed_top_img);
        continuousIndicator = findViewById(R.id.tv_continuous_top_img);
        trickleIndicator = findViewById(R.id.tv_trickle_top_img);
        // 200 dp in pixels, for example 600 at density 3.0.
        px200dp = (int) (this.getResources().getDisplayMetrics().density * 200.0f);

        speedLabel = findViewById(R.id.tv_speed_text);
        continuousLabel = findViewById(R.id.tv_continuous_text);
        trickleLabel = findViewById(R.id.tv_trickle_text);
        // These three tiles and the two ad icons dispatch to onClick(View), not to onViewClicked.
        findViewById(R.id.speedLayout).setOnClickListener(this);
        findViewById(R.id.continuousLayout).setOnClickListener(this);
        findViewById(R.id.trickleLayout).setOnClickListener(this);
        ivAdDisplay.setOnClickListener(this);
        ivCloseAdDisplay.setOnClickListener(this);

        styleContainer = findViewById(R.id.style_layout);

        // 600 ms per fade, reversed and repeated forever, so an active indicator blinks every 1.2
        // s until clearAnimation is called on it.
        blinkAnimation = new AlphaAnimation(0.6f, 0.00f);
        blinkAnimation.setDuration(600);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        receiverFilter = new IntentFilter();
        // TIME_TICK is delivered only to receivers registered in code, which is why the clock is
        // fed from here.
        receiverFilter.addAction(Intent.ACTION_TIME_TICK);
        receiverFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        receiverFilter.addAction(screenActionName);
        receiverFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        receiverFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery intent to batteryReceiver right away. That fills the level, estimate and stage
        // without waiting for a change.
        registerReceiver(batteryReceiver, receiverFilter);
        slidingLayout = findViewById(R.id.sliding_layout);
        // One swipe direction opens MainActivity and closes this screen; the other, handled
        // through unlockBySlide, only closes it.
        slidingLayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            public void onSildingFinish() {
                Intent intent = new Intent(ScreenChargActivity.this, MainActivity.class);
                startActivity(intent);
                EventLogger.getInstance(MainApplication.instance).logEvent("逆向滑动进入本apk", "滑动");
                ScreenChargActivity.this.finish();
            }
        });
        slidingLayout.setOnSildingRightFinishListener(new SildingFinishLayout.OnSildingRightFinishListener() {
            public void onSildingRightFinish() {
                unlockBySlide();
            }
        });
        // TIME_TICK fires only on minute boundaries, so the clock is filled once here.
        screenTimeText.setText(TimeHelper.getCurrentTime());
        // The flag is cleared as soon as the dialog is shown, so the dialog appears on the first
        // launch only, whichever button is chosen.
        if (PrefsHelper.isFirstScreenLaunch(this)) {
            showFirstLaunchDialog();
            PrefsHelper.setFirstScreenLaunch(this, false);
        }

    }

    /**
     * Only logs and finishes; no other screen is opened, so whatever lies underneath shows.
     */
    public final void unlockBySlide() {
        EventLogger.getInstance(MainApplication.instance).logEvent("滑动解锁", "滑动");
        this.finish();
    }


    /**
     * fromUser is ignored, so a programmatic setProgress also writes the brightness as soon as a
     * listener is attached.
     */
    public final void initBrightnessSeekBar() {
        TbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                setBrightness(progress);
                EventLogger.getInstance(MainApplication.instance).logEvent("锁屏面板_屏幕亮度进度条", "滑动");
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

    }

    /**
     * Runs once from onCreate. getSupportActionBar is non-null only after setSupportActionBar, so
     * the order of the first two calls matters.
     */
    public final void initView() {
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.charge_lockscreen);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        // In main mode the toolbar arrow simply closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Tracks whether the quick panel is pulled down; only openPanel and closePanel change it.
     */
    public boolean panelOpen = false;

    @OnClick({R.id.tv_sl_name, R.id.iv_sl_logo, R.id.ll_panel_top, R.id.ll_panel, R.id.iv_cancel_wifi,
            R.id.iv_cancel_mobiledata, R.id.iv_cancel_portrait, R.id.iv_cancel_flashlight,
            R.id.iv_cancel_camera, R.id.Tb_progress, R.id.ll_tb_light,
            R.id.iv_tb_bottom_weather, R.id.iv_tb_bottom_caculater, R.id.iv_tb_bottom_alarmclock,
            R.id.iv_tb_bottom_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_panel_top:
                // openPanel and closePanel keep panelOpen, so the launch actions below that call
                // closePanel also mark the panel closed.
                if (panelOpen == true) {
                    closePanel(1000);
                } else {
                    openPanel(1000);
                }
                break;
            // Night-shift toggle; see toggleNightShift.
            case R.id.ll_tb_light://夜间模式开关

                toggleNightShift();
                break;
            case R.id.iv_cancel_wifi:
                toggleWifi();
                EventLogger.getInstance(this).logEvent("锁屏面板_wifi开关", "点击");

                break;
            case R.id.iv_cancel_mobiledata:
                EventLogger.getInstance(this).logEvent("锁屏面板_移动数据开关", "点击");
                toggleMobileData();
                break;
            case R.id.iv_cancel_portrait:
                EventLogger.getInstance(this).logEvent("锁屏面板_屏幕旋转开关", "点击");
                toggleRotation();
                break;
            case R.id.iv_cancel_flashlight:
                EventLogger.getInstance(this).logEvent("锁屏面板_手电筒", "点击");
                // The flashlight is opened through AdHelper with the AdConfig.flashlight entry,
                // then the panel closes.
                AdHelper.launch(this, AdConfig.flashlight);
                closePanel(300);
                break;
            case R.id.iv_cancel_camera:
                EventLogger.getInstance(this).logEvent("锁屏面板_相机", "点击");
                SystemAppLauncher.openCamera(this);
                closePanel(300);
                break;

            case R.id.iv_tb_bottom_weather://天气
                EventLogger.getInstance(this).logEvent("锁屏面板_天气", "点击");
                // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
                // REORDER_TO_FRONT brings an existing weather screen forward instead of stacking a
                // new one.
                Intent intent = new Intent(MainApplication.instance, WeatherActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MainApplication.instance.startActivity(intent);
                closePanel(300);
                break;
            case R.id.iv_tb_bottom_caculater://计算器
                EventLogger.getInstance(this).logEvent("锁屏面板_计算器", "点击");

                openCalculator();
                closePanel(300);

                break;
            case R.id.iv_tb_bottom_alarmclock://闹钟
                EventLogger.getInstance(this).logEvent("锁屏面板_闹钟", "点击");
                // Launch failures are caught so the panel still closes below.
                try {
                    SystemAppLauncher.openAlarmClock(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                closePanel(300);
                break;
            case R.id.iv_tb_bottom_calendar://日历
                EventLogger.getInstance(this).logEvent("锁屏面板_日历", "点击");
                try {
                    openCalendar();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                closePanel(300);
                break;
            // Opens settings on top without finishing, so returning comes back here.
            case R.id.iv_sl_logo:
                EventLogger.logPlainEvent("充电锁屏进入设置");
                startActivity(new Intent(this, SettingActivity.class));
                break;
            // Tapping the app name leaves the lock screen for the main screen.
            case R.id.tv_sl_name:
                EventLogger.getInstance(this).logEvent("点击app名字进入主页", "点击");
                Intent it = new Intent(this, MainActivity.class);
                startActivity(it);
                finish();
                break;

        }
    }

    /**
     * Uses the first installed package whose name contains "Calculator" or "calculator". If that
     * package has no launch intent, the not-installed toast is shown even when a later package
     * would have matched.
     */
    public void openCalculator() {
        boolean calculatorFound = false;
        PackageInfo pi = findPackage(this, "Calculator", "calculator");
        if (pi != null && getPackageManager().getLaunchIntentForPackage(pi.packageName) != null) {
            calculatorFound = true;
        }

        // 存在计算器则启动，否则提示未安装
        if (calculatorFound) {
            Intent calculator = getPackageManager().getLaunchIntentForPackage(pi.packageName);
            startActivity(calculator);
        } else {
            Toast.makeText(this, R.string.caculate_not_instlled, Toast.LENGTH_SHORT).show();
        }
    }

    // 在已安装应用中查找包名含有关键字的应用
    public PackageInfo findPackage(Context context, String key1, String key2) {
        final PackageManager packageManager = context.getPackageManager();
        // 获取手机内安装应用的信息
        final List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            final PackageInfo pkg = packages.get(i);
            final String packageName = pkg.packageName;
            if (packageName.contains(key1) || packageName.contains(key2)) {
                return pkg;
            }
        }
        return null;
    }

    /**
     * Runs on the main thread, so it updates views directly. Unlisted actions match no branch and
     * are ignored.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {// 注册广播监听系统电量，充电方式改变这些动作
        // 充电状态、充电方式
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) { // 监听时间
                screenTimeText.setText(TimeHelper.getCurrentTime());
            } else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) { // 监听电量状态
                // A missing status reads as 0, which matches neither charging value.
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                batteryCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL;

                // level and scale together give the charge; scale is the maximum value level can
                // reach.
                int level = intent.getExtras().getInt("level");// 获得当前电量  
                int scale = intent.getExtras().getInt("scale");// 获得手机的最大电量  
                float power = (float) level / scale;
                // Integer division truncates: level 45 of 100 gives 45, and level 2 of 3 gives 66.
                batteryLevel = level * 100 / scale;
                // When not charging, the real level is drawn and the demo animation stops. When
                // charging below 100 the Timer animation owns the battery view instead.
                if (!batteryCharging) {
                    stopChargeTimer();
                    verticalBattery.setPower(batteryLevel);
                }
                if (batteryCharging && batteryLevel != 100) {
                    startChargeTimer();
                }
                //电满
                if (batteryLevel == 100) {
                    stopChargeTimer();
                    verticalBattery.setPower(batteryLevel);
                    tvSlPersent.setVisibility(View.GONE);
                    tvSlPersent1.setVisibility(View.GONE);
                } else {
                    tvSlPersent.setVisibility(View.VISIBLE);
                    tvSlPersent1.setVisibility(View.VISIBLE);
                }
                tvSlPersent.setText(batteryLevel + "");
                // A missing extra gives -1. Only USB selects the slower USB estimate; AC, wireless
                // and unplugged all use the default rate.
                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                updateChargeTime(power, usbCharge, batteryLevel);
                updateChargeIcons(batteryLevel);
                updateFullState(batteryLevel);
                // The stage row lights up only on power; off power it keeps whatever the
                // disconnect branch left.
                if (powerConnected) {
                    updateChargeStage(batteryLevel);
                }
            } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                // The launch intent is rewritten so the next onResume, whose initData reads the
                // extra again, sees the current plug state rather than the original launch value.
                powerConnected = false;
                getIntent().putExtra("isServiceStart", false);
                speedIndicator.setVisibility(View.GONE);
                speedIndicator.clearAnimation();
                continuousIndicator.setVisibility(View.GONE);
                continuousIndicator.clearAnimation();
                trickleIndicator.setVisibility(View.GONE);
                trickleIndicator.clearAnimation();
                speedLabel.setAlpha(0.5f);
                continuousLabel.setAlpha(0.5f);
                trickleLabel.setAlpha(0.5f);
            } else if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {
                // Uses batteryLevel from the latest battery broadcast to pick the stage to blink.
                powerConnected = true;
                getIntent().putExtra("isServiceStart", true);
                updateChargeStage(batteryLevel);
            }
        }
    };

    /**
     * Runs on every resume: the ad icon shakes once from the anim resource, and the panel handle
     * starts its endless bob.
     */
    public final void startPanelAnimations() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.panel_shake_anim);
        ivAdDisplay.startAnimation(shake);

        // The keyframes are pixel offsets from -4 to 0, played over one second and repeated
        // forever.
        panelTopAnimator = ObjectAnimator.ofFloat(ivPanelTop, "translationY", -4, 2, -2, 1, -1, 1, 0);
        panelTopAnimator.setDuration(1000);
        panelTopAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        panelTopAnimator.start();
        loadNightShiftState();

    }

    /**
     * Returns at once while a Timer is running, so repeated battery broadcasts while charging do
     * not stack timers.
     */
    public final void startChargeTimer() {
        if (this.timerRunning) {
            return;
        }
        this.timerRunning = true;
        this.timer = new Timer();
        // The first tick fires immediately, then every 500 ms. The Timer thread only posts a
        // message; powerHandler updates the view on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                powerHandler.sendEmptyMessage(1001);
            }
        }, 0, 500);
    }

    /**
     * Starts a fixed calendar component with no fallback. If that component is missing,
     * startActivity throws, which the caller at the calendar click catches.
     */
    public final void openCalendar() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName comp;
        // Build.VERSION.SDK is the API level as a string. From API 8 on, the com.android.calendar
        // package is chosen.
        final int apiLevel = Integer.parseInt(Build.VERSION.SDK);
        if (apiLevel >= Build.VERSION_CODES.FROYO) {
            comp = new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity");
        } else {
            comp = new ComponentName("com.google.android.calendar", "com.android.calendar.LaunchActivity");
        }
        intent.setComponent(comp);
        startActivity(intent);
    }

    /**
     * Pulls the quick panel down over the screen and hides the bottom controls; closePanel
     * reverses every step.
     */
    public final void openPanel(final int duration) {
        EventLogger.getInstance(this).logEvent("锁屏面板_", "弹出");
        panelOpen = true;
        // Consuming all touches stops the sliding layout from finishing the screen while the panel
        // is open.
        slidingLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent ev) {
                return true;
            }
        });

        tvBootomAnim.setVisibility(View.GONE);
        flAdView2.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        mChargeSwitch.setVisibility(View.GONE);
        ivAdDisplay.setVisibility(View.GONE);
        flGoogleMar0.setVisibility(View.VISIBLE);
        if (panelTopAnimator != null) {
            panelTopAnimator.cancel();
        }
        // Saves the current offset, which is the hidden position, so closePanel can slide back to
        // exactly this point.
        mPanelTranslationY = llPanel.getTranslationY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(llPanel, "translationY", mPanelTranslationY, 0);
        animator.setDuration(duration);
        // The background fades by two routes: BackgroundAnimator and a view alpha animation from
        // 1.0 to 0.2, both lasting the panel's duration.
        BackgroundAnimator.fadeOut(rlSrceenBg, duration);
        AlphaAnimation bottomAnim = new AlphaAnimation(1.0F, 0.2f);
        bottomAnim.setDuration(duration);
        rlSrceenBg.startAnimation(bottomAnim);
        animator.start();
        // A listener added just after start() still gets onAnimationEnd, because the end arrives
        // on a later frame.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivPanelTop.setImageDrawable(getResources().getDrawable(R.mipmap.panel_close_top_anim));
                // The top ad is requested only once the panel is fully open.
                AdHelper.showAd(flGoogleMar0, "锁屏_上面");
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    /**
     * Mirrors openPanel: it returns touches to the sliding layout, restores the bottom controls
     * and slides the panel back to mPanelTranslationY.
     */
    public final void closePanel(final int duration) {
        EventLogger.getInstance(this).logEvent("锁屏面板_", "关闭");
        panelOpen = false;
        slidingLayout.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent ev) {
                return false;
            }
        });

        tvBootomAnim.setVisibility(View.VISIBLE);
        flAdView2.setVisibility(View.VISIBLE);
        styleLayout.setVisibility(View.VISIBLE);
        mChargeSwitch.setVisibility(View.VISIBLE);
        ivAdDisplay.setVisibility(View.VISIBLE);
        flGoogleMar0.setVisibility(View.GONE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(llPanel, "translationY", 0, mPanelTranslationY);
        animator.setDuration(duration);
        BackgroundAnimator.fadeIn(rlSrceenBg, duration);
        AlphaAnimation topAnim = new AlphaAnimation(0.2F, 1.0F);
        topAnim.setDuration(duration);
        rlSrceenBg.startAnimation(topAnim);
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivPanelTop.setImageDrawable(getResources().getDrawable(R.mipmap.panel_open_top_anim));
                // The bob is rebuilt only if startPanelAnimations has created one. It uses this
                // close duration as its cycle, so after closePanel(300) the handle bobs every 300
                // ms instead of 1000.
                if (panelTopAnimator != null) {
                    panelTopAnimator = ObjectAnimator.ofFloat(ivPanelTop, "translationY", -4, 2, -2, 1, -1, 1, 0);
                    panelTopAnimator.setDuration(duration);
                    panelTopAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                    panelTopAnimator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * All three indicators are reset first, so only one blinks. Below 80 the speed stage lights
     * up, from 80 to 89 the continuous stage, and from 90 the trickle stage; for example, 85
     * lights the continuous stage.
     */
    public final void updateChargeStage(int level) {
        speedIndicator.setVisibility(View.GONE);
        speedIndicator.clearAnimation();
        continuousIndicator.setVisibility(View.GONE);
        continuousIndicator.clearAnimation();
        trickleIndicator.setVisibility(View.GONE);
        trickleIndicator.clearAnimation();

        speedLabel.setAlpha(0.5f);
        continuousLabel.setAlpha(0.5f);
        trickleLabel.setAlpha(0.5f);
        if (level < 80) {
            speedIndicator.setVisibility(View.VISIBLE);
            speedIndicator.startAnimation(blinkAnimation);

            speedLabel.setAlpha(1);
        } else if (level < 90) {
            continuousIndicator.setVisibility(View.VISIBLE);
            continuousIndicator.startAnimation(blinkAnimation);
            continuousLabel.setAlpha(1);
        } else {
            trickleIndicator.setVisibility(View.VISIBLE);
            trickleIndicator.startAnimation(blinkAnimation);
            trickleLabel.setAlpha(1);
        }
    }

    /**
     * Charge estimate: (1 − power) × 2500 divided by 800, or by 350 on USB, times 1.2 hours. At
     * power 0.5 on AC that gives 1250 / 800 × 1.2 = 1.875 h, shown as "01" and "52". On USB from
     * empty it gives 8.57 h, shown as "08" and "34".
     */
    public final void updateChargeTime(float power, boolean usbCharge, int level) {
        float batteryNum = (1 - power) * 2500;
        float timesInHour = batteryNum / 800 * 1.2F;
        if (usbCharge) {//判断是否usb充电
            timesInHour = batteryNum / 350 * 1.2F;
        }
        int hour1 = (int) timesInHour;
        String hour = String.valueOf(hour1);
        String minute = String.valueOf((int) ((timesInHour - hour1) * 60));
        // Pads single digits, so both fields always have at least two characters.
        if (hour.length() == 1) {//小于10
            hour = "0" + hour;//1 前面补0
        }
        if (minute.length() == 1) {
            minute = "0" + minute;
        }

        // Standby estimate in seconds: 40 h scaled by level / 99. The product stays within int,
        // since 144000 × 100 = 14,400,000. For level 50 the value is 72727 s, shown as "20" whole
        // hours and "12" leftover minutes.
        int time = 40 * 60 * 60 * level / 99;
        String standbyMinute = String.valueOf(time / 60 % 60);
        String standbyHour = String.valueOf(time / 60 / 60);
        if (standbyMinute.length() == 1) {
            standbyMinute = "0" + standbyMinute;
        }
        if (standbyHour.length() == 1) {
            standbyHour = "0" + standbyHour;
        }
        // Only one estimate is shown: the charge time on power, the standby time off power.
        if (powerConnected) {
            tvScreenStateTime.setText(String.format(getString(R.string.screen_time_text2), hour, minute));//设置充电时间
            tvScreenState.setText(getString(R.string.screen_state_text));//设置充电状态
        } else {

            tvScreenState.setText(getString(R.string.standby_time));
            tvScreenStateTime.setText(String.format(getString(R.string.screen_time_text2), standbyHour, standbyMinute));
        }
    }

    /**
     * Called after updateChargeTime and updateChargeIcons in the receiver, so at 100 % its text
     * and icons replace theirs. Below 100 it changes nothing.
     */
    public final void updateFullState(int level) {
        if (level == 100) {
            tvScreenState.setText(R.string.servvice_full_text);
            tvScreenStateTime.setText(powerConnected ? getString(R.string.power_full_text) : "");
            ivScreenState3.setImageResource(R.mipmap.charging_power_full);
            ivScreenState2.setImageResource(R.mipmap.charging_three_round);
            ivScreenState1.setImageResource(R.mipmap.charging_one_round);
        }
    }

    public final void toggleMobileData() {
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
        int simstate = telephonyManager.getSimState();

        // With no SIM a toast is shown and nothing else happens.
        if (simstate == TelephonyManager.SIM_STATE_ABSENT) {
            ToastHelper.showToast(MainApplication.instance.getString(R.string.mobiledata_close));
            return;
        }
        // Above KitKat the data roaming settings screen opens instead of toggling data in place,
        // and the panel closes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {//4.4
            Intent intent = new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainApplication.instance.startActivity(intent);
            closePanel(300);
            return;
        }
        // On KitKat and below, mobile data is flipped through SimChecker and the icon updated to
        // match. Any failure falls back to the settings screen.
        try {
            mobileDataOn = SimChecker.isMobileDataEnabled(MainApplication.instance);
            if (mobileDataOn) {
                SimChecker.setMobileDataEnabled(MainApplication.instance, false);
                ivCancelMobiledata.setBackgroundResource(R.drawable.turn_off);
                return;
            }
            SimChecker.setMobileDataEnabled(MainApplication.instance, true);
            ivCancelMobiledata.setBackgroundResource(R.drawable.turn_on);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(android.provider.Settings.ACTION_DATA_ROAMING_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainApplication.instance.startActivity(intent);
        }
    }

    /**
     * Uses the same 80 and 90 thresholds as updateChargeStage, so the icons and the blinking stage
     * always agree.
     */
    public final void updateChargeIcons(int level) {
        if (level < 80) {
            ivScreenState1.setImageResource(R.mipmap.charging_two_round);
            ivScreenState2.setImageResource(R.mipmap.charging_four_round);
            ivScreenState3.setImageResource(R.mipmap.charging_lighting);
        } else if (level < 90) {
            ivScreenState1.setImageResource(R.mipmap.charging_one_round);
            ivScreenState2.setImageResource(R.mipmap.charging_continued_round);
            ivScreenState3.setImageResource(R.mipmap.charging_lighting);
        } else {
            ivScreenState1.setImageResource(R.mipmap.charging_one_round);
            ivScreenState2.setImageResource(R.mipmap.charging_three_round);
            ivScreenState3.setImageResource(R.mipmap.charging_power_min);
        }
    }

    /**
     * Cached mobile-data state, refreshed only on KitKat and below.
     */
    public boolean mobileDataOn = false;
    /**
     * Category and action prefix for the first-launch dialog events.
     */
    public final String inAppCategory = "InApp";
    public final String appPlayAction = "AppPlayAction";

    /**
     * Reads the stored state and asks NightShiftService for the opposite. The label already shows
     * the new state. This method does not write the preference; the next loadNightShiftState reads
     * whatever is stored at that time.
     */
    public final void toggleNightShift() {
        nightShiftEnabled = loadNightShiftState();
        tvTbLightToogle.setText(getString(!nightShiftEnabled ? R.string.night_on : R.string.night_off));
        Intent intent = new Intent(this, NightShiftService.class);
        intent.putExtra("show_shifnight_view", !nightShiftEnabled);
        startService(intent);
    }

    /**
     * Flips auto-rotation by writing the system setting. Writing Settings.System needs the
     * write-settings permission that readScreenBrightness asks for.
     */
    public final void toggleRotation() {
        int state = android.provider.Settings.System.getInt(getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0);
        if (state == 1) {//打开重力感知
            android.provider.Settings.System.putInt(getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 0);
            ivCancelPortrait.setBackgroundResource(R.drawable.turn_off);
        } else {//静止重力感知
            android.provider.Settings.System.putInt(getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION, 1);
            ivCancelPortrait.setBackgroundResource(R.drawable.turn_on);
        }
    }

    public final void setBrightness(int progress) {
        // Clamps to at least 1, so the window never goes fully dark.
        progress = progress > 1 ? progress : 1;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window brightness is a 0–1 fraction, for example 128 / 255 ≈ 0.502. It takes effect at
        // once for this window, while the Settings write persists the value system-wide.
        float screenBrightness = progress / 255.0f;
        layoutParams.screenBrightness = screenBrightness;
        getWindow().setAttributes(layoutParams);
        Settings.System.putInt(getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS, progress);
    }

    /**
     * Switches Wi-Fi to the opposite of its current state and sets the icon to match.
     */
    public final void toggleWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
            ivCancelWifi.setBackgroundResource(R.drawable.turn_off);
        } else {
            wifiManager.setWifiEnabled(true);
            ivCancelWifi.setBackgroundResource(R.drawable.turn_on);
        }
    }

    /**
     * Starts at (0, 0); both reveal methods use it as the circle center in rlAdParent's
     * coordinates.
     */
    public int[] revealCenter = new int[2];


    public void showAdDisplay() {
        // The radius reaches the farthest corner from the center. With center (0, 0) and a 1080 ×
        // 1920 parent it is hypot(1080, 1920) ≈ 2203 px.
        float finalRadius = (float) Math.hypot(Math.max(revealCenter[0], rlAdParent.getWidth() - revealCenter[0]), Math.max(revealCenter[1], rlAdParent.getHeight() - revealCenter[1]));
        Animator reveal = CircularRevealHelper.createCircularReveal(rlAdParent, revealCenter[0], revealCenter[1], 0, finalRadius);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        reveal.setDuration(500);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rflAd.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                adAnimating = false;
                rflAd.setVisibility(View.VISIBLE);
                pbAd.setVisibility(View.VISIBLE);
                // The spinner shows only while the ad container is still empty.
                if (flAdDisplay.getChildCount() != 0) {
                    pbAd.setVisibility(View.GONE);
                }
                EventLogger.getInstance(getApplicationContext()).logLabeledEvent("广告", "show", "广告展示器");
            }
        });
        reveal.start();
    }

    /**
     * Already hidden means there is nothing to shrink.
     */
    public void hideAdDisplay() {
        if (rflAd.getVisibility() == View.GONE) {
            return;
        }
        // Same farthest-corner radius as showAdDisplay, animated down to 0, with the overlay set
        // to GONE when it ends.
        float finalRadius = (float) Math.hypot(
                Math.max(revealCenter[0], rlAdParent.getWidth()
                        - revealCenter[0]),
                Math.max(revealCenter[1], rlAdParent.getHeight()
                        - revealCenter[1]));
        Animator reveal = CircularRevealHelper.createCircularReveal(rlAdParent, revealCenter[0],
                revealCenter[1], finalRadius, 0);
        reveal.setInterpolator(new AccelerateDecelerateInterpolator());
        reveal.setDuration(500);
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                adAnimating = true;
                rflAd.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                adAnimating = false;
                rflAd.setVisibility(View.GONE);
            }
        });
        reveal.start();
        EventLogger.getInstance(MainApplication.getContext()).logEvent("广告展示器", "关闭");
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap, so one of the two buttons decides.
     * Open enables the screen lock; Cancel disables it and closes this screen.
     */
    public final void showFirstLaunchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置提示内容
        builder.setMessage(getString(R.string.screen_description));
        //确定按钮
        builder.setPositiveButton(R.string.open, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //确定按钮的逻辑在这里
                PrefsHelper.setScreenLockEnabled(getApplicationContext(), true);
                EventLogger.logCategoryAction(inAppCategory, appPlayAction + "screen first set on");
            }
        });
        //标题
        builder.setTitle(R.string.suggestion);
        //取消按钮
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消按钮的逻辑写这里
                ScreenChargActivity.this.finish();
                PrefsHelper.setScreenLockEnabled(getApplicationContext(), false);
                EventLogger.logCategoryAction(inAppCategory, appPlayAction + "screen first set off");
            }
        });
        Dialog noticeDialog = builder.create();
        noticeDialog.setCanceledOnTouchOutside(false);
        noticeDialog.setCancelable(false);
        noticeDialog.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        handleWindowFocus();
    }

    public final void handleWindowFocus() {
    }

    /**
     * 显示充电速度提示
     */
    public final void showChargeToast(String eventName, String prefKey, final int resId) {
        // Created once, centered on screen, and reused with a new image view each time.
        if (toast == null) {
            toast = Toast.makeText(ScreenChargActivity.this, "", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        }
        ImageView v = new ImageView(getApplicationContext());
        EventLogger.getInstance(MainApplication.instance).logEvent(eventName, "点击");
        // The tip image is set only the first time for each key (default true). Later taps show
        // the toast with an empty view.
        if (PrefUtils.getBoolean(this, prefKey, true)) {
            v.setBackgroundResource(resId);
            PrefUtils.putBoolean(this, prefKey, false);
        }
        toast.setView(v);
        toast.show();
        // Every tile tap leaves the lock screen for MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.speedLayout:
                showChargeToast("充电状态1", "speed_toast_img", R.drawable.quick_charge01);
                break;
            case R.id.continuousLayout:
                showChargeToast("充电状态2", "continuous_toast_img", R.drawable.quick_charge02);
                break;
            case R.id.trickleLayout:
                showChargeToast("充电状态3", "trickle_toast_img", R.drawable.quick_charge03);
                break;
            case R.id.iv_ad_display:
                EventLogger.getInstance(MainApplication.getContext()).logEvent("广告展示器", "打开");
                showAdDisplay();
                // The protection switch is hidden while the ad display is open and shown again
                // when it closes.
                mChargeSwitch.setVisibility(View.GONE);
                break;
            case R.id.iv_close_ad_display:
                hideAdDisplay();
                mChargeSwitch.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 检测wifi、移动数据、屏幕旋转和亮度状态
     */
    public final void initSwitchStates() {
        if (wifiManager == null) {
            wifiManager = (WifiManager) MainApplication.instance.getSystemService(Context.WIFI_SERVICE);
        }
        ivCancelWifi.setBackgroundResource(wifiManager.isWifiEnabled() ? R.drawable.turn_on : R.drawable.turn_off);
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
        int simstate = telephonyManager.getSimState();

        // Mobile-data state is read only on KitKat and below with a SIM present; on newer versions
        // the icon is left as it is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && simstate != TelephonyManager.SIM_STATE_ABSENT) {//4.4
            try {
                mobileDataOn = SimChecker.isMobileDataEnabled(MainApplication.instance);
                if (mobileDataOn) {
                    ivCancelMobiledata.setBackgroundResource(R.drawable.turn_on);
                } else {
                    ivCancelMobiledata.setBackgroundResource(R.drawable.turn_off);
                }
            } catch (Exception e) {
                // A failed read closes the panel right away (1 ms).
                closePanel(1);
            }
        }
        int rotationState = android.provider.Settings.System.getInt(
                MainApplication.instance.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0);
        ivCancelPortrait.setBackgroundResource(rotationState == 1 ? R.drawable.turn_on : R.drawable.turn_off);
        // readScreenBrightness may finish this screen and return 0 when write permission is
        // missing.
        TbProgress.setProgress(readScreenBrightness());
        loadNightShiftState();
    }

    public final int readScreenBrightness() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean settingsCanWrite = Settings.System.canWrite(this);
            // Without write-settings permission on API 23 and above, this screen finishes and the
            // permission screen opens. The brightness writes below are skipped.
            if (!settingsCanWrite) {
                finish();
                Intent changeWriteSettings = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                changeWriteSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(changeWriteSettings);
                return 0;
            }
        }
        // 检测到自动调整时设置为手动
        try {
            // Automatic brightness is switched to manual so the value written by setBrightness
            // actually applies.
            if (Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // GET_SCREEN_BRIGHTNESS
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return brightness;
    }


    /**
     * The same preference key is used as the extra name sent to NightShiftService; a missing value
     * counts as off.
     */
    public final boolean loadNightShiftState() {
        boolean on = PrefUtils.getBoolean(MainApplication.getContext(),
                "show_shifnight_view", false);
        tvTbLightToogle.setText(getString(on ? R.string.night_on : R.string.night_off));
        return on;
    }

    /**
     * The overlay consumes every touch so taps do not fall through to the lock screen beneath it.
     */
    public final void initAdTouch() {
        rflAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Used only in lock-screen mode. The switch is synced to the stored flag (default true), and
     * each tap is then resolved by the stored flag, not by the switch's own new state.
     */
    public final void initChargeSwitch() {
        boolean mSwitchState = PrefUtils.getBoolean(ScreenChargActivity.this, "protection_screen", true);
        mChargeSwitch.setChecked(mSwitchState);
        mChargeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean protectionOn = PrefUtils.getBoolean(ScreenChargActivity.this,
                        "protection_screen", true);
                // Turning protection off asks for confirmation; only OK writes false, and Cancel
                // resets the switch to checked.
                if (protectionOn) {
                    final Dialog dialog = new Dialog(ScreenChargActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.white_round_corner_rect_shape);
                    dialog.setContentView(R.layout.dialog_close_protection);
                    dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventLogger.getInstance(getApplicationContext()).logEvent("关闭保护", "点击");
                            mChargeSwitch.setChecked(false);
                            PrefUtils.putBoolean(ScreenChargActivity.this, "protection_screen", false);
                            dialog.dismiss();
                        }
                    });
                    dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mChargeSwitch.setChecked(true);
                            dialog.dismiss();
                        }
                    });
                    // Back leaves protection on too, so the switch goes back to checked.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface d) {
                            mChargeSwitch.setChecked(true);
                        }
                    });
                    // show() throws if the activity window is gone; the switch is then reset to
                    // checked and the flag stays on.
                    try {
                        dialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        LogHelper.logError(e.toString());
                        mChargeSwitch.setChecked(true);
                    }
                } else {
                    // Turning protection on needs no confirmation and is written immediately.
                    EventLogger.getInstance(getApplicationContext()).logEvent("打开保护", "点击");
                    mChargeSwitch.setChecked(true);
                    PrefUtils.putBoolean(ScreenChargActivity.this, "protection_screen", true);
                }
            }
        });
    }

}
