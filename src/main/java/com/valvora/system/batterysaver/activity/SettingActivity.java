package com.valvora.system.batterysaver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norbelia.total.activity.AboutActivity;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.activity.alert.ShortCutActivity;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.service.NightShiftService;

import app.util.PrefUtils;
import core.util.PrefsHelper;

/**
 * App settings. Each switch keeps its setting where its reader reads it: the notification flag for
 * BatteryService (PrefsHelper), "QuickPanel" for BatteryService and NightShiftService, and the
 * install/uninstall alert flags for PackageAddRemoveReceiver (PrefUtils).
 */
public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.left_tool_bar)
    public Toolbar leftToolBar;
    @BindView(R.id.switch_notification)
    public SwitchCompat switchNotification;
    @BindView(R.id.switch_quick_panel)
    public SwitchCompat switchQuickPanel;
    @BindView(R.id.switch_appinstall)
    public SwitchCompat switchAppinstall;
    @BindView(R.id.switch_app_uninstall)
    public SwitchCompat switchAppUninstall;
    @BindView(R.id.ll_create_shortcut)
    public LinearLayout llCreateShortcut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setupToolbar(leftToolBar);
        leftToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        switchNotification.setChecked(PrefsHelper.isNotificationEnabled(this));
        switchQuickPanel.setChecked(PrefUtils.getBoolean("QuickPanel", true));
        switchAppinstall.setChecked(PrefUtils.getBoolean("mSpToogleAppInstall", true));
        switchAppUninstall.setChecked(PrefUtils.getBoolean("mSpToogleAppUnInstall", true));
        switchNotification.setOnCheckedChangeListener(this);
        switchQuickPanel.setOnCheckedChangeListener(this);
        switchAppinstall.setOnCheckedChangeListener(this);
        switchAppUninstall.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_notification:
                // The key PrefsHelper.isNotificationEnabled reads.
                PrefUtils.putBoolean("mSpToogleNotification", isChecked);
                break;
            case R.id.switch_quick_panel:
                // BatteryService follows the setting on its next battery broadcast; this applies it now.
                PrefUtils.putBoolean("QuickPanel", isChecked);
                Intent intent = new Intent(this, NightShiftService.class);
                if (isChecked) {
                    startService(intent);
                } else {
                    stopService(intent);
                }
                break;
            case R.id.switch_appinstall:
                PrefUtils.putBoolean("mSpToogleAppInstall", isChecked);
                break;
            case R.id.switch_app_uninstall:
                PrefUtils.putBoolean("mSpToogleAppUnInstall", isChecked);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_create_shortcut, R.id.ll_about_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_create_shortcut:
                Intent intent = new Intent(this, ShortCutActivity.class);
                intent.setAction(Intent.ACTION_MAIN);
                ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, "one_tap_boost")
                        .setShortLabel(getString(R.string.shortcut_boost))
                        .setIcon(IconCompat.createWithResource(this, R.drawable.ic_launcher))
                        .setIntent(intent)
                        .build();
                ShortcutManagerCompat.requestPinShortcut(this, shortcut, null);
                break;
            case R.id.ll_about_me:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            default:
                break;
        }
    }
}
