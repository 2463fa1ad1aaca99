package com.valvora.system.batterysaver.view.cleanview.countview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/** A number that counts from what it shows to a new value. */
public class CounterView extends TextView {
    private float value;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void countTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(value, target);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setValue((float) animation.getAnimatedValue());
            }
        });
        value = target;
        animator.start();
    }

    private void setValue(float shown) {
        setText(String.format(Locale.getDefault(), "%.1f", shown));
    }
}
