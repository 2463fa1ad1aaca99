package core.util;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the keyguard (lock screen) is showing.
 */
public class ScreenLockChecker {

    public static boolean isLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    public static boolean isScreenLocked(Context context) {
        return isLocked(context);
    }
}
