package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An upright battery whose body is filled from the bottom to the level set by setPower (0-100).
 */
public class BatteryView extends View {
    public int power;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(int power) {
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float stroke = w / 12f;
        float capHeight = h / 14f;
        // Cap, then the outlined body below it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        rect.set(w * 0.3f, 0, w * 0.7f, capHeight);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        rect.set(stroke / 2, capHeight + stroke / 2, w - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(rect, stroke, stroke, paint);
        // Fill, red when low.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(power <= 20 ? Color.RED : Color.GREEN);
        float top = capHeight + stroke * 1.5f;
        float bottom = h - stroke * 1.5f;
        rect.set(stroke * 1.5f, bottom - (bottom - top) * power / 100f, w - stroke * 1.5f, bottom);
        canvas.drawRect(rect, paint);
    }
}
