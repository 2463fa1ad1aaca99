package core.util;

import android.os.Binder;
import android.os.IInterface;

/**
 * The interface BatteryService offers its binder through: cancel its notifications and read the
 * battery percent. Stub is the local binder the service implements.
 */
public interface BatteryController extends IInterface {

    void cancelNotifications();

    int getBatteryPercent();

    abstract class Stub extends Binder implements BatteryController {
        @Override
        public android.os.IBinder asBinder() {
            return this;
        }
    }
}
