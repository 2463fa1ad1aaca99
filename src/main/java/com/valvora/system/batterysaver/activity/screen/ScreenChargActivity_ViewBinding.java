package com.valvora.system.batterysaver.activity.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.view.BatteryView;
import com.valvora.system.batterysaver.view.GradientShaderTextView;
import com.valvora.system.batterysaver.view.SildingFinishLayout;
import com.valvora.system.batterysaver.view.adview.widget.RevealFrameLayout;

/**
 * Binds ScreenChargActivity's 51 view fields and sends the clicks of its panel, shortcuts, logo and
 * name to onViewClicked.
 */
public class ScreenChargActivity_ViewBinding implements Unbinder {
  public ScreenChargActivity target;

  public View viewTvSlName;

  public View viewIvSlLogo;

  public View viewLlPanelTop;

  public View viewLlPanel;

  public View viewIvCancelWifi;

  public View viewIvCancelMobiledata;

  public View viewIvCancelPortrait;

  public View viewIvCancelFlashlight;

  public View viewIvCancelCamera;

  public View viewTbProgress;

  public View viewLlTbLight;

  public View viewIvTbBottomWeather;

  public View viewIvTbBottomCaculater;

  public View viewIvTbBottomAlarmclock;

  public View viewIvTbBottomCalendar;

  public ScreenChargActivity_ViewBinding(final ScreenChargActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sl_name, "field 'tvSlName' and method 'onViewClicked'");
    target.tvSlName = Utils.castView(view, R.id.tv_sl_name, "field 'tvSlName'", TextView.class);
    viewTvSlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSlPersent = Utils.findRequiredViewAsType(source, R.id.tv_sl_persent, "field 'tvSlPersent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_panel, "field 'llPanel' and method 'onViewClicked'");
    target.llPanel = Utils.castView(view, R.id.ll_panel, "field 'llPanel'", LinearLayout.class);
    viewLlPanel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_wifi, "field 'ivCancelWifi' and method 'onViewClicked'");
    target.ivCancelWifi = Utils.castView(view, R.id.iv_cancel_wifi, "field 'ivCancelWifi'", ImageView.class);
    viewIvCancelWifi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_mobiledata, "field 'ivCancelMobiledata' and method 'onViewClicked'");
    target.ivCancelMobiledata = Utils.castView(view, R.id.iv_cancel_mobiledata, "field 'ivCancelMobiledata'", ImageView.class);
    viewIvCancelMobiledata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_portrait, "field 'ivCancelPortrait' and method 'onViewClicked'");
    target.ivCancelPortrait = Utils.castView(view, R.id.iv_cancel_portrait, "field 'ivCancelPortrait'", ImageView.class);
    viewIvCancelPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_flashlight, "field 'ivCancelFlashlight' and method 'onViewClicked'");
    target.ivCancelFlashlight = Utils.castView(view, R.id.iv_cancel_flashlight, "field 'ivCancelFlashlight'", ImageView.class);
    viewIvCancelFlashlight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_camera, "field 'ivCancelCamera' and method 'onViewClicked'");
    target.ivCancelCamera = Utils.castView(view, R.id.iv_cancel_camera, "field 'ivCancelCamera'", ImageView.class);
    viewIvCancelCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tb_progress, "field 'TbProgress' and method 'onViewClicked'");
    target.TbProgress = Utils.castView(view, R.id.Tb_progress, "field 'TbProgress'", AppCompatSeekBar.class);
    viewTbProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTbLightToogle = Utils.findRequiredViewAsType(source, R.id.tv_tb_light_toogle, "field 'tvTbLightToogle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tb_bottom_weather, "field 'ivTbBottomWeather' and method 'onViewClicked'");
    target.ivTbBottomWeather = Utils.castView(view, R.id.iv_tb_bottom_weather, "field 'ivTbBottomWeather'", ImageView.class);
    viewIvTbBottomWeather = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tb_bottom_caculater, "field 'ivTbBottomCaculater' and method 'onViewClicked'");
    target.ivTbBottomCaculater = Utils.castView(view, R.id.iv_tb_bottom_caculater, "field 'ivTbBottomCaculater'", ImageView.class);
    viewIvTbBottomCaculater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tb_bottom_alarmclock, "field 'ivTbBottomAlarmclock' and method 'onViewClicked'");
    target.ivTbBottomAlarmclock = Utils.castView(view, R.id.iv_tb_bottom_alarmclock, "field 'ivTbBottomAlarmclock'", ImageView.class);
    viewIvTbBottomAlarmclock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tb_bottom_calendar, "field 'ivTbBottomCalendar' and method 'onViewClicked'");
    target.ivTbBottomCalendar = Utils.castView(view, R.id.iv_tb_bottom_calendar, "field 'ivTbBottomCalendar'", ImageView.class);
    viewIvTbBottomCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBootomAnim = Utils.findRequiredViewAsType(source, R.id.tv_bootom_anim, "field 'tvBootomAnim'", GradientShaderTextView.class);
    target.verticalBattery = Utils.findRequiredViewAsType(source, R.id.verticalBattery, "field 'verticalBattery'", BatteryView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.rlSrceenBg = Utils.findRequiredViewAsType(source, R.id.rl_srceen_bg, "field 'rlSrceenBg'", RelativeLayout.class);
    target.sildingFinishLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sildingFinishLayout'", SildingFinishLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_panel_top, "field 'llPanelTop' and method 'onViewClicked'");
    target.llPanelTop = Utils.castView(view, R.id.ll_panel_top, "field 'llPanelTop'", LinearLayout.class);
    viewLlPanelTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvScreenState = Utils.findRequiredViewAsType(source, R.id.tv_screen_state, "field 'tvScreenState'", TextView.class);
    target.tvScreenStateTime = Utils.findRequiredViewAsType(source, R.id.tv_screen_state_time, "field 'tvScreenStateTime'", TextView.class);
    target.tvSlPersent1 = Utils.findRequiredViewAsType(source, R.id.tv_sl_persent1, "field 'tvSlPersent1'", TextView.class);
    target.ivScreenState1 = Utils.findRequiredViewAsType(source, R.id.iv_screen_state1, "field 'ivScreenState1'", ImageView.class);
    target.ivScreenState2 = Utils.findRequiredViewAsType(source, R.id.iv_screen_state2, "field 'ivScreenState2'", ImageView.class);
    target.ivScreenState3 = Utils.findRequiredViewAsType(source, R.id.iv_screen_state3, "field 'ivScreenState3'", ImageView.class);
    target.flGoogleMar0 = Utils.findRequiredViewAsType(source, R.id.flGoogleMar0, "field 'flGoogleMar0'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sl_logo, "field 'ivSlLogo' and method 'onViewClicked'");
    target.ivSlLogo = Utils.castView(view, R.id.iv_sl_logo, "field 'ivSlLogo'", ImageView.class);
    viewIvSlLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTbLight = Utils.findRequiredViewAsType(source, R.id.iv_tb_light, "field 'ivTbLight'", ImageView.class);
    target.ivPanelTop = Utils.findRequiredViewAsType(source, R.id.iv_panel_top, "field 'ivPanelTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_tb_light, "field 'llTbLight' and method 'onViewClicked'");
    target.llTbLight = Utils.castView(view, R.id.ll_tb_light, "field 'llTbLight'", LinearLayout.class);
    viewLlTbLight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAdDisplay = Utils.findRequiredViewAsType(source, R.id.iv_ad_display, "field 'ivAdDisplay'", ImageView.class);
    target.ivCloseAdDisplay = Utils.findRequiredViewAsType(source, R.id.iv_close_ad_display, "field 'ivCloseAdDisplay'", ImageView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speedLayout, "field 'speedLayout'", FrameLayout.class);
    target.continuousLayout = Utils.findRequiredViewAsType(source, R.id.continuousLayout, "field 'continuousLayout'", FrameLayout.class);
    target.trickleLayout = Utils.findRequiredViewAsType(source, R.id.trickleLayout, "field 'trickleLayout'", FrameLayout.class);
    target.tvScreenTime = Utils.findRequiredViewAsType(source, R.id.tv_screen_time, "field 'tvScreenTime'", TextView.class);
    target.mChargeSwitch = Utils.findRequiredViewAsType(source, R.id.mCharge_switch, "field 'mChargeSwitch'", SwitchCompat.class);
    target.styleLayout = Utils.findRequiredViewAsType(source, R.id.style_layout, "field 'styleLayout'", LinearLayout.class);
    target.rflAd = Utils.findRequiredViewAsType(source, R.id.rflAd, "field 'rflAd'", RevealFrameLayout.class);
    target.pbAd = Utils.findRequiredViewAsType(source, R.id.pbAd, "field 'pbAd'", ProgressBar.class);
    target.rlAdParent = Utils.findRequiredViewAsType(source, R.id.rlAdParent, "field 'rlAdParent'", RelativeLayout.class);
    target.flAdDisplay = Utils.findRequiredViewAsType(source, R.id.flAdDisplay, "field 'flAdDisplay'", RelativeLayout.class);
    target.flAdView2 = Utils.findRequiredViewAsType(source, R.id.flAdView2, "field 'flAdView2'", FrameLayout.class);
    target.speedTopImg = Utils.findRequiredViewAsType(source, R.id.iv_speed_top_img, "field 'speedTopImg'", ImageView.class);
    target.speedText = Utils.findRequiredViewAsType(source, R.id.tv_speed_text, "field 'speedText'", TextView.class);
    target.continuousTopImg = Utils.findRequiredViewAsType(source, R.id.tv_continuous_top_img, "field 'continuousTopImg'", ImageView.class);
    target.continuousText = Utils.findRequiredViewAsType(source, R.id.tv_continuous_text, "field 'continuousText'", TextView.class);
    target.trickleTopImg = Utils.findRequiredViewAsType(source, R.id.tv_trickle_top_img, "field 'trickleTopImg'", ImageView.class);
    target.trickleText = Utils.findRequiredViewAsType(source, R.id.tv_trickle_text, "field 'trickleText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ScreenChargActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlName = null;
    target.tvSlPersent = null;
    target.llPanel = null;
    target.ivCancelWifi = null;
    target.ivCancelMobiledata = null;
    target.ivCancelPortrait = null;
    target.ivCancelFlashlight = null;
    target.ivCancelCamera = null;
    target.TbProgress = null;
    target.tvTbLightToogle = null;
    target.ivTbBottomWeather = null;
    target.ivTbBottomCaculater = null;
    target.ivTbBottomAlarmclock = null;
    target.ivTbBottomCalendar = null;
    target.tvBootomAnim = null;
    target.verticalBattery = null;
    target.timeLayout = null;
    target.rlSrceenBg = null;
    target.sildingFinishLayout = null;
    target.llPanelTop = null;
    target.tvScreenState = null;
    target.tvScreenStateTime = null;
    target.tvSlPersent1 = null;
    target.ivScreenState1 = null;
    target.ivScreenState2 = null;
    target.ivScreenState3 = null;
    target.flGoogleMar0 = null;
    target.ivSlLogo = null;
    target.ivTbLight = null;
    target.ivPanelTop = null;
    target.llTbLight = null;
    target.ivAdDisplay = null;
    target.ivCloseAdDisplay = null;
    target.speedLayout = null;
    target.continuousLayout = null;
    target.trickleLayout = null;
    target.tvScreenTime = null;
    target.mChargeSwitch = null;
    target.styleLayout = null;
    target.rflAd = null;
    target.pbAd = null;
    target.rlAdParent = null;
    target.flAdDisplay = null;
    target.flAdView2 = null;
    target.speedTopImg = null;
    target.speedText = null;
    target.continuousTopImg = null;
    target.continuousText = null;
    target.trickleTopImg = null;
    target.trickleText = null;
    target.toolbar = null;

    viewTvSlName.setOnClickListener(null);
    viewTvSlName = null;
    viewIvSlLogo.setOnClickListener(null);
    viewIvSlLogo = null;
    viewLlPanelTop.setOnClickListener(null);
    viewLlPanelTop = null;
    viewLlPanel.setOnClickListener(null);
    viewLlPanel = null;
    viewIvCancelWifi.setOnClickListener(null);
    viewIvCancelWifi = null;
    viewIvCancelMobiledata.setOnClickListener(null);
    viewIvCancelMobiledata = null;
    viewIvCancelPortrait.setOnClickListener(null);
    viewIvCancelPortrait = null;
    viewIvCancelFlashlight.setOnClickListener(null);
    viewIvCancelFlashlight = null;
    viewIvCancelCamera.setOnClickListener(null);
    viewIvCancelCamera = null;
    viewTbProgress.setOnClickListener(null);
    viewTbProgress = null;
    viewLlTbLight.setOnClickListener(null);
    viewLlTbLight = null;
    viewIvTbBottomWeather.setOnClickListener(null);
    viewIvTbBottomWeather = null;
    viewIvTbBottomCaculater.setOnClickListener(null);
    viewIvTbBottomCaculater = null;
    viewIvTbBottomAlarmclock.setOnClickListener(null);
    viewIvTbBottomAlarmclock = null;
    viewIvTbBottomCalendar.setOnClickListener(null);
    viewIvTbBottomCalendar = null;
  }
}
