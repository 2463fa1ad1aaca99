/*
 * Shows battery details in a ViewPager, fed by the battery-changed broadcast. onCreate inflates
 * the layout, finds the pager and fragment manager, then registers batteryReceiver. Each broadcast
 * copies its extras into fields, logs them, stores them in the shared AppConfig.batteryInfo, and
 * installs a new BatteryPagerAdapter, so the pages are built after the values are updated.
 * onDestroy unregisters the receiver.
 */
package com.valvora.system.batterysaver.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valvora.system.batterysaver.R;

import core.util.AppConfig;
import common.core.BatteryPagerAdapter;

public class BT_Details extends AppCompatActivity {

    public FragmentManager fragmentManager;

    public boolean present;
    public String technology;
    /**
     * Values from the most recent broadcast. Temperature is in tenths of a degree Celsius and
     * voltage is in millivolts, as BatteryManager reports them.
     */
    public int status, health, plugged, iconSmall, scale, voltage, temperature;

    public BatteryPagerAdapter pagerAdapter;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Each int extra falls back to 0 when the broadcast lacks it.
            health = intent.getIntExtra("health", 0);
            Log.e("health", String.valueOf(health));

            iconSmall = intent.getIntExtra("icon-small", 0);
            Log.e("icon_small", String.valueOf(iconSmall));

            plugged = intent.getIntExtra("plugged", 0);
            Log.e("plugged", String.valueOf(plugged));

            present = intent.getExtras().getBoolean("present");
            Log.e("present", String.valueOf(present));

            // technology is null when absent, and String.valueOf logs that as "null".
            technology = intent.getExtras().getString("technology");
            Log.e("technology", String.valueOf(technology));

            temperature = intent.getIntExtra("temperature", 0);
            Log.e("temperature", String.valueOf(temperature));

            voltage = intent.getIntExtra("voltage", 0);
            Log.e("voltage", String.valueOf(voltage));

            level = intent.getIntExtra("level", 0);
            Log.e("level", String.valueOf(level));

            status = intent.getIntExtra("status", 0);
            Log.e("status", String.valueOf(status));

            scale = intent.getIntExtra("scale", 0);
            Log.e("scale", String.valueOf(scale));

            // The shared batteryInfo is filled before the adapter is created, so its pages read
            // the updated values.
            AppConfig.batteryInfo.setHealth(health);
            AppConfig.batteryInfo.setLevel(level);
            AppConfig.batteryInfo.setPlugged(plugged);
            AppConfig.batteryInfo.setScale(scale);
            AppConfig.batteryInfo.setStatus(status);
            AppConfig.batteryInfo.setTechnology(technology);
            AppConfig.batteryInfo.setTemperature(temperature);
            AppConfig.batteryInfo.setVoltage(voltage);

            // A new adapter is built on every broadcast, which rebuilds the pages each time the
            // battery state changes.
            pagerAdapter = new BatteryPagerAdapter(fragmentManager, BT_Details.this);
            viewPager.setAdapter(pagerAdapter);

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_view_and_chartge);
        viewPager = findViewById(R.id.chartview_pager);
        fragmentManager = getSupportFragmentManager();

        // ACTION_BATTERY_CHANGED is sticky, so the receiver first runs with the current state
        // right after registering. viewPager must already be assigned by then.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    }


    /**
     * level stays 0 until the first broadcast arrives.
     */
    public int level = 0;
    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws if the receiver is not registered. The catch logs that
            // exception so super.onDestroy still runs.
            if (batteryReceiver != null) unregisterReceiver(batteryReceiver);

        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }

        super.onDestroy();
    }


}
