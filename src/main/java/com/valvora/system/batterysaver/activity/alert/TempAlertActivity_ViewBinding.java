/*
 * Looks up the five views of TempAlertActivity as required, typed views and assigns them to its
 * fields. It sets no click listeners, because the activity wires its own in onCreate. unbind nulls
 * the fields and the target, and throws if it is called a second time.
 */
package com.valvora.system.batterysaver.activity.alert;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;

public class TempAlertActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    public TempAlertActivity target;

    public TempAlertActivity_ViewBinding(TempAlertActivity target, View source) {
        this.target = target;

        target.mBtClean = Utils.findRequiredViewAsType(source, R.id.bt_clean, "field 'mBtClean'", Button.class);
        target.llAlertContent = Utils.findRequiredViewAsType(source, R.id.llAlertContent, "field 'llAlertContent'", LinearLayout.class);
        target.ivAlertClose = Utils.findRequiredViewAsType(source, R.id.ivAlertClose, "field 'ivAlertClose'", ImageView.class);
        target.activityDeleteApp = Utils.findRequiredViewAsType(source, R.id.activity_delete_app, "field 'activityDeleteApp'", LinearLayout.class);
        target.flAamAd = Utils.findRequiredViewAsType(source, R.id.flAamAd, "field 'flAamAd'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first makes any later unbind throw instead of
        // acting on a stale target.
        TempAlertActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtClean = null;
        target.llAlertContent = null;
        target.ivAlertClose = null;
        target.activityDeleteApp = null;
        target.flAamAd = null;
    }
}
