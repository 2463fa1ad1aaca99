package app.util;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Counts a number up (or down) in a TextView. */
public class NumberAnimator {
    private final TextView view;

    public NumberAnimator(TextView view) {
        this.view = view;
    }

    public void animateTo(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
