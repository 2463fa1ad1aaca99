package com.valvora.system.batterysaver.activity.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.JunkCleanActivity;
import com.valvora.system.batterysaver.common.BaseActivity;

/**
 * Shown by PackageAddRemoveReceiver after an app is removed (extra "packageName"): the package and
 * an offer to clean up what it left behind (JunkCleanActivity).
 */
public class AppRemoveNoticeActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_alert);
        ((TextView) findViewById(R.id.alert_title)).setText(getIntent().getStringExtra("packageName"));
        ((TextView) findViewById(R.id.alert_message)).setText(R.string.remove_alert_message);
        Button action = findViewById(R.id.alert_action);
        action.setText(R.string.remove_alert_action);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AppRemoveNoticeActivity.this, JunkCleanActivity.class));
                finish();
            }
        });
        findViewById(R.id.alert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
