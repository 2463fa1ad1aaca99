/*
 * Connects a settings screen's views to its fields and click handler: the constructor finds each
 * view under a supplied root by id, stores typed references on the target activity and attaches
 * click listeners, and unbind reverses all of that. The constructor has to run before the activity
 * uses those fields, and unbind can succeed only once.
 */
package com.valvora.system.batterysaver.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Needed so unbind can reach the activity's fields; it becomes null in unbind, which is how a
   * repeated unbind is detected.
   */
  public SettingActivity target;

  /**
   * Kept, together with aboutMeView, so that unbind can detach the listener it set.
   */
  public View createShortcutView;

  public View aboutMeView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.leftToolBar = Utils.findRequiredViewAsType(source, R.id.left_tool_bar, "field 'leftToolBar'", Toolbar.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", SwitchCompat.class);
    // The shortcut row is both stored on the target and made clickable, so the same view object
    // serves both purposes and is cast to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_create_shortcut, "field 'llCreateShortcut' and method 'onViewClicked'");
    target.llCreateShortcut = Utils.castView(view, R.id.ll_create_shortcut, "field 'llCreateShortcut'", LinearLayout.class);
    createShortcutView = view;
    // Both rows forward to the single onViewClicked, which receives the clicked view and has to
    // tell the two rows apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchQuickPanel = Utils.findRequiredViewAsType(source, R.id.switch_quick_panel, "field 'switchQuickPanel'", SwitchCompat.class);
    target.switchAppinstall = Utils.findRequiredViewAsType(source, R.id.switch_appinstall, "field 'switchAppinstall'", SwitchCompat.class);
    target.switchAppUninstall = Utils.findRequiredViewAsType(source, R.id.switch_app_uninstall, "field 'switchAppUninstall'", SwitchCompat.class);
    // The about row has no field on the target; it is found only so it can receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_about_me, "method 'onViewClicked'");
    aboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftToolBar = null;
    target.switchNotification = null;
    target.llCreateShortcut = null;
    target.switchQuickPanel = null;
    target.switchAppinstall = null;
    target.switchAppUninstall = null;

    // Detaching the listeners drops the anonymous classes that capture target, so these views no
    // longer hold a path to the activity.
    createShortcutView.setOnClickListener(null);
    createShortcutView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
  }
}
