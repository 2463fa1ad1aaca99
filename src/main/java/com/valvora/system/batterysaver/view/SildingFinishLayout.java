package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Takes horizontal swipes across its content: the content follows the finger, and a release past a
 * third of the width reports a left swipe (OnSildingFinishListener) or a right swipe
 * (OnSildingRightFinishListener); a shorter swipe springs back.
 */
public class SildingFinishLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private OnSildingFinishListener onSildingFinishListener;
    private OnSildingRightFinishListener onSildingRightFinishListener;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSildingFinishListener(OnSildingFinishListener listener) {
        onSildingFinishListener = listener;
    }

    public void setOnSildingRightFinishListener(OnSildingRightFinishListener listener) {
        onSildingRightFinishListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - downX);
                return dx > touchSlop && dx > Math.abs(ev.getRawY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo((int) -dx, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollTo(0, 0);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) {
                    if (dx < 0 && onSildingFinishListener != null) {
                        onSildingFinishListener.onSildingFinish();
                    } else if (dx > 0 && onSildingRightFinishListener != null) {
                        onSildingRightFinishListener.onSildingRightFinish();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSildingFinishListener {
        void onSildingFinish();
    }

    public interface OnSildingRightFinishListener {
        void onSildingRightFinish();
    }
}
