package com.valvora.system.batterysaver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tundem.widget.gridview.AnimatedGridView;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.view.XCRoundImageView;
import com.valvora.system.batterysaver.view.cleanview.CheckView;

public class OptimizeActivity_ViewBinding implements Unbinder {
  private OptimizeActivity target;

  private View viewCvRealTime;

  private View viewCvSavermode;

  private View viewLlGameTuijian;

  private View viewCvCpucooler;

  private View viewTvJunkcleanTv;

  private View viewCvJunkclean;

  private View viewTvIsShortcutOpen;

  private View viewCvIsShortcutOpen;

  public OptimizeActivity_ViewBinding(final OptimizeActivity target, View source) {
    this.target = target;

    View view;
    target.rlOptimizeMain = Utils.findRequiredViewAsType(source, R.id.rl_optimize_main, "field 'rlOptimizeMain'", RelativeLayout.class);
    target.llCustomDialogOptimize = Utils.findRequiredViewAsType(source, R.id.ll_custom_dialog_optimize, "field 'llCustomDialogOptimize'", LinearLayout.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.checkView, "field 'checkView'", CheckView.class);
    target.ivCheckviewStart1 = Utils.findRequiredViewAsType(source, R.id.iv_check_view_start_1, "field 'ivCheckviewStart1'", ImageView.class);
    target.ivCheckviewStart2 = Utils.findRequiredViewAsType(source, R.id.iv_check_view_start_2, "field 'ivCheckviewStart2'", ImageView.class);
    target.ivCheckviewStart3 = Utils.findRequiredViewAsType(source, R.id.iv_check_view_start_3, "field 'ivCheckviewStart3'", ImageView.class);
    target.ivAoCirBg = Utils.findRequiredViewAsType(source, R.id.iv_ao_cir_bg, "field 'ivAoCirBg'", XCRoundImageView.class);
    target.rlOtStart = Utils.findRequiredViewAsType(source, R.id.rl_ot_start, "field 'rlOtStart'", RelativeLayout.class);
    target.llOptimize = Utils.findRequiredViewAsType(source, R.id.ll_optimize, "field 'llOptimize'", LinearLayout.class);
    target.tvAoTimeH1 = Utils.findRequiredViewAsType(source, R.id.tv_ao_time_h_1, "field 'tvAoTimeH1'", TextView.class);
    target.tvAoTimeH2 = Utils.findRequiredViewAsType(source, R.id.tv_ao_time_h_2, "field 'tvAoTimeH2'", TextView.class);
    target.tvAoTimeH3 = Utils.findRequiredViewAsType(source, R.id.tv_ao_time_h_3, "field 'tvAoTimeH3'", TextView.class);
    target.tvAoTimeM1 = Utils.findRequiredViewAsType(source, R.id.tv_ao_time_m_1, "field 'tvAoTimeM1'", TextView.class);
    target.tvAoTimeM2 = Utils.findRequiredViewAsType(source, R.id.tv_ao_time_m_2, "field 'tvAoTimeM2'", TextView.class);
    target.tvAoTimeM3 = Utils.findRequiredViewAsType(source, R.id.tv_ao_time_m_3, "field 'tvAoTimeM3'", TextView.class);
    target.llAoTime = Utils.findRequiredViewAsType(source, R.id.ll_ao_time, "field 'llAoTime'", LinearLayout.class);
    target.llAoTime2 = Utils.findRequiredViewAsType(source, R.id.ll_ao_time2, "field 'llAoTime2'", LinearLayout.class);
    target.llAoTime3 = Utils.findRequiredViewAsType(source, R.id.ll_ao_time3, "field 'llAoTime3'", LinearLayout.class);
    target.tvAoState = Utils.findRequiredViewAsType(source, R.id.tv_ao_state, "field 'tvAoState'", TextView.class);
    target.myGridview = Utils.findRequiredViewAsType(source, R.id.myGridview, "field 'myGridview'", AnimatedGridView.class);
    target.rlOptimizeTop = Utils.findRequiredViewAsType(source, R.id.rl_optimize_top, "field 'rlOptimizeTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_junkclean_tv, "field 'tvJunkcleanTv' and method 'onViewClicked'");
    target.tvJunkcleanTv = Utils.castView(view, R.id.tv_junkclean_tv, "field 'tvJunkcleanTv'", TextView.class);
    viewTvJunkcleanTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIsShortcutOpen = Utils.findRequiredViewAsType(source, R.id.iv_isShortcutOpen, "field 'ivIsShortcutOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_isShortcutOpen, "field 'tvIsShortcutOpen' and method 'onViewClicked'");
    target.tvIsShortcutOpen = Utils.castView(view, R.id.tv_isShortcutOpen, "field 'tvIsShortcutOpen'", TextView.class);
    viewTvIsShortcutOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_isShortcutOpen, "field 'cvIsShortcutOpen' and method 'onViewClicked'");
    target.cvIsShortcutOpen = Utils.castView(view, R.id.cv_isShortcutOpen, "field 'cvIsShortcutOpen'", CardView.class);
    viewCvIsShortcutOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAoCleanState = Utils.findRequiredViewAsType(source, R.id.tv_ao_clean_state, "field 'tvAoCleanState'", TextView.class);
    target.lvLrtpib = Utils.findRequiredViewAsType(source, R.id.lv_lrtpib, "field 'lvLrtpib'", ListView.class);
    view = Utils.findRequiredView(source, R.id.cv_cpucooler, "field 'cvCpucooler' and method 'onViewClicked'");
    target.cvCpucooler = Utils.castView(view, R.id.cv_cpucooler, "field 'cvCpucooler'", CardView.class);
    viewCvCpucooler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCpucoolorTv1 = Utils.findRequiredViewAsType(source, R.id.tv_cpucoolor_tv_1, "field 'tvCpucoolorTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_junkclean, "field 'cvJunkclean' and method 'onViewClicked'");
    target.cvJunkclean = Utils.castView(view, R.id.cv_junkclean, "field 'cvJunkclean'", CardView.class);
    viewCvJunkclean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_realTime, "field 'cvRealTime' and method 'onViewClicked'");
    target.cvRealTime = Utils.castView(view, R.id.cv_realTime, "field 'cvRealTime'", CardView.class);
    viewCvRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_savermode, "field 'cvSavermode' and method 'onViewClicked'");
    target.cvSavermode = Utils.castView(view, R.id.cv_savermode, "field 'cvSavermode'", CardView.class);
    viewCvSavermode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolBar'", Toolbar.class);
    target.flOptimize1 = Utils.findRequiredViewAsType(source, R.id.fl_optimize_1, "field 'flOptimize1'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gameTuijian, "field 'llGameTuijian' and method 'onViewClicked'");
    target.llGameTuijian = Utils.castView(view, R.id.ll_gameTuijian, "field 'llGameTuijian'", LinearLayout.class);
    viewLlGameTuijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptimizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOptimizeMain = null;
    target.llCustomDialogOptimize = null;
    target.checkView = null;
    target.ivCheckviewStart1 = null;
    target.ivCheckviewStart2 = null;
    target.ivCheckviewStart3 = null;
    target.ivAoCirBg = null;
    target.rlOtStart = null;
    target.llOptimize = null;
    target.tvAoTimeH1 = null;
    target.tvAoTimeH2 = null;
    target.tvAoTimeH3 = null;
    target.tvAoTimeM1 = null;
    target.tvAoTimeM2 = null;
    target.tvAoTimeM3 = null;
    target.llAoTime = null;
    target.llAoTime2 = null;
    target.llAoTime3 = null;
    target.tvAoState = null;
    target.myGridview = null;
    target.rlOptimizeTop = null;
    target.tvJunkcleanTv = null;
    target.ivIsShortcutOpen = null;
    target.tvIsShortcutOpen = null;
    target.cvIsShortcutOpen = null;
    target.tvAoCleanState = null;
    target.lvLrtpib = null;
    target.cvCpucooler = null;
    target.tvCpucoolorTv1 = null;
    target.cvJunkclean = null;
    target.cvRealTime = null;
    target.cvSavermode = null;
    target.mToolBar = null;
    target.flOptimize1 = null;
    target.llGameTuijian = null;

    viewCvRealTime.setOnClickListener(null);
    viewCvRealTime = null;
    viewCvSavermode.setOnClickListener(null);
    viewCvSavermode = null;
    viewLlGameTuijian.setOnClickListener(null);
    viewLlGameTuijian = null;
    viewCvCpucooler.setOnClickListener(null);
    viewCvCpucooler = null;
    viewTvJunkcleanTv.setOnClickListener(null);
    viewTvJunkcleanTv = null;
    viewCvJunkclean.setOnClickListener(null);
    viewCvJunkclean = null;
    viewTvIsShortcutOpen.setOnClickListener(null);
    viewTvIsShortcutOpen = null;
    viewCvIsShortcutOpen.setOnClickListener(null);
    viewCvIsShortcutOpen = null;
  }
}
