package com.valvora.system.batterysaver.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;

public class MoreInfoActivity_ViewBinding implements Unbinder {
    public MoreInfoActivity target;

    public MoreInfoActivity_ViewBinding(MoreInfoActivity target, View source) {
        this.target = target;

        target.rvAmiMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_ami_more_info, "field 'rvAmiMoreInfo'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MoreInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAmiMoreInfo = null;
        target.toolbar = null;
    }
}
