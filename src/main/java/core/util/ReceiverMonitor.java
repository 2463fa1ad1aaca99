package core.util;

import android.content.Context;
import android.content.Intent;

import com.valvora.system.batterysaver.service.BatteryService;

/**
 * Checked on each broadcast BatteryService's receiver gets: starts the service again when it is
 * not running.
 */
public class ReceiverMonitor {
    private final Context context;

    private ReceiverMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ReceiverMonitor getInstance(Context context) {
        return new ReceiverMonitor(context);
    }

    public void check() {
        if (!BatteryService.isRunning) {
            context.startService(new Intent(context, BatteryService.class));
        }
    }
}
