/*
 * A panel that lives in its own toast-type window on the window manager and slides up from the
 * bottom edge. Swiping up on the top strip moves the window by animating its y offset from
 * panelHeight down to 0, and a downward drag on the panel or a tap on the strip moves it back.
 * While open it shows the current Wi-Fi, mobile-data and auto-rotate states, toggles them and the
 * night-shift service, writes a brightness slider straight into system settings, and launches
 * camera, calendar, calculator, alarm clock, weather and flashlight actions. The constructor binds
 * the views and reads the system states, and addToWindow must attach the view before any slide
 * runs. panelExpanded and panelAnimator are the shared state: each show or hide sets the flag and
 * cancels the previous animator.
 */
package com.valvora.system.batterysaver.view;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.WeatherActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.service.NightShiftService;

import app.util.EventLogger;
import app.core.SimChecker;
import app.util.AdHelper;
import app.util.PrefUtils;
import app.utils.SystemAppLauncher;
import app.common.AdConfig;
import shared.util.ToastUtils;
import shared.util.PanelAnimator;

import java.util.List;

public class FromBottomToTopView extends FrameLayout {

    /**
     * ButterKnife.bind in the constructor fills these fields, and some of them use raw resource
     * ids. Every bound view is null until that call returns.
     */
    @BindView(2131297353)
    public AppCompatSeekBar tbProgress;
    @BindView(2131297813)
    public TextView tvTbLightToogle;

    @BindView(2131296759)
    public ImageView ivPanelTop;
    @BindView(R.id.ll_tb_light)
    public LinearLayout llTbLight;
    @BindView(R.id.iv_tb_bottom_weather)
    public ImageView ivTbBottomWeather;
    @BindView(R.id.iv_tb_bottom_caculater)
    public ImageView ivTbBottomCaculater;
    @BindView(R.id.iv_tb_bottom_alarmclock)
    public ImageView ivTbBottomAlarmclock;
    @BindView(R.id.iv_wodebatterysaver)
    public ImageView ivTbLight;
    @BindView(R.id.iv_tb_bottom_calendar)
    public ImageView ivTbBottomCalendar;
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

    @BindView(R.id.flGoogleMar0)
    public FrameLayout flGoogleMar0;
    @BindView(R.id.ll_panel)
    public LinearLayout llPanel;
    @BindView(R.id.ll_panel_top)
    public LinearLayout llPanelTop;
    /**
     * This is the constructor's context, used only for the calculator failure toast and the
     * SimChecker write calls. Every other call goes through MainApplication.instance.
     */
    public Context context;

    public WindowManager windowManager;

    /**
     * refreshToggleStates fetches this lazily, and the constructor runs that method, so toggleWifi
     * can rely on it being set.
     */
    public WifiManager wifiManager;

    /**
     * These hold the raw screen coordinates of the last ACTION_DOWN. Both touch listeners write
     * them, so a gesture on one view overwrites the values recorded for the other.
     */
    public float touchStartY;
    public float touchStartX;
    /**
     * 面板高度
     */
    public final int panelHeight;

    /**
     * 移动数据开关
     */
    public boolean mDataConnectionOpen = false;

    /**
     * 面板是否打开
     */
    public boolean panelExpanded;

    /**
     * 护眼模式
     */
    public boolean nightShiftOpen;

    /**
     * The latest slide of the window; a new slide cancels it so the two do not fight.
     */
    public ValueAnimator panelAnimator;

    /**
     * For example, a 2000 px tall display gives panelHeight = 1960. addToWindow computes the same
     * 98% value as the closed y offset.
     */
    public FromBottomToTopView(Context context) {
        super(context);
        this.context = context;
        windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 获取面板高度
        panelHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.98);
        /*
         * 填充面板视图
         */
        inflater.inflate(R.layout.view_bg, this);
        // Binding has to follow the inflate so the @BindView lookups find views.
        // refreshToggleStates and the two setup calls read those fields, so they must stay after
        // it.
        ButterKnife.bind(this);
        refreshToggleStates();
        setupTouchListeners();
        setupBrightnessSeekBar();
    }

    public final void setupTouchListeners() {
        // 触摸事件
        ivPanelTop.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch(action) { // 选择按下或松开
                case MotionEvent.ACTION_DOWN: // 按下
                    touchStartX = event.getRawX();
                    touchStartY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP: // 松开
                    // A swipe up counts when the finger ends more than 5 px higher than it
                    // started. For example, down at y=1900 and up at y=1890 gives 10 > 5, so a
                    // closed panel opens over 500 ms. Smaller moves on a closed panel do nothing.
                    if (touchStartY - event.getRawY() > 5 && !panelExpanded) {
                        showPanelAnimated(500);
                    } else if (panelExpanded) {
                        // Events are consumed here, so a release on the open panel's strip is
                        // passed on as its click, which hides the panel.
                        v.performClick();
                    }
                    break;
                default:
                    break;
                }
                // Returning true claims the whole gesture, so the later move and up events are
                // delivered to this listener.
                return true;
            }
        });
        llPanel.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch(action){ // 选择按下或松开
                case MotionEvent.ACTION_DOWN: // 按下
                    touchStartX = event.getRawX();
                    touchStartY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP: // 松开
                    double l = event.getRawY() - touchStartY;
                    // The threshold is 5% of panelHeight. With panelHeight 1960 the finger must
                    // move more than 98 px downward to close the panel over 300 ms. An upward or
                    // shorter drag leaves the panel open.
                    if (l > (panelHeight * 0.05) && panelExpanded) {
                        hidePanelAnimated(300);
                    }
                    break;
                default:
                    break;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.iv_panel_top, R.id.ll_panel_top, R.id.ll_panel, R.id.iv_cancel_wifi, R.id.iv_cancel_mobiledata,
            R.id.iv_cancel_portrait, R.id.iv_cancel_flashlight, R.id.iv_cancel_camera, R.id.tbProgress,
            R.id.ll_tb_light, R.id.iv_tb_bottom_weather, R.id.iv_tb_bottom_caculater, R.id.iv_tb_bottom_alarmclock,
            R.id.iv_tb_bottom_calendar})
    public void onViewClicked(View view) {
        // Any id bound here without a case, such as ll_panel_top or tbProgress, falls through to
        // default and does nothing. Launch actions hide the panel afterwards. The Wi-Fi, rotation
        // and night-shift toggles leave it open.
        switch(view.getId()){
        case R.id.iv_panel_top:
            hidePanelAnimated(300);
            break;
        case R.id.iv_cancel_flashlight:
            // The panel hides right after the launch call and does not wait for the launched
            // screen to appear.
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_手电筒", "点击");
            AdHelper.launch(MainApplication.instance, AdConfig.flashlight);
            hidePanelAnimated(300);
            break;
        case R.id.iv_cancel_mobiledata:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_移动数据开关", "点击");
            toggleMobileData();
            break;
        case R.id.iv_cancel_portrait:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_屏幕旋转开关", "点击");
            // A SecurityException is thrown before the icon is changed, so the icon keeps matching
            // the unchanged setting.
            try {
                // Without the write-settings permission the setting stays as it is.
                toggleAutoRotate();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            break;
        case R.id.iv_cancel_camera:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_相机", "点击");
            SystemAppLauncher.openCamera(MainApplication.instance);
            hidePanelAnimated(300);
            break;
        case R.id.iv_cancel_wifi:
            toggleWifi();
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_wifi开关", "点击");
            break;
        case R.id.iv_tb_bottom_calendar:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_日历", "点击");
            // If no activity matches, the exception is swallowed and the panel still hides.
            try {
                openCalendar();
            } catch (ActivityNotFoundException e) {
            }
            hidePanelAnimated(300);
            break;
        case R.id.iv_tb_bottom_weather:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_天气", "点击");
            Intent intent = new Intent(MainApplication.instance, WeatherActivity.class);
            // NEW_TASK is required because the start comes from the application context rather
            // than an activity. REORDER_TO_FRONT brings an existing WeatherActivity forward
            // instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            MainApplication.instance.startActivity(intent);
            hidePanelAnimated(300);
            break;
        case R.id.iv_tb_bottom_caculater:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_计算器", "点击");
            try {
                openCalculator();
            } catch (Exception e) {
                e.printStackTrace();
            }
            hidePanelAnimated(300);
            break;
        case R.id.iv_tb_bottom_alarmclock:
            EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_闹钟", "点击");
            try {
                SystemAppLauncher.openAlarmClock(MainApplication.instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hidePanelAnimated(300);
            break;
        case R.id.ll_tb_light:
            toggleNightShift();
            break;
        default:
            break;
        }
    }

    /**
     * If the preference was never set, it is read as false. The label shows the open hint when the
     * flag is true, and the flag is returned so toggleNightShift can treat it as the current
     * state.
     */
    public final boolean updateNightShiftLabel() {
        boolean showNightShiftView = PrefUtils.getBoolean(MainApplication.getContext(), "show_shifnight_view", false);
        tvTbLightToogle.setText(
                MainApplication.instance.getString(showNightShiftView ? R.string.nightshift_open_hint : R.string.nightshift_close_hint));
        return showNightShiftView;
    }

    /**
     * This syncs each toggle icon with the live system state. It can run again at any time to
     * redraw the icons after the settings change outside the panel.
     */
    public final void refreshToggleStates() {
        if (wifiManager == null) {
            wifiManager = ((WifiManager) MainApplication.instance.getSystemService(Context.WIFI_SERVICE));
        }
        if (wifiManager.isWifiEnabled()) {// wifi
            ivCancelWifi.setBackgroundResource(R.drawable.tb_light_on);
        } else {
            ivCancelWifi.setBackgroundResource(R.drawable.tb_light_off);
        }
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        // Every SIM state except ABSENT counts as present, including unknown and locked states.
        boolean hasSimCard = simState != TelephonyManager.SIM_STATE_ABSENT;
        // The mobile-data icon is refreshed only on KITKAT and older with a SIM present. On newer
        // releases it keeps whatever background it already has.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT && hasSimCard) {
            try {
                mDataConnectionOpen = SimChecker.isMobileDataEnabled(MainApplication.instance);
                if (mDataConnectionOpen) {
                    ivCancelMobiledata.setBackgroundResource(R.drawable.tb_light_on);
                } else {
                    ivCancelMobiledata.setBackgroundResource(R.drawable.tb_light_off);
                }
            } catch (Exception e) {
                // If the SimChecker read throws, the panel is hidden with a 1 ms slide, which
                // jumps almost straight to the closed offset.
                hidePanelAnimated(1);
            }
        }

        // 屏幕旋转, 读取系统的自动旋转开关ACCELEROMETER_ROTATION 关闭：0 开启：1
        int rotation = Settings.System.getInt(MainApplication.instance.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // Only 1 counts as on. A missing setting reads as the default 0 and shows as off.
        if (rotation == 1) {
            ivCancelPortrait.setBackgroundResource(R.drawable.tb_light_on);
        } else {
            ivCancelPortrait.setBackgroundResource(R.drawable.tb_light_off);
        }
        // In the constructor this runs before setupBrightnessSeekBar, so no listener fires. A
        // later call that changes the progress triggers onProgressChanged, which writes the same
        // brightness back and logs a slide event.
        tbProgress.setProgress(getSystemBrightness());
        updateNightShiftLabel();
    }

    /**
     * 查找包名含有任一关键字的已安装应用，没有则返回null
     */
    public PackageInfo findInstalledPackage(Context context, String keyword1, String keyword2) {
        // This scans packages in the order PackageManager lists them and returns the first whose
        // name contains either keyword. String.contains is case-sensitive, which is why two
        // spellings are passed. An empty list or no match returns null.
        PackageInfo found = null;
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            if ((packageInfo.packageName.contains(keyword1)) || (packageInfo.packageName.contains(keyword2))) {
                found = packageInfo;
                break;
            }
        }
        return found;
    }

    public void openCalculator() {
        PackageInfo packageInfo = findInstalledPackage(MainApplication.instance, "Calculator", "calculator");
        if (packageInfo != null) {
            // getLaunchIntentForPackage returns null for a package with no launcher activity. The
            // resulting NullPointerException from setFlags reaches the catch in onViewClicked,
            // which prints it and still hides the panel.
            Intent intent = MainApplication.instance.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainApplication.instance.startActivity(intent);
        }
        else {
            ToastUtils.show(context.getString(R.string.calc_failure));
        }
    }

    public final void setupBrightnessSeekBar() {
        tbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // 进度改变时触发
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for programmatic changes as well as user drags, because fromUser is
                // ignored. Each change writes the setting and logs one event.
                setScreenBritness(progress);
                EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_屏幕亮度进度条", "滑动");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Reading has a side effect: if automatic brightness is on, it is switched to manual before
     * the value is read. If SCREEN_BRIGHTNESS is missing, the method returns 0.
     */
    private int getSystemBrightness() {
        int screenBrightness = 0;
        try {
            int mode = Settings.System.getInt(MainApplication.instance.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(MainApplication.instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException | SecurityException e1) {
            // Without the write-settings permission the mode stays as it is.
            e1.printStackTrace();
        }
        try {
            screenBrightness = Settings.System.getInt(MainApplication.instance.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return screenBrightness;
    }

    private void setScreenBritness(int progress) {
        // The value is clamped from below only. A slider at 0 writes 1, and 1 and above are
        // written unchanged.
        if (progress <= 1) {
            progress = 1;
        }

        try {
            Settings.System.putInt(MainApplication.instance.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
        } catch (SecurityException e) {
            // Without the write-settings permission the slider changes nothing.
            e.printStackTrace();
        }
    }

    public void addToWindow() {
        // The starting y equals panelHeight, which is the same offset hidePanelAnimated ends at,
        // so the window is attached in its closed position.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST);

        params.x = 0;
        params.y = (int) (getResources().getDisplayMetrics().heightPixels * 0.98);

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = 1800;

        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.format = PixelFormat.TRANSPARENT;
        // If adding fails, the exception is printed and the view stays detached. Later slides then
        // have no window layout params to update.
        try {
            windowManager.addView(this, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no SIM, the method only shows a toast. On releases newer than KITKAT it opens the
     * system settings screen and hides the panel. On older releases it reads the current state and
     * writes the opposite through SimChecker.
     */
    public final void toggleMobileData() {
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.instance.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean hasSimCard = simState != TelephonyManager.SIM_STATE_ABSENT;
        if (hasSimCard) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.instance.startActivity(intent);
                hidePanelAnimated(300);
                return;
            }
            try {
                mDataConnectionOpen = SimChecker.isMobileDataEnabled(MainApplication.instance);

                if (mDataConnectionOpen) {// 关
                    SimChecker.setMobileDataEnabled(context, false);
                    ivCancelMobiledata.setBackgroundResource(R.drawable.tb_light_off);
                } else {// 开
                    SimChecker.setMobileDataEnabled(context, true);
                    ivCancelMobiledata.setBackgroundResource(R.drawable.tb_light_on);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MainApplication.instance.startActivity(intent);
            }
        } else {
            ToastUtils.show(MainApplication.instance.getString(R.string.tip_mobile_data_cannot_handle));
        }
    }

    public final void toggleNightShift() {
        // The stored preference is taken as the current state, and the service is started with the
        // opposite value. The preference itself is not written here.
        nightShiftOpen = updateNightShiftLabel();
        // This overwrites the label that updateNightShiftLabel just set. It shows the hint for the
        // new state, the opposite of the stored one.
        tvTbLightToogle.setText(
                MainApplication.instance.getString(!nightShiftOpen ? R.string.nightshift_open_hint : R.string.nightshift_close_hint));
        Intent serviceIntent = new Intent(MainApplication.instance, NightShiftService.class);
        serviceIntent.putExtra("show_shifnight_view", !nightShiftOpen);
        MainApplication.instance.startService(serviceIntent);
    }

    public final void toggleAutoRotate() {
        // 读取系统的自动旋转开关
        // ACCELEROMETER_ROTATION
        int rotation = Settings.System.getInt(MainApplication.instance.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // 0：关
        if (rotation == 1) {
            Settings.System.putInt(MainApplication.instance.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            ivCancelPortrait.setBackgroundResource(R.drawable.tb_light_off);
        } else {
            Settings.System.putInt(MainApplication.instance.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            ivCancelPortrait.setBackgroundResource(R.drawable.tb_light_on);
        }
    }

    /**
     * The view is removed at once rather than on a later frame. Removing a view that was never
     * attached throws, and that exception is caught and printed.
     */
    public void removeFromWindow() {
        try {
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This relies on wifiManager having been fetched by refreshToggleStates. The icon is set to
     * the requested state, and the boolean result of setWifiEnabled is not read.
     */
    public final void toggleWifi() {
        if (wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(false);
            ivCancelWifi.setBackgroundResource(R.drawable.tb_light_off);
        } else {
            wifiManager.setWifiEnabled(true);
            ivCancelWifi.setBackgroundResource(R.drawable.tb_light_on);
        }
    }

    public final void openCalendar() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Build.VERSION.SDK is the API level as a string. Every level of 8 or higher takes the
        // first component.
        if (Integer.parseInt(Build.VERSION.SDK) >= 8) {
            intent.setComponent(new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity"));
        } else {
            intent.setComponent(new ComponentName("com.google.android.calendar", "com.android.calendar.LaunchActivity"));
        }
        // If neither component exists, ActivityNotFoundException propagates to onViewClicked,
        // which catches it.
        MainApplication.instance.startActivity(intent);
    }

    /**
     * 展示面板
     */
    public final void showPanelAnimated(final int duration) {
        // Alpha is restored here because a completed hide sets it to 0. panelExpanded is set
        // before the slide, so the touch handlers treat the panel as open from the first frame.
        llPanel.setAlpha(1);

        EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_", "弹出");
        panelExpanded = true;
        PanelAnimator.animateIn(llPanel, duration);
        // Cancelling the previous slide stops its update listener from writing y at the same time
        // as this one.
        if (panelAnimator != null) {
            panelAnimator.cancel();
        }
        final ValueAnimator animator = panelAnimator = new ValueAnimator();
        animator.setInterpolator(new OvershootInterpolator());
        // For example, with panelHeight 1960 over 500 ms, y runs from 1960 to 0. The overshoot
        // interpolator briefly carries it below 0 before it settles at 0.
        animator.setIntValues(panelHeight, 0);
        animator.setDuration(duration);
        animator.setTarget(llPanel);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast assumes the view is attached through addToWindow, so its layout params
                // come from the window manager.
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                params.y = ((Integer) animation.getAnimatedValue()).intValue();
                windowManager.updateViewLayout(FromBottomToTopView.this, params);
            }
        });
        animator.start();
        flGoogleMar0.setVisibility(View.VISIBLE);
        // The frame is made visible and passed to AdHelper.loadAd with a label on every show, not
        // only the first.
        AdHelper.loadAd(flGoogleMar0, "持久_从下到上的面板");
    }

    /**
     * 隐藏面板
     */
    public final void hidePanelAnimated(final int duration) {
        EventLogger.getInstance(MainApplication.instance).logEvent("底部面板_", "关闭");
        panelExpanded = false;
        // The flag is cleared first, so a tap or swipe during the slide already treats the panel
        // as closed.
        PanelAnimator.animateOut(llPanel, duration);

        if (panelAnimator != null) {
            panelAnimator.cancel();
        }
        final ValueAnimator animator = panelAnimator = new ValueAnimator();
        animator.setInterpolator(new LinearInterpolator());
        // The slide always starts at 0, whatever the current y. A hide during an unfinished show
        // therefore jumps to 0 first, then runs linearly to panelHeight.
        animator.setIntValues(0, panelHeight);
        animator.setDuration(duration);
        animator.setTarget(llPanel);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
                params.y = ((Integer) animation.getAnimatedValue()).intValue();
                windowManager.updateViewLayout(FromBottomToTopView.this, params);
                // The linear animator delivers exactly panelHeight only on its final frame, so the
                // ad frame is hidden and the panel faded only when the slide completes. A slide
                // cancelled by a new show skips this step, and showPanelAnimated restores both
                // anyway.
                if (((Integer) animation.getAnimatedValue()) == panelHeight) {
                    flGoogleMar0.setVisibility(GONE);
                    llPanel.setAlpha(0);
                }
            }
        });
        animator.start();
    }
}
