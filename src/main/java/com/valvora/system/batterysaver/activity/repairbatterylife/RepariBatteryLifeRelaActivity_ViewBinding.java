/*
 * ButterKnife binding for RepariBatteryLifeRelaActivity. The constructor finds each annotated view
 * by id in source, checks its class and stores it in the activity's field, then routes clicks on
 * the button to onViewClicked. unbind reverses this, clearing every field and detaching the click
 * listener.
 */
package com.valvora.system.batterysaver.activity.repairbatterylife;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;
import com.tundem.widget.gridview.AnimatedGridView;

public class RepariBatteryLifeRelaActivity_ViewBinding implements Unbinder {
  private RepariBatteryLifeRelaActivity target;

  private View btArblrView;

  /**
   * Each findRequired call throws if the id is missing from the layout or the view has another
   * class. The field name appears in the message, so a layout change surfaces here, at bind time.
   */
  public RepariBatteryLifeRelaActivity_ViewBinding(final RepariBatteryLifeRelaActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivArblrLogo = Utils.findRequiredViewAsType(source, R.id.iv_arblr_logo, "field 'ivArblrLogo'", ImageView.class);
    target.gvArblr = Utils.findRequiredViewAsType(source, R.id.gv_arblr, "field 'gvArblr'", AnimatedGridView.class);
    // The button is fetched as a plain View because it backs both a field and a click method. It
    // is cast separately and kept in btArblrView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.bt_arblr, "field 'btArblr' and method 'onViewClicked'");
    target.btArblr = Utils.castView(view, R.id.bt_arblr, "field 'btArblr'", Button.class);
    btArblrView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvArblrOptimize = Utils.findRequiredViewAsType(source, R.id.tv_arblr_optimize, "field 'tvArblrOptimize'", TextView.class);
    target.ivArblrAnim = Utils.findRequiredViewAsType(source, R.id.iv_arblr_anim, "field 'ivArblrAnim'", ImageView.class);
    target.llArblrTop = Utils.findRequiredViewAsType(source, R.id.ll_arblr_top, "field 'llArblrTop'", LinearLayout.class);
    target.rvArblr = Utils.findRequiredViewAsType(source, R.id.rv_arblr, "field 'rvArblr'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepariBatteryLifeRelaActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivArblrLogo = null;
    target.gvArblr = null;
    target.btArblr = null;
    target.tvArblrOptimize = null;
    target.ivArblrAnim = null;
    target.llArblrTop = null;
    target.rvArblr = null;

    // Removing the listener stops the button from keeping the anonymous class, which refers to the
    // activity.
    btArblrView.setOnClickListener(null);
    btArblrView = null;
  }
}
