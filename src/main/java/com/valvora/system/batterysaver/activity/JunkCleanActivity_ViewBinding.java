/*
 * Binds the views of JunkCleanActivity's layout into the activity's fields, wires five clickable
 * views to its onViewClicked handler, and undoes both on unbind. The constructor looks up each
 * view by ID under the given source view and casts it to the field's type. ButterKnife's Utils
 * throws if a required ID is missing or has another type, so the layout must contain every ID
 * listed here. The five clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. unbind may run only once: the first call clears the target and every
 * field, and a second call throws.
 */
package com.valvora.system.batterysaver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvora.system.batterysaver.view.cleanview.WaveView;
import com.valvora.system.batterysaver.view.cleanview.countview.CounterView;
import com.valvora.system.batterysaver.R;

public class JunkCleanActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind call; a null value marks the binding
     * as already cleared.
     */
    public JunkCleanActivity target;

    /**
     * The clickable views are kept here as well as in the activity's fields. unbind nulls the
     * activity's fields first and then still needs these references to remove the listeners.
     */
    public View viewCpuCooler;
    public View viewAmTvc;
    public View viewGameTuijian;
    public View viewSaverMode;
    public View viewWeather;

    /**
     * source is the root searched for each ID, and target receives the found views. If any lookup
     * fails, construction stops with an exception and the fields assigned before it stay set.
     */
    public JunkCleanActivity_ViewBinding(final JunkCleanActivity target, View source) {
        this.target = target;

        // Reused for each clickable view across its lookup, cast, stored reference and listener
        // setup.
        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitileMain = Utils.findRequiredViewAsType(source, R.id.tvTitileMain, "field 'tvTitileMain'", TextView.class);
        target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RelativeLayout.class);
        target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WaveView.class);
        target.tvCleanSize = Utils.findRequiredViewAsType(source, R.id.tv_clean_size, "field 'tvCleanSize'", CounterView.class);
        target.tvCleanSizeType = Utils.findRequiredViewAsType(source, R.id.tv_clean_size_type, "field 'tvCleanSizeType'", TextView.class);
        target.flytCleanableSize = Utils.findRequiredViewAsType(source, R.id.flytCleanableSize, "field 'flytCleanableSize'", RelativeLayout.class);
        target.tvScanDir = Utils.findRequiredViewAsType(source, R.id.tv_scan_dir, "field 'tvScanDir'", TextView.class);
        target.rlytCleanJunkSizeHeader = Utils.findRequiredViewAsType(source, R.id.rlytCleanJunkSizeHeader, "field 'rlytCleanJunkSizeHeader'", RelativeLayout.class);
        target.rlytCleanJunkHeader = Utils.findRequiredViewAsType(source, R.id.rlytCleanJunkHeader, "field 'rlytCleanJunkHeader'", RelativeLayout.class);
        target.llytCleanItem = Utils.findRequiredViewAsType(source, R.id.llytCleanItem, "field 'llytCleanItem'", LinearLayout.class);
        target.svCleanItem = Utils.findRequiredViewAsType(source, R.id.svCleanItem, "field 'svCleanItem'", ScrollView.class);
        target.flJunkContentPart = Utils.findRequiredViewAsType(source, R.id.fl_junk_content_part, "field 'flJunkContentPart'", FrameLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.btnJunkClean = Utils.findRequiredViewAsType(source, R.id.btn_junk_clean, "field 'btnJunkClean'", Button.class);
        target.btnJunkCleanComp = Utils.findRequiredViewAsType(source, R.id.btn_junk_clean_comp, "field 'btnJunkCleanComp'", Button.class);
        target.btnJunkScanStop = Utils.findRequiredViewAsType(source, R.id.btn_junk_scan_stop, "field 'btnJunkScanStop'", Button.class);
        target.rlBtnBg = Utils.findRequiredViewAsType(source, R.id.rl_btn_bg, "field 'rlBtnBg'", RelativeLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvCleanFinishSize2 = Utils.findRequiredViewAsType(source, R.id.tv_clean_finish_size2, "field 'tvCleanFinishSize2'", TextView.class);
        target.ivCleanFinishCir = Utils.findRequiredViewAsType(source, R.id.iv_clean_finish_cir, "field 'ivCleanFinishCir'", ImageView.class);
        target.ivCleanFinishOk = Utils.findRequiredViewAsType(source, R.id.iv_clean_finish_ok, "field 'ivCleanFinishOk'", ImageView.class);
        target.rlCleanFinishCir = Utils.findRequiredViewAsType(source, R.id.rl_clean_finish_cir, "field 'rlCleanFinishCir'", RelativeLayout.class);
        target.tvCleanFinishSize = Utils.findRequiredViewAsType(source, R.id.tv_clean_finish_size, "field 'tvCleanFinishSize'", TextView.class);
        target.llCustomDialog = Utils.findRequiredViewAsType(source, R.id.llCustomDialog, "field 'llCustomDialog'", LinearLayout.class);
        target.flAdViewNomal10 = Utils.findRequiredViewAsType(source, R.id.fl_ad_view_nomal10, "field 'flAdViewNomal10'", FrameLayout.class);
        target.tvCpucoolorTv1 = Utils.findRequiredViewAsType(source, R.id.tv_cpucoolor_tv1, "field 'tvCpucoolorTv1'", TextView.class);
        // The raw View is fetched and then cast, instead of using the one-call typed lookup,
        // because the untyped view is also needed for the listener. The description names both the
        // field and the method, so a failure message points at either one.
        view = Utils.findRequiredView(source, R.id.cv_cpucooler, "field 'cvCpucooler' and method 'onViewClicked'");
        target.cvCpucooler = Utils.castView(view, R.id.cv_cpucooler, "field 'cvCpucooler'", CardView.class);
        // Kept so unbind can remove this listener after the activity's field has been nulled.
        viewCpuCooler = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous one is still being
        // handled, then calls doClick. All five clickable views forward to the same onViewClicked
        // and pass the clicked view, so the handler can tell them apart by it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.temperatureIcon = Utils.findRequiredViewAsType(source, R.id.temperature_icon, "field 'temperatureIcon'", ImageView.class);
        target.tvAmTemperature = Utils.findRequiredViewAsType(source, R.id.tv_am_temperature, "field 'tvAmTemperature'", TextView.class);
        target.voltageIcon = Utils.findRequiredViewAsType(source, R.id.voltage_icon, "field 'voltageIcon'", ImageView.class);
        target.tvAmVoltage = Utils.findRequiredViewAsType(source, R.id.tv_am_voltage, "field 'tvAmVoltage'", TextView.class);
        target.capacityIcon = Utils.findRequiredViewAsType(source, R.id.capacity_icon, "field 'capacityIcon'", ImageView.class);
        target.tvAmCapacity = Utils.findRequiredViewAsType(source, R.id.tv_am_capacity, "field 'tvAmCapacity'", TextView.class);
        // Same pattern as the CPU cooler card: look up, cast into the field, remember the view,
        // attach the shared click forwarder.
        view = Utils.findRequiredView(source, R.id.ll_am_tvc, "field 'llAmTvc' and method 'onViewClicked'");
        target.llAmTvc = Utils.castView(view, R.id.ll_am_tvc, "field 'llAmTvc'", LinearLayout.class);
        viewAmTvc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same lookup, store and listener pattern for another clickable view.
        view = Utils.findRequiredView(source, R.id.ll_game_tuijian, "field 'llGameTuijian' and method 'onViewClicked'");
        target.llGameTuijian = Utils.castView(view, R.id.ll_game_tuijian, "field 'llGameTuijian'", LinearLayout.class);
        viewGameTuijian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMain2clean = Utils.findRequiredViewAsType(source, R.id.ll_main2clean, "field 'llMain2clean'", LinearLayout.class);
        // Same lookup, store and listener pattern, here for a CardView.
        view = Utils.findRequiredView(source, R.id.cv_savermode, "field 'cvSavermode' and method 'onViewClicked'");
        target.cvSavermode = Utils.castView(view, R.id.cv_savermode, "field 'cvSavermode'", CardView.class);
        viewSaverMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the five clickable views; its reference goes to viewWeather for unbind.
        view = Utils.findRequiredView(source, R.id.cv_weather, "field 'cvWeather' and method 'onViewClicked'");
        target.cvWeather = Utils.castView(view, R.id.cv_weather, "field 'cvWeather'", CardView.class);
        viewWeather = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views have no listener, so the one-call typed lookup is enough.
        target.llCpu2clean = Utils.findRequiredViewAsType(source, R.id.ll_cpu2clean, "field 'llCpu2clean'", LinearLayout.class);
        target.llCleanBootomFinishNew = Utils.findRequiredViewAsType(source, R.id.ll_clean_bootom_finish_new, "field 'llCleanBootomFinishNew'", LinearLayout.class);
        target.flJunkFinish = Utils.findRequiredViewAsType(source, R.id.fl_junk_finish, "field 'flJunkFinish'", LinearLayout.class);
        target.ivCheckviewStart1 = Utils.findRequiredViewAsType(source, R.id.ivCheckviewStart1, "field 'ivCheckviewStart1'", ImageView.class);
        target.ivCheckviewStart2 = Utils.findRequiredViewAsType(source, R.id.ivCheckviewStart2, "field 'ivCheckviewStart2'", ImageView.class);
        target.ivCheckviewStart3 = Utils.findRequiredViewAsType(source, R.id.ivCheckviewStart3, "field 'ivCheckviewStart3'", ImageView.class);
        target.rlOtStart = Utils.findRequiredViewAsType(source, R.id.rlOtStart, "field 'rlOtStart'", RelativeLayout.class);
    }

    /**
     * Copies the target into a local and clears the field before doing any other work. A second
     * call therefore finds null and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        JunkCleanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views, so the view tree is no longer held through
        // these fields after unbind.
        target.ivBack = null;
        target.tvTitileMain = null;
        target.rlTool = null;
        target.wv = null;
        target.tvCleanSize = null;
        target.tvCleanSizeType = null;
        target.flytCleanableSize = null;
        target.tvScanDir = null;
        target.rlytCleanJunkSizeHeader = null;
        target.rlytCleanJunkHeader = null;
        target.llytCleanItem = null;
        target.svCleanItem = null;
        target.flJunkContentPart = null;
        target.llContent = null;
        target.btnJunkClean = null;
        target.btnJunkCleanComp = null;
        target.btnJunkScanStop = null;
        target.rlBtnBg = null;
        target.rlContent = null;
        target.tvCleanFinishSize2 = null;
        target.ivCleanFinishCir = null;
        target.ivCleanFinishOk = null;
        target.rlCleanFinishCir = null;
        target.tvCleanFinishSize = null;
        target.llCustomDialog = null;
        target.flAdViewNomal10 = null;
        target.tvCpucoolorTv1 = null;
        target.cvCpucooler = null;
        target.temperatureIcon = null;
        target.tvAmTemperature = null;
        target.voltageIcon = null;
        target.tvAmVoltage = null;
        target.capacityIcon = null;
        target.tvAmCapacity = null;
        target.llAmTvc = null;
        target.llGameTuijian = null;
        target.llMain2clean = null;
        target.cvSavermode = null;
        target.cvWeather = null;
        target.llCpu2clean = null;
        target.llCleanBootomFinishNew = null;
        target.flJunkFinish = null;
        target.ivCheckviewStart1 = null;
        target.ivCheckviewStart2 = null;
        target.ivCheckviewStart3 = null;
        target.rlOtStart = null;

        // The listeners are removed through the stored views, because the target's fields were
        // nulled above. Each anonymous listener captured the target, so removing it also frees the
        // view's hold on the activity.
        viewCpuCooler.setOnClickListener(null);
        viewCpuCooler = null;
        viewAmTvc.setOnClickListener(null);
        viewAmTvc = null;
        viewGameTuijian.setOnClickListener(null);
        viewGameTuijian = null;
        viewSaverMode.setOnClickListener(null);
        viewSaverMode = null;
        viewWeather.setOnClickListener(null);
        viewWeather = null;
    }
}
