package com.valvora.system.batterysaver.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the popup screens BatteryService opens over other apps (temperature, unlock speed-up,
 * charge, memory and junk alerts). Their look comes from the AlertTheme they are declared with.
 */
public class AlertBase2Activity extends AppCompatActivity {
}
