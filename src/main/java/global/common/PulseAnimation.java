package global.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Swells a view by a tenth and back, once. */
public class PulseAnimation extends Animation {
    private float centerX;
    private float centerY;

    public PulseAnimation() {
        setDuration(800);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        float scale = 1 + 0.1f * (float) Math.sin(Math.PI * t);
        transformation.getMatrix().setScale(scale, scale, centerX, centerY);
    }
}
