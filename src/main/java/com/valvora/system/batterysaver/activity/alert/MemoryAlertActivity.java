package com.valvora.system.batterysaver.activity.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.OptimizeActivity;
import com.valvora.system.batterysaver.common.AlertBase2Activity;

import core.util.MemoryUtils;

/**
 * Low-memory alert: shows the memory in use and offers the optimize screen.
 */
public class MemoryAlertActivity extends AlertBase2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_alert);
        ((TextView) findViewById(R.id.tv_memory_usage)).setText(getString(R.string.memory_alert_usage, MemoryUtils.getMemoryUsage(this)));
        findViewById(R.id.bt_memory_boost).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MemoryAlertActivity.this, OptimizeActivity.class).putExtra("isOptimizeq", true));
                finish();
            }
        });
        findViewById(R.id.iv_memory_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
