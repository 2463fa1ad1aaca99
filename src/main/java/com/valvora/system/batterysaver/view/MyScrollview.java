/*
 * A ScrollView that takes a touch gesture away from its children once the finger has moved
 * vertically farther than the system touch slop since it went down, however far it moved sideways.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
    public int downRawX;
    public int downRawY;
    /**
     * Touch slop from ViewConfiguration, in pixels already scaled for the screen density.
     */
    public int touchSlop;

    public MyScrollview(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // A down event records where the gesture began, in screen coordinates.
            case MotionEvent.ACTION_DOWN:
                this.downRawX = (int) ev.getRawX();
                this.downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Take over vertical drags beyond the touch slop
                int deltaY = Math.abs(((int) ev.getRawY()) - this.downRawY);
                if (deltaY > this.touchSlop) {
                    // Returning true sends the rest of the gesture to this view's onTouchEvent and
                    // a cancel event to the child that had it.
                    return true;
                }
                break;
        }
        // Moves within the slop and all other actions fall back to ScrollView's own rules.
        return super.onInterceptTouchEvent(ev);
    }
}
