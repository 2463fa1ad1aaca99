/*
 * A transparent full-screen layer that inflates its layout into itself and can be added to, or
 * removed from, the window manager as a toast-type window.
 */
package com.valvora.system.batterysaver.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class NightShiftView extends FrameLayout {
    public Context context;
    public WindowManager windowManager;

    public NightShiftView(Context context) {
        super(context);
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService("window");
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(2131492997, this);
    }

    public void addToWindow() {
        // The window is placed at 0, 0 and matches the parent in both directions, so the layer
        // covers the whole display.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_TOAST);
        params.x = 0;
        params.y = 0;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = 1848;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.format = PixelFormat.TRANSPARENT;
        // A failure to add, for example when the view is already attached, is only printed.
        try {
            this.windowManager.addView(this, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeFromWindow() {
        try {
            // Removes the view synchronously; calling this when the view is not attached throws,
            // and the exception is caught and printed.
            this.windowManager.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
