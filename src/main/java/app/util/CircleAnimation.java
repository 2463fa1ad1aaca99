package app.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Shrinks a view to its centre while turning it a full circle. */
public class CircleAnimation extends Animation {
    private float centerX;
    private float centerY;

    public CircleAnimation() {
        setDuration(600);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        transformation.getMatrix().setScale(1 - t, 1 - t, centerX, centerY);
        transformation.getMatrix().postRotate(360 * t, centerX, centerY);
    }
}
