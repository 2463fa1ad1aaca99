/*
 * Draws a filled white tapered shape, narrow at the top and wider at a curved base, centred
 * horizontally. Its size comes straight from the measure specs, and every offset is scaled by
 * width from a 496-wide design.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class PillarView extends View {
    public int width;
    public Paint paint;
    public Path path;
    public int height;

    public PillarView(Context context) {
        this(context, null);
    }

    public PillarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PillarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        this.path = new Path();
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(2.0f);
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Each draw builds the outline anew for the current size.
        this.path.reset();
        // The top edge lies at half the width plus 40 units, so its vertical position follows the
        // width, not the height. The sides widen from 10 to 20 units each side of centre, and a
        // curve pulled toward (width / 2, height) closes the base.
        this.path.moveTo((this.width / 2) + scale(10.0f), (this.width / 2) + scale(40.0f));
        this.path.lineTo((this.width / 2) - scale(10.0f), (this.width / 2) + scale(40.0f));
        this.path.lineTo((this.width / 2) - scale(20.0f), this.height - scale(20.0f));
        this.path.quadTo(this.width / 2, this.height, (this.width / 2) + scale(20.0f), this.height - scale(20.0f));
        this.path.close();
        canvas.drawPath(this.path, this.paint);
        canvas.restore();
    }

    // Scales a length given for a 496-wide design to the measured width
    public final float scale(float value) {
        // With width 248, scale(10) = 5, scale(20) = 10 and scale(40) = 20, so the top edge spans
        // x 119 to 129 at y 144.
        return (this.width * value) / 496.0f;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes are taken whatever the spec mode, so wrap_content yields the parent's offered size
        // and an unspecified spec may give 0.
        this.width = View.MeasureSpec.getSize(widthMeasureSpec);
        this.height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(this.width, this.height);
    }
}
