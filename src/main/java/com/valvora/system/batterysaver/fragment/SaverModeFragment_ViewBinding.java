/*
 * Binds the four view fields of SaverModeFragment from a source view and clears them again. The
 * constructor looks up each id as a required view of the given type. unbind nulls the same fields
 * and drops the target reference, so each binding can be cleared only once.
 */
package com.valvora.system.batterysaver.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SaverModeFragment_ViewBinding implements Unbinder
{
    public SaverModeFragment target;

    public SaverModeFragment_ViewBinding(SaverModeFragment target, View source)
    {
        this.target = target;

        // If an id is missing or the view has another type, findRequiredViewAsType throws, and the
        // quoted field name appears in the error.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.llBatModeList = Utils.findRequiredViewAsType(source, R.id.ll_bat_mode_list, "field 'llBatModeList'",
            RelativeLayout.class);
        target.flAdViewNomal10 = Utils.findRequiredViewAsType(source, R.id.fl_ad_view_10_normal,
            "field 'flAdViewNomal10'", FrameLayout.class);
    }

    @Override
    public void unbind()
    {
        SaverModeFragment target = this.target;
        // A second call finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.fab = null;
        target.llBatModeList = null;
        target.flAdViewNomal10 = null;
    }
}
