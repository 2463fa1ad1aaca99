package common.core;

import android.app.Activity;

import com.valvora.system.batterysaver.R;

/**
 * Window setup shared by the old screens: the status bar takes the app colour.
 */
public class ActivitySetup {
    public static void init(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.color_main));
    }
}
