/*
 * Draws a progress ring: a full circle in ringColor, then an arc of sweepAngle degrees in
 * progressColor over it. onSizeChanged derives the centre, radius and arc bounds from the view
 * size, and onDraw uses those values, so drawing depends on a size pass having run first.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.valvora.system.batterysaver.R;

import app.util.DensityUtil;

public class RoundProgress extends View {
    public Paint paint;
    public int ringColor;
    public int progressColor;
    public float strokeWidth;
    public float radius;
    public int centerX;
    public int centerY;
    public float initialValue = 10;
    public RectF ringBounds;
    public int sweepAngle = 0;
    public EndAnimListener endAnimListener;

    public RoundProgress(Context context) {
        this(context, null);
    }

    public RoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        ringColor = context.getResources().getColor(R.color.color_e3e3e3);
        progressColor = context.getResources().getColor(R.color.color_1bbde9);
        strokeWidth = DensityUtil.dpToPx(context, 3);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // Subtracting half the stroke keeps the stroke inside the view. For a 100×80 view with a 9
        // px stroke, the centre is (50,40) and the radius is 40 − 4.5 = 35.5.
        radius = Math.min(centerX, centerY) - strokeWidth / 2.0f;
        // A square around the same circle, so the arc lies exactly on the background ring.
        ringBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

    }

    @Override
    public void onDraw(Canvas canvas) {
        // One Paint is reused for both shapes, so its colour is set before each draw call.
        paint.setColor(ringColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(progressColor);
        // The arc starts at angle 0 (three o'clock) and sweeps clockwise. With useCenter false
        // only the stroke is drawn. A sweepAngle of 0 draws nothing, and 180 covers the lower
        // half.
        canvas.drawArc(ringBounds, 0, sweepAngle, false, paint);
    }


    public void setEndAnimListener(EndAnimListener endAnimListener) {
        this.endAnimListener = endAnimListener;
    }

    public interface EndAnimListener {
    }
}
