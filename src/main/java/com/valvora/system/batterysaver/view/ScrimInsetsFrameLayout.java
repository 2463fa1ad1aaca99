/*
 * Saves the window insets it receives and paints the insetBackground drawable into the top,
 * bottom, left and right border strips, over its children. The drawable is read from attributes at
 * construction. fitSystemWindows stores the insets, turns drawing on when a drawable exists and
 * notifies insetsCallback. The drawable's callback is attached while the view is attached to a
 * window.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valvora.system.batterysaver.R;

import core.common.ViewUtils;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Drawable insetBackground;
    public Rect tempRect = new Rect();
    public Rect insets;
    public InsetsCallback insetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Index 0 of the ScrimInsetsView styleable supplies the scrim drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyle, 0);
        if (typedArray == null) {
            return;
        }
        insetBackground = typedArray.getDrawable(0);
        typedArray.recycle();

        // Drawing stays off until fitSystemWindows sets insets and finds a drawable.
        setWillNotDraw(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // The children draw first, so the strips paint over the content at the edges.
        super.draw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (insets != null && insetBackground != null) {
            int count = canvas.save();
            // Translating by the scroll offset keeps the strips fixed to the visible area rather
            // than moving with scrolled content.
            canvas.translate(getScrollX(), getScrollY());
            // The top and bottom strips span the full width, while the side strips run only
            // between them, so the corners are not painted twice. For 1080×1920 with top 63 and
            // bottom 126, the strips are (0,0,1080,63) and (0,1794,1080,1920).
            tempRect.set(0, 0, width, insets.top);
            insetBackground.setBounds(tempRect);
            insetBackground.draw(canvas);
            tempRect.set(0, height - insets.bottom, width, height);
            insetBackground.setBounds(tempRect);
            insetBackground.draw(canvas);
            tempRect.set(0, insets.top, insets.left, height - insets.bottom);
            insetBackground.setBounds(tempRect);
            insetBackground.draw(canvas);

            tempRect.set(width - insets.right, insets.top, width, height - insets.bottom);
            insetBackground.setBounds(tempRect);
            insetBackground.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public boolean fitSystemWindows(Rect insets) {
        // A copy is stored, so later changes to the caller's Rect do not change what draw uses.
        this.insets = new Rect(insets);
        setWillNotDraw(insetBackground == null);
        ViewUtils.requestRedraw(this);
        if (insetsCallback != null) {
            insetsCallback.onInsetsChanged(insets);
        }
        // Returning true marks the insets as consumed by this view.
        return true;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insetBackground != null) {
            // Setting the callback lets drawable invalidations redraw this view;
            // onDetachedFromWindow clears it so the drawable no longer refers to the view.
            insetBackground.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetBackground != null) {
            insetBackground.setCallback(null);
        }
    }

    public void setOnInsetsCallback(InsetsCallback insetsCallback) {
        this.insetsCallback = insetsCallback;
    }


    /**
     * 当系统 Insets 改变时被调用。
     */
    public static interface InsetsCallback {
        /**
         * @param insets 系统 Insets。
         */
        void onInsetsChanged(Rect insets);
    }
}
