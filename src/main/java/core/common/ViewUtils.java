package core.common;

import android.view.View;

public class ViewUtils {

    /** Redraws the view on the next animation frame. */
    public static void requestRedraw(View view) {
        view.postInvalidateOnAnimation();
    }
}
