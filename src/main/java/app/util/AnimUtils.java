package app.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.view.animation.AnimationSet;

public class AnimUtils {

    /** List rows slide in from the right and fade in, one after another. */
    public static LayoutAnimationController createListAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0, 1));
        set.addAnimation(new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0, 0, 0, 0, 0));
        set.setDuration(300);
        return new LayoutAnimationController(set, 0.3f);
    }
}
