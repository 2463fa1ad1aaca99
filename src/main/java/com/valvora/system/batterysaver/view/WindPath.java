package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A windmill whose blades turn faster the stronger the wind set by setSpeed (m/s).
 */
public class WindPath extends View {
    public float speed;
    public float angle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WindPath(Context context) {
        this(context, null);
    }

    public WindPath(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 3f;
        float blade = Math.min(getWidth(), getHeight()) / 3f;
        paint.setStrokeWidth(blade / 10);
        canvas.drawLine(cx, cy, cx, getHeight(), paint);
        paint.setStrokeWidth(blade / 6);
        for (int i = 0; i < 3; i++) {
            double a = Math.toRadians(angle + i * 120);
            canvas.drawLine(cx, cy, cx + blade * (float) Math.cos(a), cy + blade * (float) Math.sin(a), paint);
        }
        if (speed > 0) {
            angle = (angle + speed) % 360;
            postInvalidateOnAnimation();
        }
    }
}
