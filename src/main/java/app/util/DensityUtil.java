package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions. The forms without a Context use the system display metrics.
 */
public class DensityUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int toScreenPixels(float dp) {
        return dp2px(dp);
    }
}
