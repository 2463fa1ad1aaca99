package com.valvora.system.batterysaver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvora.system.batterysaver.R;


import app.util.ProcessHelper;
import core.util.AppConfig;

/**
 * CPU cooling: stops the apps running in the background and shows the battery temperature (the
 * "temperature" extra in degrees from the notification, else the last battery reading).
 */
public class CpuCoolingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.cpu_cooling_title);
        setContentView(R.layout.activity_cpu_cooling);
        float temperature = getIntent().getFloatExtra("temperature", AppConfig.batteryInfo.getTemperature() / 10f);
        ((TextView) findViewById(R.id.tv_cpu_temperature)).setText(getString(R.string.cpu_cooling_temperature, temperature));
        int stopped = ProcessHelper.stopRunningProcesses(this);
        ((TextView) findViewById(R.id.tv_cpu_result)).setText(getString(R.string.cpu_cooling_result, stopped));
        findViewById(R.id.bt_cpu_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
