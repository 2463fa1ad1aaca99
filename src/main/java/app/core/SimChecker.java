package app.core;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

/**
 * SIM and mobile-data state. Switching mobile data uses the platform's hidden setDataEnabled, which
 * only a system app may call; elsewhere the call fails and is ignored.
 */
public class SimChecker {

    public static boolean hasSim(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public static boolean isMobileDataEnabled(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm != null && tm.isDataEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    public static void setMobileDataEnabled(Context context, boolean enabled) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            Method method = TelephonyManager.class.getMethod("setDataEnabled", boolean.class);
            method.invoke(tm, enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
