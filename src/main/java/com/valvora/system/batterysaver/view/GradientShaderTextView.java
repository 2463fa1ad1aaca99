/*
 * Draws its text through a moving linear gradient, so a highlight band sweeps back and forth
 * across the glyphs. onSizeChanged builds the gradient the first time the view has a width and
 * installs it on the text paint. onDraw then shifts it by step pixels per frame and schedules the
 * next frame 30 ms later. The sweep only runs after a size change has created shaderMatrix.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientShaderTextView extends TextView {
    public int measuredWidth;
    public boolean animating = true;
    public int step = 15;
    public int translateX = 0;
    public LinearGradient shader = null;
    public Matrix shaderMatrix = null;
    public Paint textPaint = null;

    public GradientShaderTextView(Context context) {
        this(context, null);
    }

    public GradientShaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.measuredWidth = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Math.max(length(), 1);
        if (this.animating && this.shaderMatrix != null) {
            float measureText = getPaint().measureText(getText().toString());
            this.translateX += this.step;
            // Reverse the sweep direction at either end of the text
            if (this.translateX > measureText + 1.0f || this.translateX < 1) {
                this.step = -this.step;
            }
            this.shaderMatrix.setTranslate(this.translateX, 0.0f);
            this.shader.setLocalMatrix(this.shaderMatrix);
            postInvalidateDelayed(30L);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // measuredWidth is assigned inside the test, so the gradient is built only once, on the
        // first size change that reports a positive width.
        if (this.measuredWidth == 0 && (this.measuredWidth = getMeasuredWidth()) > 0) {
            this.textPaint = getPaint();
            String text = getText().toString();
            // Example: width 300 and text "ABC" give 300 * 2 / 3 = 200, so before translation the
            // gradient covers x from -200 to 0; empty text uses the full width.
            int gradientWidth = text.length() > 0 ? this.measuredWidth * 2 / text.length() : this.measuredWidth;
            LinearGradient linearGradient = new LinearGradient(-gradientWidth, 0.0f, 0.0f, 0.0f, new int[]{872415231, -1, 872415231}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
            this.shader = linearGradient;
            this.textPaint.setShader(linearGradient);
            this.shaderMatrix = new Matrix();
        }
    }
}
