/*
 * Links ShortCutActivity's view fields to views found under a given root view. It also routes
 * clicks on llFinalTop to the activity's onViewClicked. unbind reverses the work: it clears the
 * fields and the listener and marks the binding as used up, so it can be called only once. Each
 * required lookup fails with an exception when a view id is missing or has the wrong type.
 */
package com.valvora.system.batterysaver.activity.alert;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;

public class ShortCutActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared; a second unbind then throws.
     */
    public ShortCutActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    public View viewFinalTop;

    public ShortCutActivity_ViewBinding(final ShortCutActivity target, View source) {
        this.target = target;

        View view;
        target.ivCirBg = Utils.findRequiredViewAsType(source, R.id.ivCirBg, "field 'ivCirBg'", ImageView.class);
        target.ivCirNi = Utils.findRequiredViewAsType(source, R.id.ivCirNi, "field 'ivCirNi'", ImageView.class);
        target.ivCirShun = Utils.findRequiredViewAsType(source, R.id.ivCirShun, "field 'ivCirShun'", ImageView.class);
        target.ivCirLeft = Utils.findRequiredViewAsType(source, R.id.ivCirLeft, "field 'ivCirLeft'", ImageView.class);
        target.ivCirRight = Utils.findRequiredViewAsType(source, R.id.ivCirRight, "field 'ivCirRight'", ImageView.class);
        target.ivCirTop = Utils.findRequiredViewAsType(source, R.id.ivCirTop, "field 'ivCirTop'", ImageView.class);
        target.ivCirBottom = Utils.findRequiredViewAsType(source, R.id.ivCirBottom, "field 'ivCirBottom'", ImageView.class);
        target.rlShortcutCir = Utils.findRequiredViewAsType(source, R.id.rlShortcutCir, "field 'rlShortcutCir'", RelativeLayout.class);
        // Looked up once and cast separately, because the same view serves both the field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.llFinalTop, "field 'llFinalTop' and method 'onViewClicked'");
        target.llFinalTop = Utils.castView(view, R.id.llFinalTop, "field 'llFinalTop'", LinearLayout.class);
        viewFinalTop = view;
        // The debouncing listener drops further clicks until the main thread re-enables them, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.flAdView2 = Utils.findRequiredViewAsType(source, R.id.flAdView2, "field 'flAdView2'", FrameLayout.class);
        target.llFinalShortcut = Utils.findRequiredViewAsType(source, R.id.llFinalShortcut, "field 'llFinalShortcut'", LinearLayout.class);
        target.llFinalBottom = Utils.findRequiredViewAsType(source, R.id.llFinalBottom, "field 'llFinalBottom'", LinearLayout.class);
        target.tvFscDes = Utils.findRequiredViewAsType(source, R.id.tvFscDes, "field 'tvFscDes'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the clearing starts, so a repeated call
        // hits the exception instead of clearing twice.
        ShortCutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivCirBg = null;
        target.ivCirNi = null;
        target.ivCirShun = null;
        target.ivCirLeft = null;
        target.ivCirRight = null;
        target.ivCirTop = null;
        target.ivCirBottom = null;
        target.rlShortcutCir = null;
        target.llFinalTop = null;
        target.flAdView2 = null;
        target.llFinalShortcut = null;
        target.llFinalBottom = null;
        target.tvFscDes = null;

        // Removing the listener drops this anonymous listener's reference to the activity.
        viewFinalTop.setOnClickListener(null);
        viewFinalTop = null;
    }
}
