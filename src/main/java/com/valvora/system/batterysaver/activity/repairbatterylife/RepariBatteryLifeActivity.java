/*
 * Opening screen of the battery-life repair. It first draws the header in its problem state. If a
 * finished repair is recorded in preferences, it switches to the repaired state. Otherwise it
 * loads high-power processes on a background thread into MainApplication.highPowerProcesses and
 * then, on the UI thread, lists them or falls back to the repaired state when none are found.
 * onResume checks the same preference again, so coming back after a repair shows the repaired
 * view. The repair button opens RepariBatteryLifeRelaActivity and finishes this screen. isLoading
 * blocks the back key until one of the display paths has run.
 */
package com.valvora.system.batterysaver.activity.repairbatterylife;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.valvora.system.batterysaver.view.BatteryView;
import com.valvora.system.batterysaver.view.cleanview.ProgressBarCircularIndeterminate;

import app.util.AdHelper;
import app.util.AnimUtils;
import app.util.ProcessAdapter;
import app.util.ProcessHelper;
import app.util.PrefUtils;
import shared.util.StatusBarHelper;
import shared.util.ToastHelper;
import app.util.ToolbarHelper;

import java.util.List;

public class RepariBatteryLifeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_batteryview)
    public BatteryView viewBatteryview;
    @BindView(R.id.tv_arbl_battery_status)
    public TextView tvArblBatteryStatus;
    @BindView(R.id.tv_arbl_power_problem)
    public TextView tvArblPowerProblem;
    @BindView(R.id.lv_arbl)
    public ListView lvArbl;
    @BindView(R.id.bt_arbl)
    public Button btArbl;
    @BindView(R.id.ll_arbl_topbg)
    public LinearLayout llArblTopbg;
    @BindView(R.id.ll_arbl_hasdata)
    public LinearLayout llArblHasdata;
    @BindView(R.id.ll_arbl_emptydata)
    public LinearLayout llArblEmptydata;
    @BindView(R.id.fl_ad_view_nomal10)
    public FrameLayout flAdViewNomal10;
    @BindView(R.id.process_pb_loading)
    public ProgressBarCircularIndeterminate processPbLoading;
    @BindView(R.id.rl_process_loading)
    public RelativeLayout rlProcessLoading;
    /**
     * Set true in onCreate and false by showProcessList or updateStatus; while true, onBackPressed
     * only shows a toast.
     */
    public boolean isLoading;
    /**
     * Holds the size of the loaded list and is shown as "label:N".
     */
    public int problemCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_repari_battery_life);
        ButterKnife.bind(this);
        setupHeader();
        // Set after setupHeader, because setupHeader's updateStatus(true) clears it.
        isLoading = true;
        //加载进度条显示
        rlProcessLoading.setVisibility(View.VISIBLE);
        btArbl.setVisibility(View.GONE);
        //初始化listview数据
        if (PrefUtils.getBoolean("isRepairOver", false)) {
            updateStatus(false);
        } else {
            loadProcessList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //修复完成后显示已修复界面
        if (PrefUtils.getBoolean("isRepairOver", false)) {
            updateStatus(false);
        }
    }

    public final void openRelaActivity(boolean isRblRA_interrupt) {
        // Resets this preference before the next screen starts; finish removes this screen from
        // the back stack.
        PrefUtils.putBoolean("return_setting_accesbility_toggle", false);
        startActivity(new Intent(RepariBatteryLifeActivity.this, RepariBatteryLifeRelaActivity.class));
        finish();
    }

    /**
     * 在后台加载数据，数据加载完成后，在ui线程刷新数据
     */
    public final void loadProcessList() {
        new Thread() {
            @Override
            public void run() {
                // Runs off the main thread and stores the result in the static field that
                // showProcessList reads back.
                MainApplication.highPowerProcesses = ProcessHelper.loadProcessInfos(RepariBatteryLifeActivity.this);
                // View changes must happen on the UI thread, so the result is applied through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //后台加载处理完成，隐藏进度条显示
                        btArbl.setVisibility(View.VISIBLE);
                        rlProcessLoading.setVisibility(View.GONE);
                        //刷新进程列表
                        refreshProcessList(RepariBatteryLifeActivity.this);
                    }
                });

            }
        }.start();
    }

    public static void refreshProcessList(RepariBatteryLifeActivity instance) {
        instance.showProcessList();
    }

    public final void showProcessList() {
        ProcessAdapter processAdapter = new ProcessAdapter();
        List<ProcessInfo> processInfoList = MainApplication.highPowerProcesses;

        // A null or empty list goes to the repaired state instead of an empty ListView.
        if (processInfoList != null && processInfoList.size() > 0) {
            //加载有数据，布局
            processAdapter.setData(MainApplication.highPowerProcesses);
            lvArbl.setLayoutAnimation(AnimUtils.createListAnimation());
            isLoading = false;
            lvArbl.setAdapter(processAdapter);
            //设置进程个数
            problemCount = MainApplication.highPowerProcesses.size();
            tvArblPowerProblem.setText(getResources().getString(R.string.arbl_problem) + ":" + problemCount);
        } else {
            //没数据加载，布局
            Log.e("RepariBatteryLifeActivi", "initLvData: 没有数据");
            updateStatus(false);
        }

    }

    /**
     * 同时更改toolbar界面状态
     *
     * @param hasData 当前界面是否有问题应用
     */
    public final void updateStatus(boolean hasData) {
        // One colour is chosen per state and applied below to the toolbar, status bar and top
        // background, so all three match.
        int headerColor = 0;
        if (hasData) {
            //有数据时的界面处理
            headerColor = getResources().getColor(R.color.orange_eb9200);
            tvArblBatteryStatus.setText(getResources().getString(R.string.arbl_batteryabnormal));
            viewBatteryview.setPower(80);
            llArblHasdata.setVisibility(View.VISIBLE);
            tvArblPowerProblem.setText(getResources().getString(R.string.arbl_problem) + ":" + problemCount);

        } else {
            //没有数据时界面处理
            llArblEmptydata.setVisibility(View.GONE);
            headerColor = getResources().getColor(R.color.blue425cfd);
            tvArblBatteryStatus.setText(getResources().getString(R.string.arbl_batteryfinsh));
            viewBatteryview.setPower(5);
            llArblHasdata.setVisibility(View.GONE);

            llArblEmptydata.setVisibility(View.VISIBLE);
            tvArblPowerProblem.setText(getResources().getString(R.string.arbl_problem) + ":0");

            // Only the no-data path makes the ad container visible, shows the button and hides the
            // spinner.
            AdHelper.setAdVisibility(flAdViewNomal10, View.VISIBLE);
            btArbl.setVisibility(View.VISIBLE);
            rlProcessLoading.setVisibility(View.GONE);
        }

        toolbar.setBackgroundColor(headerColor);
        StatusBarHelper.setStatusBarColor(RepariBatteryLifeActivity.this, headerColor);
        llArblTopbg.setBackgroundColor(headerColor);
        // Any status update ends loading, so after it the back key works normally.
        isLoading = false;
    }

    public final void setupHeader() {

        ToolbarHelper.setupToolbar(getResources().getString(R.string.title_repairbatterylife), toolbar, this);
        updateStatus(true);

    }

    @OnClick(R.id.bt_arbl)
    public void onViewClicked() { //一键修复按钮点击事件，进入选择页面
        openRelaActivity(false);
    }

    @Override
    public void onBackPressed() {
        if (isLoading) {
            ToastHelper.showRes(R.string.loading);
        } else {
            super.onBackPressed();
        }
    }
}
