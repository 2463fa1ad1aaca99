package app.util;

import android.app.Activity;
import android.widget.Toast;

public class DialogUtil {

    /** Shows a short tip over the screen. */
    public static void showTip(Activity activity, int textRes) {
        Toast.makeText(activity, textRes, Toast.LENGTH_SHORT).show();
    }
}
