package com.valvora.system.batterysaver.activity.alert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.JunkCleanActivity;
import com.valvora.system.batterysaver.common.AlertBase2Activity;

/**
 * Offers the junk clean screen.
 */
public class JunkClearAlertActivity extends AlertBase2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_junk_clear_alert);
        findViewById(R.id.bt_junk_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JunkClearAlertActivity.this, JunkCleanActivity.class));
                finish();
            }
        });
        findViewById(R.id.iv_junk_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
