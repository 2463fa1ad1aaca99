package com.valvora.system.batterysaver.activity.alert;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.bean.data.BatteryInfo;
import com.valvora.system.batterysaver.common.AlertBase2Activity;

import app.util.PrefUtils;
import core.util.AppConfig;
import core.util.MemoryUtils;

/**
 * The daily battery report BatteryService shows on screen-on in the evening: level, temperature,
 * charges today and memory in use.
 */
public class SafetyReportActivity extends AlertBase2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety_report);
        BatteryInfo info = AppConfig.batteryInfo;
        int percent = info.getScale() > 0 ? info.getLevel() * 100 / info.getScale() : 0;
        ((TextView) findViewById(R.id.tv_report_level)).setText(getString(R.string.report_level, percent));
        ((TextView) findViewById(R.id.tv_report_temperature)).setText(getString(R.string.report_temperature, info.getTemperature() / 10f));
        ((TextView) findViewById(R.id.tv_report_charges)).setText(getString(R.string.report_charges,
                PrefUtils.getIntPref(this, "ToDay_Charging_time", 0)));
        ((TextView) findViewById(R.id.tv_report_memory)).setText(getString(R.string.report_memory, MemoryUtils.getMemoryUsage(this)));
        findViewById(R.id.bt_report_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
