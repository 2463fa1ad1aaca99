package com.valvora.system.batterysaver.view.cleanview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Water with a moving wave that fills the view up to a level from 0 to 100. */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int level;
    private float phase;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(90, 255, 255, 255));
    }

    public void setLevel(int level) {
        this.level = Math.max(0, Math.min(100, level));
        invalidate();
    }

    public int getLevel() {
        return level;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float top = h - h * level / 100f;
        float amplitude = h / 30f;
        path.reset();
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 8) {
            path.lineTo(x, top + amplitude * (float) Math.sin(2 * Math.PI * x / Math.max(1, w) + phase));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
        if (level > 0 && isShown()) {
            phase += 0.15f;
            postInvalidateDelayed(40);
        }
    }
}
