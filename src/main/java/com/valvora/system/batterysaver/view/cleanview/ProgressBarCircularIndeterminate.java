package com.valvora.system.batterysaver.view.cleanview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A turning arc that shows work in progress. */
public class ProgressBarCircularIndeterminate extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float start;

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF425CFD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        paint.setStrokeWidth(size / 10);
        float inset = paint.getStrokeWidth();
        canvas.drawArc(inset, inset, size - inset, size - inset, start, 270, false, paint);
        if (isShown()) {
            start = (start + 12) % 360;
            postInvalidateDelayed(40);
        }
    }
}
