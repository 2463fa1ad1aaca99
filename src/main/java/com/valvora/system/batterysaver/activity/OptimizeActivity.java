/*
 * Runs an animated battery optimization pass and then shows a results panel of follow-up cards.
 * Creation fills the time counters, toolbar and arc view. It then either scans running processes
 * on a worker thread, when the last finished pass is more than five minutes old, or jumps straight
 * to the clean phase. A main-thread Handler drives the phases with delayed messages: 1000 removes
 * grid rows until few remain, and 1001 kills the scanned packages and starts a chain of animations
 * (circle, check view, slides, result dialog, ads). runningProcesses, pendingCount and exitPending
 * are shared across these steps, and exitPending blocks leaving the screen until the chain ends.
 */
package com.valvora.system.batterysaver.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.csr.SaverModeActivity;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.bean.data.BatteryInfo;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.game2048.Main2048Activity;
import com.valvora.system.batterysaver.service.BatteryService;
import com.valvora.system.batterysaver.service.NightShiftService;
import com.valvora.system.batterysaver.view.HomeArcView;
import com.valvora.system.batterysaver.view.XCRoundImageView;
import com.valvora.system.batterysaver.view.cleanview.CheckView;
import com.norbelia.ads.utils.ValvoraAds;
import com.tundem.widget.gridview.AnimatedGridView;

import app.common.AdConfig;
import app.util.AdHelper;
import app.util.DensityUtil;
import app.util.DialogUtil;
import app.util.EventLogger;
import app.util.CircleAnimation;
import app.util.LayoutUtil;
import app.util.NumberAnimator;
import app.util.PrefUtils;
import app.util.ProcessGridAdapter;
import app.util.ProcessListAdapter;
import app.util.ProcessLoader;
import app.core.ProfileItem;
import shared.util.StatusBarHelper;
import shared.util.ToastHelper;
import app.util.ViewHighlighter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

public class OptimizeActivity extends BaseActivity {

    @BindView(R.id.rl_optimize_main)
    public RelativeLayout rlOptimizeMain;
    @BindView(R.id.ll_custom_dialog_optimize)
    public LinearLayout llCustomDialogOptimize;
    @BindView(R.id.checkView)
    public CheckView checkView;
    @BindView(R.id.iv_check_view_start_1)
    public ImageView ivCheckviewStart1;
    @BindView(R.id.iv_check_view_start_2)
    public ImageView ivCheckviewStart2;
    @BindView(R.id.iv_check_view_start_3)
    public ImageView ivCheckviewStart3;
    @BindView(R.id.iv_ao_cir_bg)
    public XCRoundImageView ivAoCirBg;
    @BindView(R.id.rl_ot_start)
    public RelativeLayout rlOtStart;
    @BindView(R.id.ll_optimize)
    public LinearLayout llOptimize;
    @BindView(R.id.tv_ao_time_h_1)
    public TextView tvAoTimeH1;
    @BindView(R.id.tv_ao_time_h_2)
    public TextView tvAoTimeH2;
    @BindView(R.id.tv_ao_time_h_3)
    public TextView tvAoTimeH3;
    @BindView(R.id.tv_ao_time_m_1)
    public TextView tvAoTimeM1;
    @BindView(R.id.tv_ao_time_m_2)
    public TextView tvAoTimeM2;
    @BindView(R.id.tv_ao_time_m_3)
    public TextView tvAoTimeM3;
    @BindView(R.id.ll_ao_time)
    public LinearLayout llAoTime;
    @BindView(R.id.ll_ao_time2)
    public LinearLayout llAoTime2;
    @BindView(R.id.ll_ao_time3)
    public LinearLayout llAoTime3;
    @BindView(R.id.tv_ao_state)
    public TextView tvAoState;
    @BindView(R.id.myGridview)
    public AnimatedGridView myGridview;
    @BindView(R.id.rl_optimize_top)
    public RelativeLayout rlOptimizeTop;
    @BindView(R.id.tv_junkclean_tv)
    public TextView tvJunkcleanTv;
    @BindView(R.id.iv_isShortcutOpen)
    public ImageView ivIsShortcutOpen;
    @BindView(R.id.tv_isShortcutOpen)
    public TextView tvIsShortcutOpen;
    @BindView(R.id.cv_isShortcutOpen)
    public CardView cvIsShortcutOpen;
    @BindView(R.id.tv_ao_clean_state)
    public TextView tvAoCleanState;
    @BindView(R.id.lv_lrtpib)
    public ListView lvLrtpib;
    @BindView(R.id.cv_cpucooler)
    public CardView cvCpucooler;
    @BindView(R.id.tv_cpucoolor_tv_1)
    public TextView tvCpucoolorTv1;
    @BindView(R.id.cv_junkclean)
    public CardView cvJunkclean;
    @BindView(R.id.cv_realTime)
    public CardView cvRealTime;
    @BindView(R.id.cv_savermode)
    public CardView cvSavermode;
    @BindView(R.id.toolBar)
    public Toolbar mToolBar;
    @BindView(R.id.fl_optimize_1)
    public FrameLayout flOptimize1;
    @BindView(R.id.ll_gameTuijian)
    public LinearLayout llGameTuijian;
    /**
     * Computed once when the class loads, from the running SDK level; true on API 21 and above.
     */
    public static boolean isAtLeastLollipop = Build.VERSION.SDK_INT >= Build
            .VERSION_CODES.LOLLIPOP;
    /**
     * Created and started by loadProcessList on each onCreate.
     */
    public BatteryInfo batteryInfo;
    /**
     * Written by the scan thread in loadProcessList and read on the main thread by showProcessGrid
     * and killProcesses. It stays null when the scan is skipped, which leaves killProcesses with
     * nothing to kill.
     */
    public List<ProcessInfo> runningProcesses;
    /**
     * Rebuilt on each killProcesses call, holding every entry that was passed to
     * killBackgroundProcesses.
     */
    public ArrayList<ProcessInfo> killedProcesses;

    /**
     * Taken from the isOptimizeq extra; onBackPressed uses it to choose between the splash entry
     * and the home screen.
     */
    public boolean openedFromOptimize;
    /**
     * True from onCreate until the time slide animation ends; while true, back presses only show a
     * wait tip.
     */
    public boolean exitPending;
    /**
     * Count shown in the cooler card. A value of 0 means unset, so updateCoolerText picks a random
     * 12 to 16; showProcessGrid overwrites it with the scanned process count.
     */
    public int pendingCount = 0;
    /**
     * Lets the hour and minute count animation in message 1000 start only once, even though 1000
     * is posted repeatedly.
     */
    public boolean timeShown = false;
    /**
     * False until the first refreshRunningList call, which is the only call allowed to reuse
     * MainApplication.profileItems.
     */
    public boolean listLoaded;

    /**
     * Replaced by a fresh HomeArcView in setupArcView and updated later by message 1001.
     */
    public com.valvora.system.batterysaver.view.HomeArcView arcView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
        ButterKnife.bind(this);
        // Locks back navigation for the whole animated sequence; the end listener in
        // startTimeAnimation clears it.
        exitPending = true;

        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color
                .statusbar_color_optimize));
        // Sends the launch intent through the same path as later intents, so openedFromOptimize is
        // set on first launch too.
        onNewIntent(getIntent());

        // These setup calls must follow ButterKnife.bind, because they write to bound views.
        loadTimeFromIntent();
        setupToolbar();
        setupArcView();

        // Starts the scan and, through the Handler, the whole phase chain. setupArcView must run
        // before this, because message 1001 calls arcView.
        loadProcessList();
        setListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending 1000 and 1001 phase messages and the 999 loop, which would otherwise
        // re-post itself every five seconds and touch views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openedFromOptimize = intent.getBooleanExtra("isOptimizeq", false);
    }
    @Override
    public void onResume() {
        super.onResume();

        // With no stored click time the default 0 makes the difference equal to the whole current
        // epoch time, so the refresh starts.
        Long sinceCoolerClick = System.currentTimeMillis() - PrefUtils
                .getLong(this, "cpu_cool_click_time", 0L);

        // The threshold is 5 × 60000 + 10 = 300010 ms; a cooler tap two minutes ago (120000 ms)
        // keeps the running-list refresh off.
        if (sinceCoolerClick > DateUtils.MINUTE_IN_MILLIS * 5 + 10) {
            // Starts the 999 loop; refreshRunningList then re-posts itself every five seconds.
            handler.sendEmptyMessageDelayed(999, 0L);
        }
    }

    @OnClick({R.id.cv_realTime, R.id.cv_savermode, R.id.ll_gameTuijian, R.id
            .cv_cpucooler, R.id.tv_junkclean_tv, R.id.cv_junkclean, R.id.tv_isShortcutOpen,R.id.cv_isShortcutOpen})
    public void onViewClicked(View view) {
        // Each navigation branch finishes this activity after starting its target, so the results
        // screen does not stay on the back stack. The quick panel branch stays here and only hides
        // its card.
        switch (view.getId()) {
            case R.id.cv_realTime:
                openRealTimePage();
                break;
            case R.id.cv_savermode:
                EventLogger.onEvent("结束页面跳转到SAVEMODE页面", "点击");
                startActivity(new Intent(this, SaverModeActivity.class));
                finish();
                break;
            case R.id.ll_green_yjj:
                EventLogger.onEvent("结束页面跳转到BatteryCenter界面", "点击");
                startActivity(new Intent(this, TVCActivity.class));
                finish();
                break;
            case R.id.ll_gameTuijian:
                EventLogger.onEvent("结束页面开启游戏", "点击");
                // Counts game launches in preferences, one increment per tap.
                int game_open_time = PrefUtils.getInt("game_open_time", 0);
                PrefUtils.putInt("game_open_time", game_open_time + 1);
                startActivity(new Intent(this, Main2048Activity.class));
                llGameTuijian.setVisibility(View.GONE);
                finish();
                break;
            case R.id.cv_cpucooler:
                // Stores the tap time that onResume and updateCardVisibility compare against the
                // 300010 ms window. This hides the cooler card and skips the list refresh for
                // about five minutes.
                PrefUtils.putLong(this, "cpu_cool_click_time",System.currentTimeMillis());
                EventLogger.getInstance(this).logEvent("优化下的cpu降温", "点击");
                Intent intent = new Intent(this, MainActivity.class);
                // Asks MainActivity to open in its cooling flow.
                intent.putExtra("isCleanToCool", true);
                startActivity(intent);
                finish();
                break;
                case R.id.tv_junkclean_tv:
                case R.id.cv_junkclean:
                    // startScanAnimation checks this timestamp to hide the junk clean card for the
                    // next 300010 ms.
                    PrefUtils.putLong(this, "junkclean_click_time", System.currentTimeMillis());
                    EventLogger.onEvent("结束页面跳转到清理界面", "点击");
                    Intent intent1 = new Intent(this, JunkCleanActivity.class);
                    intent1.putExtra("cpu2clean", true);
                    startActivity(intent1);
                    finish();
                    break;
                case R.id.cv_isShortcutOpen:
                case R.id.tv_isShortcutOpen:
                    EventLogger.onEvent("结束页面开启快捷面板", "点击");
                    // Sets the same QuickPanel flag that updateCardVisibility reads, so the
                    // shortcut card stays hidden on later passes.
                    PrefUtils.putBoolean("QuickPanel", true);
                    ToastHelper.showText(getString(R.string.str_quickpanel_opened));
                    // Starts NightShiftService on the tap itself, then hides the card that offered
                    // it.
                    startService(new Intent(this, NightShiftService.class));
                    cvIsShortcutOpen.setVisibility(View.GONE);
                    break;
        }
    }

    /**
     * Shared by the realtime card and by every row of the running list.
     */
    public final void openRealTimePage() {
        EventLogger.onEvent("结束页面跳转到REALTIME页面", "点击");
        startActivity(new Intent(this, RealTimeProcessInfoActivity.class));
        finish();
    }

    /**
     * Alternates between two card layouts on successive passes by incrementing a persisted counter
     * and testing its parity. A stored 0 becomes 1 (odd) and shows realtime/cooler/game; the next
     * pass stores 2 (even) and shows saver mode/quick panel.
     */
    public final void updateCardVisibility() {
        int isSingle = PrefUtils.getInt("optimize_isSingle", 0);
        PrefUtils.putInt("optimize_isSingle", ++isSingle);
        // Reads the counter back from preferences, so the parity matches the stored value.
        int optimizeIsSingle = PrefUtils.getInt("optimize_isSingle", 0) % 2;
        if (optimizeIsSingle == 1) {
            Long sinceCoolerClick = System.currentTimeMillis() - PrefUtils
                    .getLong(this, "cpu_cool_click_time", 0L);

            // Uses the same 300010 ms window as onResume; the realtime and cooler cards are both
            // hidden while a recent cooler tap falls inside it.
            boolean showCooler = sinceCoolerClick > DateUtils.MINUTE_IN_MILLIS *
                    5 + 10;
            cvRealTime.setVisibility(showCooler ? View.VISIBLE : View.GONE);
            cvCpucooler.setVisibility(showCooler ? View.VISIBLE : View.GONE);
            llGameTuijian.setVisibility(View.VISIBLE);
            cvSavermode.setVisibility(View.GONE);
            cvIsShortcutOpen.setVisibility(View.GONE);
            if (showCooler) {
                // Starts the 999 loop that fills lvLrtpib while these cards are shown.
                handler.sendEmptyMessageDelayed(999, 0L);
            }
        } else {
            cvCpucooler.setVisibility(View.GONE);
            llGameTuijian.setVisibility(View.GONE);
            cvSavermode.setVisibility(View.VISIBLE);
            // Defaults to true, so the quick panel card appears only when the flag has been stored
            // as false.
            boolean quickPanel = PrefUtils.getBoolean("QuickPanel", true);
            cvIsShortcutOpen.setVisibility(quickPanel ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Writes the same hour value into all three hour views and the same minute value into all
     * three minute views. Any exception is only printed, which leaves the time row hidden and
     * possibly partly filled.
     */
    public final void loadTimeFromIntent() {
        try {
            llAoTime.setVisibility(View.GONE);
            Intent intent = getIntent();
            int h = intent.getIntExtra("h", 0);
            // An extra of exactly 0 counts as missing, so h=0 in the intent still falls back to
            // the stored notifity_h.
            if (h == 0) {
                h = PrefUtils.getInt("notifity_h", 0);
            }
            // Appending an empty string turns the int into text; passing an int to setText would
            // be read as a resource id.
            tvAoTimeH1.setText(h + "");
            tvAoTimeH2.setText(h + "");
            tvAoTimeH3.setText(h + "");

            int m = intent.getIntExtra("m", 0);
            if (m == 0) {
                m = PrefUtils.getInt("notifity_m", 0);
            }
            tvAoTimeM1.setText(m + "");
            tvAoTimeM2.setText(m + "");
            tvAoTimeM3.setText(m + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setListeners() {
        myGridview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes down and move events, so the user cannot scroll or press the grid while
                // rows are removed by animation; other actions pass through.
                if (event.getAction() == MotionEvent.ACTION_MOVE || event
                        .getAction() == MotionEvent.ACTION_DOWN) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Every row opens the realtime page; the clicked position is ignored.
        lvLrtpib.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openRealTimePage();
            }
        });
    }

    public final void setupToolbar() {
        mToolBar.setTitle(R.string.batteryoptimize);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the navigation arrow through onBackPressed, so the exitPending wait tip
                // guards it as well.
                OptimizeActivity.this.onBackPressed();
            }
        });
        mToolBar.setBackgroundColor(getResources().getColor(R.color.opt_ao_circle));
    }

    public final void setupArcView() {
        tvAoState.setText(getText(R.string.ao_cooling));
        updateCoolerText();
        ViewHighlighter.apply(tvJunkcleanTv);

        // Clears any earlier arc before adding a new one, so the container never holds two arcs.
        llOptimize.removeAllViews();
        arcView = new HomeArcView(OptimizeActivity.this, Integer.MAX_VALUE);
        arcView.setShowSmallCircle(true);
        llOptimize.addView(arcView);
    }

    /**
     * Chooses on a worker thread between scanning and skipping straight to the clean phase.
     */
    public final void loadProcessList() {
        new Thread() {
            @Override
            public void run() {
                // Scans only when op_scanTime is more than 300000 ms old; op_scanTime is stored
                // when the time animation ends. A pass two minutes earlier skips to message 1001
                // with runningProcesses still null.
                if (System.currentTimeMillis() - PrefUtils.getLong(MainApplication.appContext, "op_scanTime", 0l)
                        > DateUtils.MINUTE_IN_MILLIS * 5) {
                    new BatteryService();
                    runningProcesses = BatteryService.getProcessInfos();
                    // showProcessGrid posts its own work to the UI thread, so it is called
                    // directly from this worker thread.
                    showProcessGrid();
                } else {
                    // Handler messages run on the main thread, so this line only queues the clean
                    // phase.
                    handler.sendEmptyMessage(1001);
                }
            }
        }.start();
        // Runs on the main thread right after the worker starts, not after it finishes.
        batteryInfo = new BatteryInfo(OptimizeActivity.this);
        batteryInfo.start(0.1);
    }

    /**
     * Builds the cooler text from the count, task_killed and cooling_down, using two text
     * appearances. For example, pendingCount 14 gives part1 "14 <task_killed> "; the number style
     * covers [0, part1.length()) and the plain style covers the rest.
     */
    public final void updateCoolerText() {
        if (pendingCount < 1) {
            // nextInt(5) returns 0 to 4, so the fallback count is 12 to 16.
            pendingCount = (new Random()).nextInt(5) + 12;
        }
        int textStyle = R.style.TextAppearance_Optimize_Cpucoolor_tv;
        int countStyle = R.style.TextAppearance_Optimize_Cpucoolor_num;
        String part1 = pendingCount + " " + getString(R.string.task_killed) + " ";
        String part2 = part1 + getString(R.string.cooling_down);
        SpannableString spanText = new SpannableString(part2);
        spanText.setSpan(new TextAppearanceSpan(this, countStyle), 0, part1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new TextAppearanceSpan(this, textStyle), part1.length(), part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCpucoolorTv1.setText(spanText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Reveals the result dialog, picks which cards it shows, slides it in, and requests ads once
     * the slide ends.
     */
    public final void startScanAnimation() {
        // The card is made visible first, then immediately reset by the 300010 ms junk clean check
        // below.
        cvJunkclean.setVisibility(View.VISIBLE);
        Long junkcleanClickTime = PrefUtils.getLong(this, "junkclean_click_time", 0L);
        boolean showJunkClean = System.currentTimeMillis() - junkcleanClickTime > DateUtils.MINUTE_IN_MILLIS * 5 + 10;
        cvJunkclean.setVisibility(showJunkClean ? View.VISIBLE : View.GONE);
        EventLogger.getInstance(getApplicationContext()).logEvent("优化界面", "扫描结束弹出结果页面");
        llCustomDialogOptimize.setVisibility(View.VISIBLE);
        updateCardVisibility();

        int start_position = DensityUtil.dpToPx(MainApplication.appContext, 620);
        int end_position = DensityUtil.dpToPx(MainApplication.appContext, 170);
        // Moves the dialog vertically from 620 dp to 170 dp below its laid-out position over
        // AdConfig.timingMs. There is no fill-after, so it is drawn at its layout position once
        // the animation ends.
        TranslateAnimation st = new TranslateAnimation(0, 0, start_position, end_position);
        st.setDuration(AdConfig.timingMs);
        st.setInterpolator(new LinearInterpolator());
        llCustomDialogOptimize.startAnimation(st);
        // Setting the listener after startAnimation still catches the end, because the animation
        // only begins on the next drawn frame.
        st.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ads load only after the dialog has finished sliding: a banner into flOptimize1,
                // then an interstitial.
                AdHelper.showAd(flOptimize1, "优化");
                ValvoraAds.Companion.showInterstitial(OptimizeActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final void startIconAnimations() {
        int px100 = DensityUtil.dpToPx(MainApplication.appContext, 100);
        // In RTL layouts the offset comes from -100 dp, so -px100 turns positive and the views
        // move right instead of left.
        if (LayoutUtil.isRtl()) {
            px100 = DensityUtil.dpToPx(MainApplication.appContext, -100);
        }
        int px120 = DensityUtil.dpToPx(MainApplication.appContext, 120);
        int px125 = DensityUtil.dpToPx(MainApplication.appContext, 125);
        int px110 = DensityUtil.dpToPx(MainApplication.appContext, 110);
        if (LayoutUtil.isRtl()) {
            px110 = DensityUtil.dpToPx(MainApplication.appContext, -110);
        }
        int px135 = DensityUtil.dpToPx(MainApplication.appContext, 135);
        int px140 = DensityUtil.dpToPx(MainApplication.appContext, 140);
        int px150 = DensityUtil.dpToPx(MainApplication.appContext, 150);
        int px80 = DensityUtil.dpToPx(MainApplication.appContext, 80);
        int px70 = DensityUtil.dpToPx(MainApplication.appContext, 70);
        int px60 = DensityUtil.dpToPx(MainApplication.appContext, 60);

        tvAoCleanState.setVisibility(View.GONE);

        // llOptimize ends 100 dp sideways and 120 dp up; checkView, animated below, moves the same
        // distance sideways but 135 dp up.
        TranslateAnimation st1 = new TranslateAnimation(0, -px100, 0, -px120);
        st1.setFillAfter(true);
        st1.setDuration(AdConfig.timingMs);
        st1.setInterpolator(new LinearInterpolator());

        TranslateAnimation st2 = new TranslateAnimation(0, -px100, 0, -px135);
        st2.setFillAfter(true);
        st2.setInterpolator(new LinearInterpolator());
        st2.setDuration(AdConfig.timingMs);

        // Each view needs its own loaded Animation instance, so the 0-to-1 fade is loaded twice.
        Animation al1 = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.optimize_alpha_0_1);
        al1.setFillAfter(true);

        Animation al2 = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.optimize_alpha_1_0);
        al2.setFillAfter(true);

        Animation al3 = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.optimize_alpha_0_1);
        al3.setFillAfter(true);

        // With shareInterpolator false, each child keeps its own interpolator, so the loaded fades
        // run as their resources define. All parts use fill-after, so the views stay at their end
        // position and alpha.
        AnimationSet animationSet1 = new AnimationSet(false);
        animationSet1.setFillAfter(true);
        animationSet1.addAnimation(al1);
        animationSet1.addAnimation(al2);
        animationSet1.addAnimation(st2);
        animationSet1.setInterpolator(new LinearInterpolator());
        checkView.startAnimation(animationSet1);

        AnimationSet animationSet2 = new AnimationSet(false);
        animationSet2.setFillAfter(true);
        animationSet2.addAnimation(al3);
        animationSet2.addAnimation(st1);
        animationSet2.setInterpolator(new LinearInterpolator());
        llOptimize.startAnimation(animationSet2);
    }

    public final void startSlideAnimations() {
        // Starts both slides together; only the time slide's end listener continues the chain.
        startIconAnimations();
        startTimeAnimation();
    }

    public final void startTimeAnimation() {
        // Swaps the scanning time row for the final one, then slides it in from the start side
        // according to layout direction.
        llAoTime3.setVisibility(View.VISIBLE);
        llAoTime2.setVisibility(View.GONE);
        Animation animation3;
        if (LayoutUtil.isRtl()) {
            animation3 = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.ao_from_right_to_left);
        } else {
            animation3 = AnimationUtils.loadAnimation(MainApplication.getContext(), R.anim.ao_from_left_to_right);
        }
        animation3.setFillAfter(true);
        llAoTime3.startAnimation(animation3);
        animation3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Marks the pass as complete; loadProcessList compares against op_scanTime to skip
                // scanning for the next five minutes.
                PrefUtils.putLong(OptimizeActivity.this, "op_scanTime", System.currentTimeMillis());
                PrefUtils.putLong(OptimizeActivity.this, "optimize_click_time", System.currentTimeMillis());
                llCustomDialogOptimize.setVisibility(View.VISIBLE);
                // From this point, back presses leave the screen.
                exitPending = false;
                startScanAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Asks the grid to animate away position 0 over AdConfig.timingMs; the 1000/1001 delays are
     * sized around this duration.
     */
    public final void animateDeleteFirstRow() {
        TreeSet<Integer> positions = new TreeSet<>();
        positions.add(0);
        myGridview.animateDeleteRow(positions, AdConfig.timingMs);
    }

    /**
     * Plays the background circle animation; when it ends, the chain moves on to the check view.
     */
    public final void startCircleAnimation() {
        CircleAnimation cl = new CircleAnimation();
        ivAoCirBg.startAnimation(cl);
        cl.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showCheckView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Swaps the arc for the check view and starts its check, whose end starts the slide
     * animations. The state text and the second time row change at once, without waiting for the
     * check.
     */
    public final void showCheckView() {
        ivAoCirBg.setVisibility(View.GONE);
        // Removes the arc added in setupArcView; the arcView field still refers to it, but it is
        // no longer shown.
        llOptimize.removeAllViews();
        checkView.setVisibility(View.VISIBLE);
        checkView.startCheck();
        checkView.setEndListener(new CheckView.CheckEndListener() {
            @Override
            public void onCheckEnd() {
                startSlideAnimations();
            }
        });
        tvAoState.setText(R.string.ao_scan);
        llAoTime2.setVisibility(View.VISIBLE);
    }

    // 999 refreshes the running list, 1000 and 1001 step through the scan and clean phases
    public Handler handler = new Handler() {
        // The Handler was created on the main thread during construction, so every case below runs
        // there and may touch views directly.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    if (!timeShown) {
                        timeShown = true;
                        tvAoState.setText(getText(R.string.optimizing_last));
                        Intent intent1 = OptimizeActivity.this.getIntent();
                        // Without the extras the counters take the stored time that
                        // loadTimeFromIntent shows.
                        int m1 = intent1.getIntExtra("m", PrefUtils.getInt("notifity_m", 0));
                        int h1 = intent1.getIntExtra("h", PrefUtils.getInt("notifity_h", 0));
                        // Starts one-time number animations on the first hour and minute views,
                        // with h1 and m1 as the targets.
                        new NumberAnimator(tvAoTimeH1).animateTo(0, h1);
                        new NumberAnimator(tvAoTimeM1).animateTo(0, m1);
                    }

                    // Each 1000 message makes the grid, time row and state text visible; 1001
                    // hides them again.
                    myGridview.setVisibility(View.VISIBLE);
                    llAoTime.setVisibility(View.VISIBLE);
                    tvAoState.setVisibility(View.VISIBLE);

                    // With five or fewer items, one more row is removed and the clean phase
                    // follows 50 ms before that removal's duration ends. With more items,
                    // checkScanCount removes a row and re-posts 1000; for example, 12 items take
                    // that path repeatedly.
                    if (myGridview.getCount() <= 5) {

                        animateDeleteFirstRow();
                        sendEmptyMessageDelayed(1001, AdConfig.timingMs - 50);
                    } else {
                        checkScanCount();
                    }

                    break;
                case 1001:
                    // killProcesses reads runningProcesses, which is null when the scan was
                    // skipped; nothing is killed in that case.
                    killProcesses();
                    myGridview.setVisibility(View.GONE);
                    llAoTime.setVisibility(View.GONE);
                    tvAoState.setVisibility(View.GONE);
                    tvAoCleanState.setText(R.string.optimize_end);
                    arcView.setValue(102);
                    arcView.setShowSmallCircle(false);
                    // The circle animation's end starts the check view, and the rest of the chain
                    // follows from there.
                    startCircleAnimation();
                    break;
                case 999:
                    refreshRunningList();
                    break;
            }

        }

        // Fills lvLrtpib from a process source on a worker thread and re-arms itself every five
        // seconds.
        public final void refreshRunningList() {
            if (!listLoaded) {
                // The first call reuses the application-wide profileItems when that list is
                // non-empty; otherwise it loads processes on a worker thread.
                List<ProfileItem> profileItems = MainApplication.profileItems;
                if (profileItems == null || profileItems.size() <= 0) {
                    new Thread() {
                        @Override
                        public void run() {
                            final List processes = ProcessLoader.loadAllProcesses();
                            OptimizeActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A null or empty load keeps the existing adapter instead of
                                    // clearing the list.
                                    if (processes != null && processes.size() > 0) {
                                        ProcessListAdapter processListAdapter = new ProcessListAdapter();
                                        processListAdapter.setData(processes);
                                        processListAdapter.setViewType(3);
                                        lvLrtpib.setAdapter(processListAdapter);
                                    }
                                }
                            });
                        }
                    }.start();
                } else {
                    // This worker only posts back to the UI thread, where the adapter is built
                    // from the shared profileItems list.
                    new Thread() {
                        @Override
                        public void run() {
                            OptimizeActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProcessListAdapter processListAdapter = new ProcessListAdapter();
                                    processListAdapter.setData(MainApplication.profileItems);
                                    processListAdapter.setViewType(3);
                                    lvLrtpib.setAdapter(processListAdapter);
                                }
                            });
                        }
                    }.start();
                }

                // Set at once, before the posted adapter update runs, so the next call reloads
                // through ProcessLoader.
                listLoaded = true;
            } else {
                new Thread() {
                    @Override
                    public void run() {
                        final List processes = ProcessLoader.loadAllProcesses();
                        OptimizeActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (processes != null && processes.size() > 0) {
                                    ProcessListAdapter processListAdapter = new ProcessListAdapter();
                                    processListAdapter.setData(processes);
                                    processListAdapter.setViewType(3);
                                    lvLrtpib.setAdapter(processListAdapter);
                                }
                            }
                        });
                    }
                }.start();
            }
            // Re-posting here turns 999 into a repeating five-second loop; only
            // removeCallbacksAndMessages in onDestroy stops it.
            sendEmptyMessageDelayed(999, DateUtils.SECOND_IN_MILLIS * 5);
        }
    };

    @Override
    public void onBackPressed() {
        // While the sequence runs, the user gets only a tip. Afterwards, the screen leaves through
        // the splash entry or the home screen, without calling finish here.
        if (exitPending) {
            DialogUtil.showTip(OptimizeActivity.this, R.string.please_wait);

        } else {
            if (openedFromOptimize) {
                // Cleared so a later back press, if this activity is still shown, goes to the home
                // screen instead.
                openedFromOptimize = false;
                SplashActivity.openMain(OptimizeActivity.this);
            } else {
                MainActivity.openHome(OptimizeActivity.this);
            }

        }
    }

    /**
     * Removes the first row. If the grid still reports five or more items, it posts 1000 again
     * after the removal duration plus 100 ms; otherwise it removes another row and posts nothing.
     */
    public final void checkScanCount() {
        animateDeleteFirstRow();
        if (myGridview.getCount() >= 5) {
            handler.sendEmptyMessageDelayed(1000, AdConfig.timingMs + 100);
        } else {
            animateDeleteFirstRow();
        }
    }

    /**
     * On the UI thread, a non-empty scan fills the grid and sets pendingCount to the process
     * count; for example, 9 processes show "9 ..." in the cooler card. It then schedules the first
     * 1000 just after one animation duration.
     */
    public final void showProcessGrid() {
        OptimizeActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProcessGridAdapter processGridAdapter = new ProcessGridAdapter();
                if (runningProcesses != null && runningProcesses.size() > 0) {
                    processGridAdapter.setData(runningProcesses);

                    pendingCount = runningProcesses.size();
                    updateCoolerText();
                    myGridview.setAdapter(processGridAdapter);
                    handler.sendEmptyMessageDelayed(1000, AdConfig.timingMs + 50);
                } else {
                    // An empty or null scan result goes straight to the clean phase.
                    handler.sendEmptyMessage(1001);
                }
            }
        });
    }

    /**
     * Calls killBackgroundProcesses for each scanned package name and records every entry in
     * killedProcesses. The call returns nothing, so each entry is added no matter what it did.
     */
    public final void killProcesses() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        killedProcesses = new ArrayList<>();
        if (runningProcesses != null) {
            for (ProcessInfo processInfo : runningProcesses) {
                activityManager.killBackgroundProcesses(processInfo.getPackName());
                killedProcesses.add(processInfo);
            }
        }
    }
}
