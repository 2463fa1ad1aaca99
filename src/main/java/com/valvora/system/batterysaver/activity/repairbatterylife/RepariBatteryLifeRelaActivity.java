/*
 * Runs a timed battery-repair screen. On creation it tints the window orange, starts a spinning
 * image and a dotted "optimizing" label, fills an animated grid from the shared
 * MainApplication.highPowerProcesses list, and asks the system to kill each listed package's
 * background processes. One main-thread Handler drives the rest: message 1000 removes grid rows,
 * 1002 ends the run, and 10001 redraws the label. When the grid gets short, the screen turns
 * green, opens RepairFinishActivity and closes. The button instead cancels every pending message
 * and opens that activity with an interrupt extra.
 */
package com.valvora.system.batterysaver.activity.repairbatterylife;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.service.FSAccessibilityService;
import com.tundem.widget.gridview.AnimatedGridView;

import app.common.AdConfig;
import app.util.ProcessGridAdapter;
import app.util.ToolbarHelper;

import java.util.TreeSet;

public class RepariBatteryLifeRelaActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_arblr_logo)
    ImageView ivArblrLogo;
    @BindView(R.id.gv_arblr)
    AnimatedGridView gvArblr;
    @BindView(R.id.bt_arblr)
    Button btArblr;
    @BindView(R.id.tv_arblr_optimize)
    TextView tvArblrOptimize;
    @BindView(R.id.iv_arblr_anim)
    ImageView ivArblrAnim;
    @BindView(R.id.ll_arblr_top)
    LinearLayout llArblrTop;
    private View contentView;
    /**
     * Position in the three-step dot cycle of message 10001; it only ever holds 0, 1 or 2.
     */
    private int dotState = 0;
    @BindView(R.id.rv_arblr)
    RecyclerView rvArblr;
    /**
     * Set only by the button handler, and checked by message 1002 before finishing, so the normal
     * finish never follows an interruption.
     */
    private boolean interrupted;   //是否的中断发生了



    /**
     * Built with the no-argument constructor during field setup, so it uses the looper of the
     * thread creating the activity, the main thread, and every case below may touch views
     * directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // While more than five items remain, rows go through the self-rescheduling
                    // scheduleRowDeletion chain. At five or fewer, one last row is removed and the
                    // finish is queued 50 ms before that row's animation ends.
                    if (gvArblr.getCount() > 5) {
                        scheduleRowDeletion();
                    } else {
                        deleteFirstRow();
                        sendEmptyMessageDelayed(1002, AdConfig.animDuration - 50);
                    }
                    break;
                case 1002:
                    if (!interrupted) {
                        finishOptimization();
                    }
                    break;
                case 10001:
                    String content = "";
                    // Each tick appends one dot, then two, then three, and wraps. For example,
                    // state 0 shows one dot and moves to 1, and state 2 shows three dots and goes
                    // back to 0, so a full cycle takes 1.5 s.
                    if (dotState == 0) {
                        dotState = 1;
                        content = getResources().getString(R.string.optimize_indicator) + ".";
                    } else if (dotState == 1) {
                        dotState = 2;
                        content = getResources().getString(R.string.optimize_indicator) + "..";
                    } else if (dotState == 2) {
                        dotState = 0;
                        content = getResources().getString(R.string.optimize_indicator) + "...";
                    }
                    tvArblrOptimize.setText(content);
                    // Re-posts itself every 500 ms until finishOptimization or the button removes
                    // it.
                    sendEmptyMessageDelayed(10001, 500);
                    break;
            }
        }

        private void finishOptimization() {
            // Stops both repeating chains before leaving, so no row deletion or label tick fires
            // on the finishing activity.
            removeMessages(1000);
            removeMessages(10001);
            ivArblrLogo.setVisibility(View.GONE);
            btArblr.setVisibility(View.GONE);
            ivArblrAnim.clearAnimation();
            tvArblrOptimize.animate().alpha(0).setDuration(2000).start();
            ivArblrAnim.animate().alpha(0).setDuration(2000).start();
            ivArblrAnim.animate().scaleX(0).setDuration(2000).start();
            ivArblrAnim.animate().scaleY(0).setDuration(2000).start();
            //替换颜色
            llArblrTop.setBackgroundColor(getResources().getColor(R.color.green_1));
            toolbar.setBackgroundColor(getResources().getColor(R.color.green_1));
            contentView.setBackgroundColor(getResources().getColor(R.color.green_1));
            startActivity(new Intent(RepariBatteryLifeRelaActivity.this, RepairFinishActivity.class));
            finish();
        }
    };
    private static boolean isLollipopOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();

    }

    private void initViews() {
        setContentView(R.layout.activity_repair_battery_life);
        ButterKnife.bind(this);

        // Views must be bound before these calls, since all three use the bound fields and the
        // queued messages assume the grid exists.
        setupWindow();
        startLoadingAnimation();
        loadAppsInBackground();
    }

    private void setupWindow() {
        rvArblr.setVisibility(View.GONE);
        ToolbarHelper.setupToolbar(getResources().getString(R.string.repair_battery_life), toolbar, this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.orange_colorPrimary));
        Window window = getWindow();
        // The translucent status bar lets content draw under it, and fitsSystemWindows on the
        // content root pads it back down so the toolbar is not hidden.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View systemTopLayout = ((ViewGroup) window
                .findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
        contentView = systemTopLayout;
        if (systemTopLayout != null) {
            contentView.setFitsSystemWindows(true);
        }
        contentView.setBackgroundColor(getResources().getColor(R.color.orange_colorPrimary));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAnimations();
        FSAccessibilityService.clearHandler();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Keeps getIntent() returning the newest intent when this instance is reused.
        setIntent(intent);
        super.onNewIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @OnClick({R.id.bt_arblr})
    public void onViewClicked() {
        // Drops every queued row deletion, finish and label tick, so the normal path cannot also
        // start RepairFinishActivity.
        handler.removeCallbacksAndMessages(null);
        interrupted = true;
        startActivity(new Intent(RepariBatteryLifeRelaActivity.this, RepairFinishActivity.class)
                .putExtra("isRblRA_interrupt", true));
        finish();
    }

    private void startLoadingAnimation() {
        // The first label tick comes 500 ms after start, matching the re-post interval of case
        // 10001.
        handler.sendEmptyMessageDelayed(10001, 500);
        // RELATIVE_TO_SELF at 0.5 puts the pivot at the view's centre. INFINITE repeats it, one
        // linear turn every 3000 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivArblrAnim.startAnimation(rotateAnimation);
    }


    private void stopAnimations() {
        if (handler != null) {
            // A null token removes every pending callback and message, whatever its what code.
            handler.removeCallbacksAndMessages(null);
        }
        if (ivArblrLogo != null) {
            ivArblrLogo.clearAnimation();
        }
    }

    private void loadAppsInBackground() {
        // The thread only posts work back to the UI thread, so grid, handler and kill calls all
        // run on the main thread.
        new Thread() {
            @Override
            public void run() {
                showAppList();
            }
        }.start();
    }

    private void killBackgroundApps() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        if (MainApplication.highPowerProcesses != null) {
            for (ProcessInfo process : MainApplication.highPowerProcesses
            ) {
                // The loop runs in one pass on the UI thread, so only the last process's icon
                // stays on screen.
                ivArblrLogo.setImageDrawable(process.getAppIcon());
                // The platform requires the KILL_BACKGROUND_PROCESSES permission for this call.
                activityManager.killBackgroundProcesses(process.getPackName());
            }
        }

    }

    private void showAppList(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ProcessGridAdapter adapter = new ProcessGridAdapter();
                // When the shared list is null or empty, no message 1000 is ever queued, so the
                // screen keeps animating until the button or back navigation ends it.
                if (MainApplication.highPowerProcesses != null && MainApplication.highPowerProcesses.size() > 0) {
                    adapter.setData(MainApplication.highPowerProcesses);
                    gvArblr.setAdapter(adapter);
                    // The first deletion comes animDuration + 50 ms after the adapter is set, and
                    // case 1000 continues the chain from there.
                    handler.sendEmptyMessageDelayed(1000, AdConfig.animDuration + 50);
                    killBackgroundApps();
                }
            }
        });
    }

    private void scheduleRowDeletion(){
        deleteFirstRow();
        // At five or more items the chain continues after animDuration + 100 ms. Otherwise a
        // second row is removed at once and this chain queues nothing further.
        if (gvArblr.getCount()>=5){
            handler.sendEmptyMessageDelayed(1000,AdConfig.animDuration + 100);
        }else {
            deleteFirstRow();
        }
    }

    private void deleteFirstRow(){
        // A set holding only position 0, so each call asks the grid to animate away its first row
        // over animDuration ms.
        TreeSet<Integer> positionsList = new TreeSet<>();
        positionsList.add(0);
        gvArblr.animateDeleteRow(positionsList, AdConfig.animDuration);
    }
}
