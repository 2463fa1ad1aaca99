/*
 * Binds the splash screen's views: the constructor finds eight views under a root by id and stores
 * each one on the target activity, and it throws if any id is missing or has the wrong type.
 * unbind sets all eight fields back to null and can run only once.
 */
package com.valvora.system.batterysaver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  public SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, with the quoted field name in its message, if the
    // layout lacks the id or the view is not of the given class, rather than failing later at
    // first use.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg_color, "field 'flBg'", FrameLayout.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivLogoBottom = Utils.findRequiredViewAsType(source, R.id.iv_logo_bottom, "field 'ivLogoBottom'", ImageView.class);
    target.tvAppNameoBottom = Utils.findRequiredViewAsType(source, R.id.tv_app_name_bottom, "field 'tvAppNameoBottom'", TextView.class);
    target.tvDesoBottom = Utils.findRequiredViewAsType(source, R.id.tv_des_bottom, "field 'tvDesoBottom'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call throws instead of silently running
    // again.
    this.target = null;

    target.ivLogo = null;
    target.flBg = null;
    target.tvAppName = null;
    target.tvDetail = null;
    target.ivLogoBottom = null;
    target.tvAppNameoBottom = null;
    target.tvDesoBottom = null;
    target.llBottom = null;
  }
}
