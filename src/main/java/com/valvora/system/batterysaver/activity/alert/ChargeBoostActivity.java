package com.valvora.system.batterysaver.activity.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.AlertBase2Activity;


import app.util.ProcessHelper;

/**
 * Charging boost: stops the apps running in the background so the phone charges faster, and says
 * whether the battery health is good ("1") or not ("0").
 */
public class ChargeBoostActivity extends AlertBase2Activity {

    public static void start(Context context, int type, int from, String healthGood) {
        Intent intent = new Intent(context, ChargeBoostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        intent.putExtra("healthGood", healthGood);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_boost);
        int stopped = ProcessHelper.stopRunningProcesses(this);
        ((TextView) findViewById(R.id.tv_boost_result)).setText(getString(R.string.charge_boost_result, stopped));
        ((TextView) findViewById(R.id.tv_boost_health)).setText("1".equals(getIntent().getStringExtra("healthGood"))
                ? R.string.charge_boost_health_good : R.string.charge_boost_health_check);
        findViewById(R.id.bt_boost_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
