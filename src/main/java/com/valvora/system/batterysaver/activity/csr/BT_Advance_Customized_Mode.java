package com.valvora.system.batterysaver.activity.csr;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.valvora.system.batterysaver.common.MainApplication;
import com.google.gson.Gson;

import core.util.AppConfig;
import app.util.CustomModeDao;
import core.util.PrefsHelper;
import app.util.ProfileSettings;

/**
 * Screen for building a custom power profile. The switches, brightness row and standby row fill a
 * ProfileSettings, which CustomModeDao stores once the user names it. The calling intent is reused
 * as the result, and its flags carry the outcome.
 */
public class BT_Advance_Customized_Mode extends BaseActivity {
    public boolean autoBrightnessEnabled;
    public boolean bluetoothEnabled;
    public boolean dataEnabled;
    public boolean gpsEnabled;
    public boolean hapticEnabled;
    public boolean wifiEnabled;
    public SwitchCompat autoBrightnessSwitch;
    public int batteryLevel;
    public Button clearButton;
    public SwitchCompat dataSwitch;
    public SwitchCompat hotspotSwitch;
    public Boolean hotspotEnabled;
    public SwitchCompat gpsSwitch;
    public SwitchCompat hapticSwitch;
    public Intent requestIntent;
    public BluetoothAdapter bluetoothAdapter;
    public SwitchCompat bluetoothSwitch;
    public LinearLayout brightnessRow;
    public TextView brightnessValue;
    public ConnectivityManager connectivityManager;
    /**
     * Brightness in percent. 25 is used when no profile is stored or the brightness screen sends
     * no value; a loaded profile overwrites it.
     */
    public int defaultBrightness = 25;
    public boolean airplaneEnabled;
    public LinearLayout standbyRow;
    public TextView standbyValue;
    public SwitchCompat airplaneSwitch;
    public AudioManager audioManager;
    public LinearLayout layoutBottom;
    public LinearLayout layoutTop;
    /**
     * Position in AppConfig.standbyOptions. It is used directly as an array index, so it must stay
     * inside that array.
     */
    public int standbyIndex = 0; // standby time index
    public WindowManager.LayoutParams layoutParams;
    public Button nameButton;
    public String savedJson;
    public ProfileSettings settings;
    public Window window;
    public TextView captionView;
    public TextView footerView;
    public TextView headerView;
    public TextView hintView;
    public TextView infoView;
    public ImageView leftIcon;
    public TextView noteView;
    public TextView sizeLabel;
    public TextView statusView;
    public TextView subLabel;
    public TextView summaryView;
    public TextView titleView;
    public TextView valueLabel;
    public ImageView rightIcon;
    public WifiManager wifiManager;
    public SwitchCompat wifiSwitch;

    /**
     * Static accessors used by the anonymous listeners below. Each store method returns the value
     * it wrote.
     */
    public static Boolean storeHotspotEnabled(BT_Advance_Customized_Mode mode, Boolean bl) {
        mode.hotspotEnabled = bl;
        return bl;
    }

    public static ProfileSettings settingsOf(BT_Advance_Customized_Mode mode) {
        return mode.settings;
    }

    public static Intent requestIntentOf(BT_Advance_Customized_Mode mode) {
        return mode.requestIntent;
    }

    public static boolean storeGpsEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.gpsEnabled = bl;
        return bl;
    }

    public static boolean storeDataEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.dataEnabled = bl;
        return bl;
    }

    public static boolean storeWifiEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.wifiEnabled = bl;
        return bl;
    }

    public static boolean storeHapticEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.hapticEnabled = bl;
        return bl;
    }

    public static boolean storeAutoBrightnessEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.autoBrightnessEnabled = bl;
        return bl;
    }

    public static boolean storeAirplaneEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.airplaneEnabled = bl;
        return bl;
    }

    public static boolean storeBluetoothEnabled(BT_Advance_Customized_Mode mode, boolean bl) {
        mode.bluetoothEnabled = bl;
        return bl;
    }

    public static void openNameDialog(BT_Advance_Customized_Mode mode) {
        mode.showNameDialog();
    }

    /**
     * Asks for a mode name. Confirming or cancelling both store the current settings as a new mode
     * and finish the screen; only the name differs.
     */
    public final void showNameDialog() {
        // The default name numbers the new mode one past the stored count. With 2 saved modes, for
        // example, the number filled in is 3.
        final String originalTitle = String.format(getString(R.string.default_schedule_name), String.valueOf(CustomModeDao.getInstance(this).getModeCount() + 1));
        new MaterialDialog.Builder(this)       .backgroundColor(MainApplication.instance.getResources().getColor(R.color.bg_r_color))
                .titleColor(MainApplication.instance.getResources().getColor(R.color.text_color))
                .contentColor(MainApplication.instance.getResources().getColor(R.color.text_color))
                .negativeColor(MainApplication.instance.getResources().getColor(R.color.title_bg_color))
                .positiveColor(MainApplication.instance.getResources().getColor(R.color.title_bg_color)).positiveText(
                android.R.string.ok).negativeText(android.R.string.cancel).title(R.string.mode_name).cancelable(false).input("",
                originalTitle, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence charSequence) {
                        Log.i("xyz", "输入的是：" + charSequence);
                    }
                }).onAny(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog1, DialogAction dialogAction) {
                if (dialogAction == DialogAction.POSITIVE) {
                    // An empty name stores nothing and leaves the screen open; only the toast
                    // appears.
                    if (dialog1.getInputEditText().length() == 0) {
                        Toast.makeText(BT_Advance_Customized_Mode.this, R.string.not_null, Toast.LENGTH_SHORT).show();
                    } else {
                        BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setName(dialog1.getInputEditText().getText().toString());
                        // Flag 1 tells the caller that a named mode was added. The clear button
                        // sends flag 0 instead.
                        BT_Advance_Customized_Mode.requestIntentOf(BT_Advance_Customized_Mode.this).setFlags(1);
                        CustomModeDao.getInstance(BT_Advance_Customized_Mode.this).addMode(BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this));
                        // -1 is RESULT_OK.
                        BT_Advance_Customized_Mode.this.setResult(-1, BT_Advance_Customized_Mode.requestIntentOf(BT_Advance_Customized_Mode.this));
                        dialog1.dismiss();
                        BT_Advance_Customized_Mode.this.finish();
                    }
                }
                // Cancelling still stores the mode, under the default name, and reports it added
                // like a named one.
                if (dialogAction == DialogAction.NEGATIVE) {
                    dialog1.dismiss();
                    BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setName(originalTitle);
                    CustomModeDao.getInstance(BT_Advance_Customized_Mode.this).addMode(BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this));
                    BT_Advance_Customized_Mode.requestIntentOf(BT_Advance_Customized_Mode.this).setFlags(1);
                    BT_Advance_Customized_Mode.this.setResult(-1, BT_Advance_Customized_Mode.requestIntentOf(BT_Advance_Customized_Mode.this));
                    BT_Advance_Customized_Mode.this.finish();
                }
            }
        }).show();
    }

    /**
     * Both child screens are started with request code 0 and return the intent they received. The
     * extra they were launched with ("Stand_by_time" or "Brightness") therefore shows which one
     * answered. The chosen value comes back in the intent flags, not in an extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode == -1) {
            String batteryVoltage = result.getStringExtra("Stand_by_time");
            if (batteryVoltage != null) {
                int flag = result.getFlags();
                Log.e("Mode", new StringBuilder(String.valueOf(batteryVoltage)).toString());
                // The flag is a row position from the standby list, used as an index into the same
                // options array.
                standbyValue.setText(AppConfig.standbyOptions[flag]);
                standbyIndex = flag;
                Log.e("flagdata", new StringBuilder(String.valueOf(standbyIndex)).toString());
                settings.setStandbyIndex(flag);
            } else {
                standbyIndex = 0;
            }
            String str = result.getStringExtra("Brightness");
            if (str != null) {
                // Here the flags hold the brightness percent, so 25 shows as "25 %".
                int mAppWidgetId2 = result.getFlags();
                Log.e("Mode", new StringBuilder(String.valueOf(str)).toString());
                brightnessValue.setText(String.valueOf(mAppWidgetId2) + " %");
                Log.e("flagdata", new StringBuilder(String.valueOf(mAppWidgetId2)).toString());
                settings.setBrightness(mAppWidgetId2);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt_advance_customized_mode);
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BT_Advance_Customized_Mode.this.finish();
            }
        });
        requestIntent = getIntent();
        batteryLevel = PrefsHelper.getBatteryLevel(this);
        connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        savedJson = PrefsHelper.getSavedJson(this);
        Gson gson = new Gson();
        settings = new ProfileSettings();
        nameButton = (Button) findViewById(R.id.mode_name);
        clearButton = (Button) findViewById(R.id.bt_clear);
        standbyRow = (LinearLayout) findViewById(R.id.standby_row);
        brightnessRow = (LinearLayout) findViewById(R.id.brightness_row);
        layoutTop = (LinearLayout) findViewById(R.id.linearLayout_Top);
        layoutBottom = (LinearLayout) findViewById(R.id.linearLayout_Bottom);
        brightnessValue = (TextView) findViewById(R.id.brightness_value);
        standbyValue = (TextView) findViewById(R.id.standby_value);
        bluetoothSwitch = (SwitchCompat) findViewById(R.id.bluetooth_Button);
        airplaneSwitch = (SwitchCompat) findViewById(R.id.airplane_mode);
        hotspotSwitch = (SwitchCompat) findViewById(R.id.hotspot);
        autoBrightnessSwitch = (SwitchCompat) findViewById(R.id.auto_Brightness);
        hapticSwitch = (SwitchCompat) findViewById(R.id.haptic_feedback);
        wifiSwitch = (SwitchCompat) findViewById(R.id.wifi_Button);
        dataSwitch = (SwitchCompat) findViewById(R.id.power_saving_mode);
        gpsSwitch = (SwitchCompat) findViewById(R.id.gps_settings);
        titleView = (TextView) findViewById(R.id.setting_mode_text_view);
        hintView = (TextView) findViewById(R.id.customized_hot_spot);
        headerView = (TextView) findViewById(R.id.bright);
        summaryView = (TextView) findViewById(2131296787);
        sizeLabel = (TextView) findViewById(2131296786);
        valueLabel = (TextView) findViewById(R.id.summary_textview);
        captionView = (TextView) findViewById(R.id.brightness_textview);
        noteView = (TextView) findViewById(R.id.stand_by_time_textView);
        brightnessValue = (TextView) findViewById(R.id.brightness_value);
        leftIcon = (ImageView) findViewById(R.id.img_setting);
        subLabel = (TextView) findViewById(R.id.summary);
        standbyValue = (TextView) findViewById(R.id.standby_value);
        rightIcon = (ImageView) findViewById(R.id.img);
        footerView = (TextView) findViewById(R.id.mode_name_text_view);
        statusView = (TextView) findViewById(R.id.stand_by_mode_textView);
        infoView = (TextView) findViewById(R.id.stand_by_date_textView);
        // Layout depends on AppConfig.configLevel. At 3 the top block is hidden, and the bottom
        // one too from API 17. Above 3 the same blocks are hidden and the text is enlarged. Below
        // 3 both blocks stay and the two icons are resized.
        if (AppConfig.configLevel == 3) {
            layoutTop.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 17) {
                layoutBottom.setVisibility(View.GONE);
            }
        } else if (AppConfig.configLevel > 3) {
            layoutTop.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 17) {
                layoutBottom.setVisibility(View.GONE);
            }
            titleView.setTextSize(getResources().getDimension(R.dimen.big_textSize));
            hintView.setTextSize(getResources().getDimension(R.dimen.big_textSize));
            headerView.setTextSize(getResources().getDimension(R.dimen.big_textSize));
            valueLabel.setTextSize(getResources().getDimension(R.dimen.textsize));
            captionView.setTextSize(getResources().getDimension(R.dimen.textsize));
            noteView.setTextSize(getResources().getDimension(R.dimen.textsize));
            brightnessValue.setTextSize(getResources().getDimension(R.dimen.textsize));
            summaryView.setTextSize(getResources().getDimension(R.dimen.textsize));
            sizeLabel.setTextSize(getResources().getDimension(R.dimen.textsize));
            subLabel.setTextSize(getResources().getDimension(R.dimen.textsize));
            standbyValue.setTextSize(getResources().getDimension(R.dimen.textsize));
            footerView.setTextSize(getResources().getDimension(R.dimen.textsize));
            statusView.setTextSize(getResources().getDimension(R.dimen.textsize));
            infoView.setTextSize(getResources().getDimension(R.dimen.textsize));
        } else {
            // LinearLayout.LayoutParams sizes are in pixels, so these icons are 30 by 30 px at any
            // screen density.
            leftIcon.setLayoutParams(new LinearLayout.LayoutParams(30, 30));
            rightIcon.setLayoutParams(new LinearLayout.LayoutParams(30, 30));
        }
        // An empty stored string means no profile yet. The fresh ProfileSettings then keeps every
        // switch off and takes the default brightness.
        if (savedJson.equalsIgnoreCase("")) {
            settings.setBrightness(defaultBrightness);
        } else {
            // The parsed object replaces the fresh one, so later switch changes and the named mode
            // both edit the loaded profile.
            settings = gson.fromJson(savedJson, ProfileSettings.class);
            hapticEnabled = settings.isHapticEnabled();
            wifiEnabled = settings.isWifiEnabled();
            bluetoothEnabled = settings.isBluetoothEnabled();
            airplaneEnabled = settings.isAirplaneEnabled();
            autoBrightnessEnabled = settings.isAutoBrightnessEnabled();
            dataEnabled = settings.isDataEnabled();
            gpsEnabled = settings.isGpsEnabled();
            defaultBrightness = settings.getBrightness();
            standbyIndex = settings.getStandbyIndex();
            // hotspotEnabled is a Boolean and can be null here.
            hotspotEnabled = settings.getHotspotEnabled();
            Log.e("standbyindex", new StringBuilder(String.valueOf(standbyIndex)).toString());
            Log.e("brighness", new StringBuilder(String.valueOf(defaultBrightness)).toString());
        }
        brightnessValue.setText(String.valueOf(defaultBrightness) + " %");
        // standbyIndex must be a valid position in AppConfig.standbyOptions, or this line throws.
        standbyValue.setText(AppConfig.standbyOptions[standbyIndex]);
        window = getWindow();
        layoutParams = window.getAttributes();
        wifiManager = (WifiManager) MainApplication.instance.getSystemService("wifi");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        audioManager = (AudioManager) getSystemService("audio");
        // Switch states are set before any listener is attached, so loading them does not write
        // back into settings.
        bluetoothSwitch.setChecked(bluetoothEnabled);
        hapticSwitch.setChecked(hapticEnabled);
        wifiSwitch.setChecked(wifiEnabled);
        airplaneSwitch.setChecked(airplaneEnabled);
        autoBrightnessSwitch.setChecked(autoBrightnessEnabled);
        dataSwitch.setChecked(dataEnabled);
        gpsSwitch.setChecked(gpsEnabled);
        // Unboxing a null hotspotEnabled throws; that happens with no stored profile or one
        // without the field. The switch then starts off.
        try {
            hotspotSwitch.setChecked(hotspotEnabled);
        } catch (Exception e) {
            hotspotSwitch.setChecked(false);
            e.printStackTrace();
        }
        // Each switch mirrors its state into both the activity field and the profile that will be
        // saved.
        hotspotSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeHotspotEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setHotspotEnabled(isChecked);
            }
        });
        gpsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeGpsEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setGpsEnabled(isChecked);
            }
        });
        dataSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeDataEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setDataEnabled(isChecked);
            }
        });
        wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeWifiEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setWifiEnabled(isChecked);
            }
        });
        hapticSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeHapticEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setHapticEnabled(isChecked);
            }
        });
        autoBrightnessSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeAutoBrightnessEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setAutoBrightnessEnabled(isChecked);
            }
        });
        airplaneSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeAirplaneEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setAirplaneEnabled(isChecked);
            }
        });
        bluetoothSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BT_Advance_Customized_Mode.storeBluetoothEnabled(BT_Advance_Customized_Mode.this, isChecked);
                BT_Advance_Customized_Mode.settingsOf(BT_Advance_Customized_Mode.this).setBluetoothEnabled(isChecked);
            }
        });
        // The standby row uses the same request code 0. The extra put here is how onActivityResult
        // recognises this screen's answer.
        brightnessRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(BT_Advance_Customized_Mode.this, BT_Brightness_Progress.class);
                mIntent.putExtra("Brightness", "Brightness");
                BT_Advance_Customized_Mode.this.startActivityForResult(mIntent, 0);
            }
        });
        standbyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(BT_Advance_Customized_Mode.this, BT_Stand_By_Time.class);
                mIntent.putExtra("Stand_by_time", "Stand_by_time");
                BT_Advance_Customized_Mode.this.startActivityForResult(mIntent, 0);
            }
        });
        nameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BT_Advance_Customized_Mode.openNameDialog(BT_Advance_Customized_Mode.this);
            }
        });
        // Clear reports RESULT_OK with flag 0 and stores nothing through CustomModeDao.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BT_Advance_Customized_Mode.requestIntentOf(BT_Advance_Customized_Mode.this).setFlags(0);
                BT_Advance_Customized_Mode.this.setResult(-1, BT_Advance_Customized_Mode.requestIntentOf(BT_Advance_Customized_Mode.this));
                BT_Advance_Customized_Mode.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        System.gc();
        Runtime.getRuntime().gc();
        super.onDestroy();
    }
}
