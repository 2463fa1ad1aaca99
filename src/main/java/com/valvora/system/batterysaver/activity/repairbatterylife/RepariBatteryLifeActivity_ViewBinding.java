/*
 * Binds RepariBatteryLifeActivity's views and its repair-button click. The constructor assigns
 * each required view to the target's fields. For bt_arbl it does both a field assignment and a
 * click binding that calls onViewClicked through a debouncing listener. unbind nulls every field,
 * removes that listener and throws if it is called a second time.
 */
package com.valvora.system.batterysaver.activity.repairbatterylife;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.view.BatteryView;
import com.valvora.system.batterysaver.view.cleanview.ProgressBarCircularIndeterminate;

public class RepariBatteryLifeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind depends on it.
   */
  public RepariBatteryLifeActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the button.
   */
  public View clickView0;

  public RepariBatteryLifeActivity_ViewBinding(final RepariBatteryLifeActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewBatteryview = Utils.findRequiredViewAsType(source, R.id.view_batteryview, "field 'viewBatteryview'", BatteryView.class);
    target.tvArblBatteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_arbl_battery_status, "field 'tvArblBatteryStatus'", TextView.class);
    target.tvArblPowerProblem = Utils.findRequiredViewAsType(source, R.id.tv_arbl_power_problem, "field 'tvArblPowerProblem'", TextView.class);
    target.lvArbl = Utils.findRequiredViewAsType(source, R.id.lv_arbl, "field 'lvArbl'", ListView.class);
    View view;
    // Looked up as a plain View, then cast, because the same view gets both the field assignment
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.bt_arbl, "field 'btArbl' and method 'onViewClicked'");
    target.btArbl = Utils.castView(view, R.id.bt_arbl, "field 'btArbl'", Button.class);
    clickView0 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llArblTopbg = Utils.findRequiredViewAsType(source, R.id.ll_arbl_topbg, "field 'llArblTopbg'", LinearLayout.class);
    target.llArblHasdata = Utils.findRequiredViewAsType(source, R.id.ll_arbl_hasdata, "field 'llArblHasdata'", LinearLayout.class);
    target.llArblEmptydata = Utils.findRequiredViewAsType(source, R.id.ll_arbl_emptydata, "field 'llArblEmptydata'", LinearLayout.class);
    target.flAdViewNomal10 = Utils.findRequiredViewAsType(source, R.id.fl_ad_view_nomal10, "field 'flAdViewNomal10'", FrameLayout.class);
    target.processPbLoading = Utils.findRequiredViewAsType(source, R.id.process_pb_loading, "field 'processPbLoading'", ProgressBarCircularIndeterminate.class);
    target.rlProcessLoading = Utils.findRequiredViewAsType(source, R.id.rl_process_loading, "field 'rlProcessLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RepariBatteryLifeActivity target = this.target;
    // A second call finds target null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewBatteryview = null;
    target.tvArblBatteryStatus = null;
    target.tvArblPowerProblem = null;
    target.lvArbl = null;
    target.btArbl = null;
    target.llArblTopbg = null;
    target.llArblHasdata = null;
    target.llArblEmptydata = null;
    target.flAdViewNomal10 = null;
    target.processPbLoading = null;
    target.rlProcessLoading = null;

    // Removing the listener drops the button's reference to the bound activity through the inner
    // class.
    clickView0.setOnClickListener(null);
    clickView0 = null;
  }
}
