/*
 * Wires a FromBottomToTopView to the views of its inflated layout and later tears that wiring
 * down. The constructor looks up each view by resource id under source and casts it into the
 * matching field of the target. For clickable views it also installs a debouncing listener that
 * forwards to target.onViewClicked, and keeps the view itself in a field here. unbind undoes all
 * of it exactly once: it nulls the target's fields, detaches each listener set here and drops its
 * own references. A missing or wrongly typed view makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.valvora.system.batterysaver.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.valvora.system.batterysaver.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FromBottomToTopView_ViewBinding implements Unbinder {
    /**
     * The bound view, set by the constructor and cleared by unbind; unbind's null check on this
     * field is what makes a second call fail.
     */
    public FromBottomToTopView target;
    /**
     * Each of these fields keeps a view that was given a click listener, so unbind can still reach
     * it after the target's own field for it has been nulled.
     */
    public View ivCancelWifiView;
    public View llTbLightView;
    public View ivCancelMobiledataView;
    public View ivCancelPortraitView;
    public View ivCancelFlashlightView;
    public View ivCancelCameraView;
    public View tbProgressView;
    public View ivTbBottomCaculaterView;
    public View ivTbBottomAlarmclockView;
    public View ivTbBottomCalendarView;
    public View ivTbBottomWeatherView;
    public View llPanelView;
    /**
     * Holds a view that only gets a click listener and has no field on the target; it is looked up
     * by a plain numeric id rather than an R constant.
     */
    public View clickOnlyView;
    public View llPanelTopView;

    /**
     * All lookups run eagerly, so source must already contain every view named here. If one fails
     * partway through, the fields and listeners set before it stay in place.
     */
    public FromBottomToTopView_ViewBinding(final FromBottomToTopView target, View source) {
        this.target = target;
        // findRequiredViewAsType finds and casts in one step; the quoted description goes into the
        // exception message if the id is missing or the view has another type.
        target.ivPanelTop = Utils.findRequiredViewAsType(source, R.id.iv_panel_top, "field 'ivPanelTop'", ImageView.class);
        // Clickable views are fetched as a plain View first, so the same object can be cast into
        // the target's field and also kept here for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_panel_top, "field 'llPanelTop' and method 'onViewClicked'");
        target.llPanelTop = Utils.castView(view, R.id.ll_panel_top, "field 'llPanelTop'", LinearLayout.class);
        this.llPanelTopView = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the main
        // thread has run, so two very fast taps give one call. Every listener here calls the same
        // target.onViewClicked, which must tell its sources apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for the target's use without a listener, so unbind only nulls it.
        target.flGoogleMar0 = Utils.findRequiredViewAsType(source, R.id.fl_google_mar0, "field 'flGoogleMar0'", FrameLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_cancel_wifi, "field 'ivCancelWifi' and method 'onViewClicked'");
        target.ivCancelWifi = Utils.castView(view2, R.id.iv_cancel_wifi, "field 'ivCancelWifi'", ImageView.class);
        this.ivCancelWifiView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_cancel_mobiledata, "field 'ivCancelMobiledata' and method 'onViewClicked'");
        target.ivCancelMobiledata = Utils.castView(view3, R.id.iv_cancel_mobiledata, "field 'ivCancelMobiledata'", ImageView.class);
        this.ivCancelMobiledataView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_cancel_portrait, "field 'ivCancelPortrait' and method 'onViewClicked'");
        target.ivCancelPortrait = Utils.castView(view4, R.id.iv_cancel_portrait, "field 'ivCancelPortrait'", ImageView.class);
        this.ivCancelPortraitView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.iv_cancel_flashlight, "field 'ivCancelFlashlight' and method 'onViewClicked'");
        target.ivCancelFlashlight = Utils.castView(view5, R.id.iv_cancel_flashlight, "field 'ivCancelFlashlight'", ImageView.class);
        this.ivCancelFlashlightView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.iv_cancel_camera, "field 'ivCancelCamera' and method 'onViewClicked'");
        target.ivCancelCamera = Utils.castView(view6, R.id.iv_cancel_camera, "field 'ivCancelCamera'", ImageView.class);
        this.ivCancelCameraView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The seek bar gets only a click listener here; nothing in this binding reacts to its
        // progress changes.
        View view7 = Utils.findRequiredView(source, R.id.tb_progress, "field 'tbProgress' and method 'onViewClicked'");
        target.tbProgress = Utils.castView(view7, R.id.tb_progress, "field 'tbProgress'", AppCompatSeekBar.class);
        this.tbProgressView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two are bound without listeners, unlike the ll_tb_light view found next.
        target.ivTbLight = Utils.findRequiredViewAsType(source, R.id.iv_tb_light, "field 'ivTbLight'", ImageView.class);
        target.tvTbLightToogle = Utils.findRequiredViewAsType(source, R.id.tv_tb_light_toogle, "field 'tvTbLightToogle'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.ll_tb_light, "field 'llTbLight' and method 'onViewClicked'");
        target.llTbLight = Utils.castView(view8, R.id.ll_tb_light, "field 'llTbLight'", LinearLayout.class);
        this.llTbLightView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.iv_tb_bottom_caculater, "field 'ivTbBottomCaculater' and method 'onViewClicked'");
        target.ivTbBottomCaculater = Utils.castView(view9, R.id.iv_tb_bottom_caculater, "field 'ivTbBottomCaculater'", ImageView.class);
        this.ivTbBottomCaculaterView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.iv_tb_bottom_alarmclock, "field 'ivTbBottomAlarmclock' and method 'onViewClicked'");
        target.ivTbBottomAlarmclock = Utils.castView(view10, R.id.iv_tb_bottom_alarmclock, "field 'ivTbBottomAlarmclock'", ImageView.class);
        this.ivTbBottomAlarmclockView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.iv_tb_bottom_calendar, "field 'ivTbBottomCalendar' and method 'onViewClicked'");
        target.ivTbBottomCalendar = Utils.castView(view11, R.id.iv_tb_bottom_calendar, "field 'ivTbBottomCalendar'", ImageView.class);
        this.ivTbBottomCalendarView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.iv_tb_bottom_weather, "field 'ivTbBottomWeather' and method 'onViewClicked'");
        target.ivTbBottomWeather = Utils.castView(view12, R.id.iv_tb_bottom_weather, "field 'ivTbBottomWeather'", ImageView.class);
        this.ivTbBottomWeatherView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The panel container forwards its own clicks too; a tap on a child that has its own
        // listener is consumed by that child and does not reach this one.
        View view13 = Utils.findRequiredView(source, R.id.ll_panel, "field 'llPanel' and method 'onViewClicked'");
        target.llPanel = Utils.castView(view13, R.id.ll_panel, "field 'llPanel'", LinearLayout.class);
        this.llPanelView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description names only the method because no field of the target receives this view.
        View view14 = Utils.findRequiredView(source, 2131296758, "method 'onViewClicked'");
        this.clickOnlyView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local so the field can be cleared before the rest of the teardown
        // uses it.
        FromBottomToTopView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first means a second call stops at the null check above instead of
        // calling setOnClickListener on views already set to null.
        this.target = null;
        // Nulling the target's view fields lets the view objects be collected even if the target
        // itself stays reachable.
        target.ivPanelTop = null;
        target.llPanelTop = null;
        target.flGoogleMar0 = null;
        target.ivCancelWifi = null;
        target.ivCancelMobiledata = null;
        target.ivCancelPortrait = null;
        target.ivCancelFlashlight = null;
        target.ivCancelCamera = null;
        target.tbProgress = null;
        target.ivTbLight = null;
        target.tvTbLightToogle = null;
        target.llTbLight = null;
        target.ivTbBottomCaculater = null;
        target.ivTbBottomAlarmclock = null;
        target.ivTbBottomCalendar = null;
        target.ivTbBottomWeather = null;
        target.llPanel = null;
        // Removing each listener drops that listener's reference to the target before the stored
        // view is released.
        this.llPanelTopView.setOnClickListener(null);
        this.llPanelTopView = null;
        this.ivCancelWifiView.setOnClickListener(null);
        this.ivCancelWifiView = null;
        this.ivCancelMobiledataView.setOnClickListener(null);
        this.ivCancelMobiledataView = null;
        this.ivCancelPortraitView.setOnClickListener(null);
        this.ivCancelPortraitView = null;
        this.ivCancelFlashlightView.setOnClickListener(null);
        this.ivCancelFlashlightView = null;
        this.ivCancelCameraView.setOnClickListener(null);
        this.ivCancelCameraView = null;
        this.tbProgressView.setOnClickListener(null);
        this.tbProgressView = null;
        this.llTbLightView.setOnClickListener(null);
        this.llTbLightView = null;
        this.ivTbBottomCaculaterView.setOnClickListener(null);
        this.ivTbBottomCaculaterView = null;
        this.ivTbBottomAlarmclockView.setOnClickListener(null);
        this.ivTbBottomAlarmclockView = null;
        this.ivTbBottomCalendarView.setOnClickListener(null);
        this.ivTbBottomCalendarView = null;
        this.ivTbBottomWeatherView.setOnClickListener(null);
        this.ivTbBottomWeatherView = null;
        this.llPanelView.setOnClickListener(null);
        this.llPanelView = null;
        this.clickOnlyView.setOnClickListener(null);
        this.clickOnlyView = null;
    }
}
