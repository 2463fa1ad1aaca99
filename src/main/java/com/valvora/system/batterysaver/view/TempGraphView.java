package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Temperature chart: one line per series over the labelled points, each point marked with its
 * value in °C and its label below.
 */
public class TempGraphView extends View {
    private static final int[] LINE_COLORS = {Color.rgb(255, 167, 38), Color.rgb(79, 195, 247)};
    public String[] labels = new String[0];
    public int[][] series = new int[0][];
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TempGraphView(Context context) {
        this(context, null);
    }

    public TempGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(String[] labels, int[]... series) {
        this.labels = labels;
        this.series = series;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = labels.length;
        if (n == 0) {
            return;
        }
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int[] values : series) {
            for (int v : values) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        float text = textPaint.getTextSize();
        float top = text * 2, bottom = getHeight() - text * 2.5f;
        float step = getWidth() / (float) n;
        for (int s = 0; s < series.length; s++) {
            linePaint.setColor(LINE_COLORS[s % LINE_COLORS.length]);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < n && i < series[s].length; i++) {
                float x = step * (i + 0.5f);
                float y = max == min ? (top + bottom) / 2 : bottom - (bottom - top) * (series[s][i] - min) / (max - min);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, linePaint);
                }
                canvas.drawCircle(x, y, linePaint.getStrokeWidth() * 2, linePaint);
                canvas.drawText(series[s][i] + "°", x, y - text * 0.6f, textPaint);
                lastX = x;
                lastY = y;
            }
        }
        for (int i = 0; i < n; i++) {
            canvas.drawText(labels[i], step * (i + 0.5f), getHeight() - text * 0.5f, textPaint);
        }
    }
}
