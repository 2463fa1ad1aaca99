package app.utils;

import android.view.View;

/**
 * Dims the lock screen's background while its quick panel is open and brings it back afterwards.
 */
public class BackgroundAnimator {

    public static void fadeOut(View view, int duration) {
        view.animate().alpha(0.2f).setDuration(duration).start();
    }

    public static void fadeIn(View view, int duration) {
        view.animate().alpha(1f).setDuration(duration).start();
    }
}
