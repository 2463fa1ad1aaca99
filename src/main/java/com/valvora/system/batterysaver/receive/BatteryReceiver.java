/*
 * Forwards each broadcast it receives to AppConfig.onBatteryChanged with the receiving context,
 * ignoring the intent's action and extras.
 */
package com.valvora.system.batterysaver.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.util.AppConfig;

public class BatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppConfig.onBatteryChanged(context);
    }


}
