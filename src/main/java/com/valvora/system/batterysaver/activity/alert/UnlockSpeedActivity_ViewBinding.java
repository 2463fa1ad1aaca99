/*
 * Binds UnlockSpeedActivity's views in ButterKnife's generated style: the constructor looks up
 * each view by id in source, casts it and stores it in the target's fields. It also attaches
 * debounced click listeners to the countdown text and the top layout, both forwarding to
 * onViewClicked. Those two views are kept in fields so unbind can detach their listeners, after
 * which every target field is nulled.
 */
package com.valvora.system.batterysaver.activity.alert;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.view.cleanview.CheckView;

public class UnlockSpeedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  public UnlockSpeedActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  public View viewCloseTime;

  public View viewTop;

  public UnlockSpeedActivity_ViewBinding(final UnlockSpeedActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the type does not match,
    // quoting the given description in the message.
    target.ivAusRocket = Utils.findRequiredViewAsType(source, R.id.iv_aus_rocket, "field 'ivAusRocket'", ImageView.class);
    target.rlAusBg = Utils.findRequiredViewAsType(source, R.id.rl_aus_bg, "field 'rlAusBg'", RelativeLayout.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.viewCheck = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'viewCheck'", CheckView.class);
    target.tvAusBoostNumebr = Utils.findRequiredViewAsType(source, R.id.tv_aus_boost_numebr, "field 'tvAusBoostNumebr'", TextView.class);
    // Found and cast in two steps because the same view is also needed for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_aus_close_time, "field 'tvAusCloseTime' and method 'onViewClicked'");
    target.tvAusCloseTime = Utils.castView(view, R.id.tv_aus_close_time, "field 'tvAusCloseTime'", TextView.class);
    viewCloseTime = view;
    // ButterKnife's debouncing listener ignores a further click until the first has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aus_top, "field 'rlAusTop' and method 'onViewClicked'");
    target.rlAusTop = Utils.castView(view, R.id.rl_aus_top, "field 'rlAusTop'", RelativeLayout.class);
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnlockSpeedActivity target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAusRocket = null;
    target.rlAusBg = null;
    target.flAd = null;
    target.viewCheck = null;
    target.tvAusBoostNumebr = null;
    target.tvAusCloseTime = null;
    target.rlAusTop = null;

    // Removes the listeners so the views no longer hold the anonymous listeners that reference the
    // activity.
    viewCloseTime.setOnClickListener(null);
    viewCloseTime = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
  }
}
