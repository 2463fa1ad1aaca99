package com.valvora.system.batterysaver.receive;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.util.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class BatteryReceiverTest {

    @Test
    public void broadcastRefreshesBatteryReadings() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42).putExtra("scale", 100)
                .putExtra("temperature", 333));
        new BatteryReceiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(42, AppConfig.batteryInfo.getLevel());
        assertEquals(333, AppConfig.batteryInfo.getTemperature());
    }
}
