/*
 * Shows battery details in a tabbed pager and keeps them current from battery-change broadcasts.
 * onCreate reads the requested tab from the launching intent, finds the toolbar, pager and tabs,
 * then registers a receiver. Each broadcast copies the intent's extras into this activity's fields
 * and into the shared AppConfig.batteryStatus. The first delivery creates the pager adapter, and
 * later ones only refresh it. The static get/set pairs read and write the fields of a given
 * instance, and each setter returns the value it wrote.
 */
package com.valvora.system.batterysaver.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.valvora.system.batterysaver.MainActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import common.core.ActivitySetup;
import core.util.AppConfig;
import common.core.BatteryPagerAdapter;

public class TVCActivity extends BaseActivity {
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public BatteryPagerAdapter pagerAdapter;

    /**
     * A 1-based tab number, so 1 means the first tab. It starts at 1 here, but onNewIntent
     * overwrites it and uses 2 when the intent has no "tab" extra.
     */
    public int tabIndex = 1;
    /**
     * Percentage derived from level and scale on every broadcast.
     */
    public int batteryPercent;
    public int health;
    public int iconSmall;
    public int plugged;
    public boolean present;
    public String technology;

    /**
     * Launches this screen with a 1-based tab number; onCreate hands the launching intent to
     * onNewIntent, which copies the extra into tabIndex.
     */
    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, TVCActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    public int temperature;
    public int voltage;
    public int level;
    public int status;
    public int scale;
    /**
     * Created with the activity but receives nothing until onCreate registers it; it runs on the
     * main thread, so it can touch the pager and tabs directly.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Int extras that are missing read as 0; present and technology come through
            // getExtras, so absent keys give false and null.
            TVCActivity.setHealth(TVCActivity.this, intent.getIntExtra("health", 0));
            Log.e("health", String.valueOf(TVCActivity.getHealth(TVCActivity.this)));
            TVCActivity.setIconSmall(TVCActivity.this, intent.getIntExtra("icon-small", 0));
            Log.e("icon_small", String.valueOf(TVCActivity.getIconSmall(TVCActivity.this)));
            TVCActivity.setPlugged(TVCActivity.this, intent.getIntExtra("plugged", 0));
            Log.e("plugged", String.valueOf(TVCActivity.getPlugged(TVCActivity.this)));
            TVCActivity.setPresent(TVCActivity.this, intent.getExtras().getBoolean("present"));
            Log.e("present", String.valueOf(TVCActivity.isPresent(TVCActivity.this)));
            TVCActivity.setTechnology(TVCActivity.this, intent.getExtras().getString("technology"));
            Log.e("technology", String.valueOf(TVCActivity.getTechnology(TVCActivity.this)));
            TVCActivity.setTemperature(TVCActivity.this, intent.getIntExtra("temperature", 0));
            Log.e("temperature", String.valueOf(TVCActivity.getTemperature(TVCActivity.this)));
            TVCActivity.setVoltage(TVCActivity.this, intent.getIntExtra("voltage", 0));
            Log.e("voltage", String.valueOf(TVCActivity.getVoltage(TVCActivity.this)));
            TVCActivity.setLevel(TVCActivity.this, intent.getIntExtra("level", 0));
            Log.e("level", String.valueOf(TVCActivity.getLevel(TVCActivity.this)));
            TVCActivity.setStatus(TVCActivity.this, intent.getIntExtra("status", 0));
            Log.e("status", String.valueOf(TVCActivity.getStatus(TVCActivity.this)));
            TVCActivity.setScale(TVCActivity.this, intent.getIntExtra("scale", 0));
            Log.e("scale", String.valueOf(TVCActivity.getScale(TVCActivity.this)));
            // Integer percentage, truncated: level 45 of scale 100 gives 45, and level 7 of scale
            // 9 gives 700 / 9 = 77. Multiplying before dividing keeps the precision that level /
            // scale would lose, since 7 / 9 is 0.
            TVCActivity.setBatteryPercent(TVCActivity.this, TVCActivity.getLevel(TVCActivity.this) * 100 / TVCActivity.getScale(TVCActivity.this));
            // Copies every reading except the percentage and the icon into the shared
            // AppConfig.batteryStatus.
            AppConfig.batteryStatus.setHealth(TVCActivity.getHealth(TVCActivity.this));
            AppConfig.batteryStatus.setLevel(TVCActivity.getLevel(TVCActivity.this));
            AppConfig.batteryStatus.setPlugged(TVCActivity.getPlugged(TVCActivity.this));
            AppConfig.batteryStatus.setScale(TVCActivity.getScale(TVCActivity.this));
            AppConfig.batteryStatus.setStatus(TVCActivity.getStatus(TVCActivity.this));
            AppConfig.batteryStatus.setTechnology(TVCActivity.getTechnology(TVCActivity.this));
            AppConfig.batteryStatus.setTemperature(TVCActivity.getTemperature(TVCActivity.this));
            AppConfig.batteryStatus.setVoltage(TVCActivity.getVoltage(TVCActivity.this));
            // The first broadcast builds the adapter and wires up the pager and tabs; later
            // broadcasts only call refresh, so the setup happens once per activity instance.
            if (getPagerAdapter(TVCActivity.this)==null)
            {
                TVCActivity.setPagerAdapter(TVCActivity.this,new BatteryPagerAdapter( getSupportFragmentManager(), TVCActivity.this));
                // Keeps two pages on each side of the current page alive instead of recreating
                // them.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setAdapter(getPagerAdapter(TVCActivity.this));
                tabLayout.setupWithViewPager(viewPager);
                // Converts the 1-based tabIndex to a 0-based position, so tab 2 selects
                // getTabAt(1). This has to follow setupWithViewPager, because the tabs are created
                // from the adapter's pages.
                tabLayout.getTabAt(getTabIndex(TVCActivity.this) - 1).select();
                return;
            }
            getPagerAdapter(TVCActivity.this).refresh();
            return;
        }
    };

    /**
     * Static accessors take the instance explicitly; the receiver reads and writes every battery
     * field through them.
     */
    public static int getHealth(TVCActivity tc)
    {
        return tc.health;
    }

    public static int setHealth(TVCActivity tc, int value)
    {
        tc.health = value;
        return value;
    }

    public static int getIconSmall(TVCActivity tc)
    {
        return tc.iconSmall;
    }

    public static int setBatteryPercent(TVCActivity tc, int value)
    {
        tc.batteryPercent = value;
        return value;
    }

    public static int setIconSmall(TVCActivity tc, int value)
    {
        tc.iconSmall = value;
        return value;
    }

    public static BatteryPagerAdapter getPagerAdapter(TVCActivity tc)
    {
        return tc.pagerAdapter;
    }

    public static BatteryPagerAdapter setPagerAdapter(TVCActivity tc, BatteryPagerAdapter adapter ) {
        tc.pagerAdapter = adapter;
        return adapter;
    }

    public static int getTabIndex(TVCActivity tc) {
        return tc.tabIndex;
    }

    public static int getPlugged(TVCActivity tc) {
        return tc.plugged;
    }

    public static int setPlugged(TVCActivity tc,int value) {
        tc.plugged = value;
        return value;
    }

    public static boolean isPresent(TVCActivity tc) {
        return tc.present;
    }

    public static boolean setPresent(TVCActivity tc,boolean value) {
        tc.present = value;
        return value;
    }

    public static String getTechnology(TVCActivity tc) {
        return tc.technology;
    }

    public static String setTechnology(TVCActivity tc,String value) {
        tc.technology = value;
        return value;
    }

    public static int getTemperature(TVCActivity tc) {
        return tc.temperature;
    }

    public static int setTemperature(TVCActivity tc,int value) {
        tc.temperature = value;
        return value;
    }

    public static int getVoltage(TVCActivity tc) {
        return tc.voltage;
    }

    public static int setVoltage(TVCActivity tc,int value) {
        tc.voltage = value;
        return value;
    }

    public static int getLevel(TVCActivity tc) {
        return tc.level;
    }

    public static int setLevel(TVCActivity tc,int value) {
        tc.level = value;
        return value;
    }

    public static int getStatus(TVCActivity tc) {
        return tc.status;
    }

    public static int setStatus(TVCActivity tc,int value) {
        tc.status = value;
        return value;
    }

    public static int getScale(TVCActivity tc) {
        return tc.scale;
    }

    public static int setScale(TVCActivity tc,int value) {
        tc.scale = value;
        return value;
    }

    @Override
    public void onBackPressed()
    {
        // Back goes through MainActivity.returnToMain instead of the default finish.
        MainActivity.returnToMain(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_battery_view_and_chartge);
        // Calls onNewIntent by hand with the launching intent so that tabIndex is set before any
        // broadcast uses it; Android calls onNewIntent itself only for intents delivered to an
        // instance that already exists.
        onNewIntent(getIntent());

        ActivitySetup.init(this);
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.chartview_pager);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
        tabLayout = findViewById(R.id.tabs);
        // Registered last, after the toolbar, pager and tabs are found, because the receiver uses
        // viewPager and tabLayout. The battery broadcast is sticky, so the current state arrives
        // right after registration and the pager is built without waiting for a change.
        registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Balances the registration made in onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // A missing "tab" extra selects tab 2.
        tabIndex = intent.getIntExtra("tab", 2);
    }
}
