package shared.util;

import android.view.View;

/**
 * Moves the content of the slide-up quick panel in while the panel window opens, and out while it
 * closes.
 */
public class PanelAnimator {

    public static void animateIn(View view, int duration) {
        view.setTranslationY(view.getHeight() / 4f);
        view.animate().translationY(0).setDuration(duration).start();
    }

    public static void animateOut(View view, int duration) {
        view.animate().translationY(view.getHeight() / 4f).setDuration(duration).start();
    }
}
