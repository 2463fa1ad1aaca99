/*
 * Shows an alert window that can appear over the lock screen and loads an ad into its frame. The
 * clean button opens CpuCoolingActivity with the extra "isOptimizeq" set to true and finishes this
 * alert. The close icon only finishes it. A tap on the content area opens MainActivity but leaves
 * this alert open. Back presses are ignored, so only these taps close the window.
 */
package com.valvora.system.batterysaver.activity.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.CpuCoolingActivity;
import com.valvora.system.batterysaver.common.AlertBase2Activity;

import app.util.AdHelper;
import app.util.EventLogger;

public class TempAlertActivity extends AlertBase2Activity {

    @BindView(R.id.bt_clean)
    public Button mBtClean;
    @BindView(R.id.llAlertContent)
    public LinearLayout llAlertContent;
    @BindView(R.id.ivAlertClose)
    public ImageView ivAlertClose;
    @BindView(R.id.activity_delete_app)
    public LinearLayout activityDeleteApp;

    @BindView(R.id.flAamAd)
    public FrameLayout flAamAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which Android enforces by
        // throwing otherwise. FLAG_DISMISS_KEYGUARD lets the window show over a non-secure lock
        // screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_temp_alert);
        ButterKnife.bind(this);

        // The number and label are passed through to AdHelper.showAd unchanged.
        AdHelper.showAd(flAamAd, 13, "内存不足弹窗");

        mBtClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TempAlertActivity.this, CpuCoolingActivity.class);
                intent.putExtra("isOptimizeq", true);
                startActivity(intent);
                EventLogger.from(TempAlertActivity.this).log("温度超过38弹窗确定", "点击进去Cpu");
                finish();
            }
        });

        ivAlertClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogger.from(TempAlertActivity.this).log("温度超过38弹窗关闭", "点击关闭弹窗");
                finish();
            }
        });

        llAlertContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventLogger.from(TempAlertActivity.this).log("温度超过38弹窗", "进入主页");
                // No finish here, so the alert stays in the back stack under the main screen.
                MainActivity.start(TempAlertActivity.this);
            }
        });
    }


    /**
     * Left empty, so the back key does nothing while this alert is shown.
     */
    @Override
    public void onBackPressed() {

    }
}
