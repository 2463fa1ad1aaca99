package com.valvora.system.batterysaver.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerBatteryAccessibilityServiceTest {

    @Test
    public void theChangeCandoBroadcastSwitchesTheAutoClickOnAndOff() {
        PowerBatteryAccessibilityService service = Robolectric.setupService(PowerBatteryAccessibilityService.class);
        service.sendBroadcast(new Intent("PowerAccessibilityService.ChangeCando.battery").putExtra("cando", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PowerBatteryAccessibilityService.canDo);
        service.sendBroadcast(new Intent("PowerAccessibilityService.ChangeCando.battery").putExtra("cando", false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PowerBatteryAccessibilityService.canDo);
    }
}
