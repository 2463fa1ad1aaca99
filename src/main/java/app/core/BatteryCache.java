package app.core;

import com.valvora.system.batterysaver.bean.data.BatteryInfo;

/** The battery readings MainApplication loads at start. */
public class BatteryCache {
    public static BatteryInfo batteryInfo;
}
