/*
 * Draws a white stroked circle, 10 pixels wide with a radius of 180 pixels, at its centre while
 * state is 1, and nothing while state is 0, its initial value.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class OptimizeCircleAnim extends View {
    public Paint paint;
    public int state;

    public OptimizeCircleAnim(Context context) {
        this(context, null);
    }

    public OptimizeCircleAnim(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimizeCircleAnim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.state = 0;
        if (this.paint == null) {
            this.paint = new Paint();
            this.paint.setDither(true);
            this.paint.setColor(Color.parseColor("#ffffff"));
            this.paint.setStrokeWidth(10.0f);
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.STROKE);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.state == 1) {
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, 180.0f, this.paint);
        }
        // Asking for a redraw from inside every onDraw keeps the view redrawing each frame while
        // it is visible, so a change to state shows without a separate invalidate.
        invalidate();
        postInvalidate();
    }
}
