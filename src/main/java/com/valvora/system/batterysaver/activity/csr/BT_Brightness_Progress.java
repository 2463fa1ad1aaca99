/*
 * Lets the user pick a brightness on a seek bar with raw values and reports it as a percent. It
 * starts at 25 % (raw 63), or, when a profile JSON is saved, at either the PrefsHelper default
 * brightness or the profile's brightness, depending on AppConfig.useSavedBrightness. While the
 * user drags, the label shows the percent. On release the raw value is raised to at least 10, and
 * the percent goes into the result intent's flags with RESULT_OK, without finishing. Back saves
 * the percent and sets the shared flag.
 */
package com.valvora.system.batterysaver.activity.csr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valvora.system.batterysaver.R;
import com.valvora.system.batterysaver.common.BaseActivity;
import com.google.gson.Gson;

import core.util.AppConfig;
import core.util.PrefsHelper;
import app.util.ProfileSettings;

public class BT_Brightness_Progress extends BaseActivity {
    /**
     * Starting percent; 25 matches the raw default, since 25 * 255 / 100 is 63.75, which integer
     * division truncates to 63.
     */
    public int brightnessLevel = 25;
    public TextView brightnessLabel;
    public SeekBar brightnessSeekBar;
    /**
     * Raw value divided by 100; it is only logged.
     */
    public float brightnessRatio;
    public int brightnessRaw = 63;
    public int brightnessPercent;
    public Intent requestIntent;
    public String savedJson;
    public ProfileSettings settings;

    public static int getBrightnessRaw(BT_Brightness_Progress activity) {
        return activity.brightnessRaw;
    }

    public static int storeBrightnessRaw(BT_Brightness_Progress activity, int raw) {
        activity.brightnessRaw = raw;
        return raw;
    }

    public static int getBrightnessPercent(BT_Brightness_Progress activity) {
        return activity.brightnessPercent;
    }

    public static int storeBrightnessPercent(BT_Brightness_Progress activity, int percent) {
        activity.brightnessPercent = percent;
        return percent;
    }

    public static TextView getBrightnessLabel(BT_Brightness_Progress activity) {
        return activity.brightnessLabel;
    }

    public static float getBrightnessRatio(BT_Brightness_Progress activity) {
        return activity.brightnessRatio;
    }

    public static float storeBrightnessRatio(BT_Brightness_Progress activity, float ratio) {
        activity.brightnessRatio = ratio;
        return ratio;
    }

    public static Intent getRequestIntent(BT_Brightness_Progress activity) {
        return activity.requestIntent;
    }

    /**
     * super finishes the screen first, and then the flag and the percent are saved. If the bar was
     * never released, no result was set and the caller sees RESULT_CANCELED. The flag makes the
     * next open of this screen read PrefsHelper.getDefaultBrightness instead of the profile.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppConfig.useSavedBrightness = true;
        PrefsHelper.saveBrightness(this, brightnessPercent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bt_brightness_progress);
        requestIntent = getIntent();
        brightnessSeekBar = findViewById(R.id.dot_seekbar_brightness);
        brightnessLabel = findViewById(2131297826);
        brightnessLabel.setText(String.valueOf(brightnessLevel) + " %");
        savedJson = PrefsHelper.getSavedJson(this);
        Gson gson = new Gson();
        // With no saved JSON, the label and the bar keep 25 % and raw 63.
        if (!savedJson.equalsIgnoreCase("")) {
            settings = gson.fromJson(savedJson, ProfileSettings.class);
            if (AppConfig.useSavedBrightness) {
                brightnessLevel = PrefsHelper.getDefaultBrightness(this);
                brightnessLabel.setText(String.valueOf(brightnessLevel) + " %");
                // Percent to raw by integer arithmetic; for example, 40 % gives 40 * 255 / 100 =
                // 102.
                brightnessRaw = (brightnessLevel * 255) / 100;
            } else {
                brightnessLevel = settings.getBrightness();
                brightnessLabel.setText(String.valueOf(brightnessLevel) + " %");
                brightnessRaw = (brightnessLevel * 255) / 100;
            }
        }
        brightnessPercent = brightnessLevel;
        brightnessSeekBar.setProgress(brightnessRaw);
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                BT_Brightness_Progress.storeBrightnessRaw(BT_Brightness_Progress.this, progress);
                // The bump of 10 affects only the displayed percent; the stored raw value keeps
                // the real position. For example, progress 0 shows 10 * 100 / 255 = 3 %, and
                // progress 5 shows 5 %.
                if (progress <= 10) {
                    progress += 10;
                }
                BT_Brightness_Progress.storeBrightnessPercent(BT_Brightness_Progress.this, (progress * 100) / 255);
                BT_Brightness_Progress.getBrightnessLabel(BT_Brightness_Progress.this).setText(String.valueOf(BT_Brightness_Progress.getBrightnessPercent(BT_Brightness_Progress.this)) + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Recomputes from the last stored raw value without the bump, so raw 5 briefly
                // shows 1 % when a drag starts.
                BT_Brightness_Progress.storeBrightnessPercent(BT_Brightness_Progress.this, (BT_Brightness_Progress.getBrightnessRaw(BT_Brightness_Progress.this) * 100) / 255);
                BT_Brightness_Progress.getBrightnessLabel(BT_Brightness_Progress.this).setText(String.valueOf(BT_Brightness_Progress.getBrightnessPercent(BT_Brightness_Progress.this)) + " %");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The lowest value that can be saved is raw 10, which is 10 * 100 / 255 = 3 %;
                // setProgress moves the thumb to match.
                if (BT_Brightness_Progress.getBrightnessRaw(BT_Brightness_Progress.this) <= 10) {
                    BT_Brightness_Progress.storeBrightnessRaw(BT_Brightness_Progress.this, 10);
                    seekBar.setProgress(BT_Brightness_Progress.getBrightnessRaw(BT_Brightness_Progress.this));
                }
                BT_Brightness_Progress.storeBrightnessRatio(BT_Brightness_Progress.this, BT_Brightness_Progress.getBrightnessRaw(BT_Brightness_Progress.this) / 100.0f);
                Log.e("brighnessvalue", String.valueOf(BT_Brightness_Progress.getBrightnessRatio(BT_Brightness_Progress.this)));
                BT_Brightness_Progress.storeBrightnessPercent(BT_Brightness_Progress.this, (BT_Brightness_Progress.getBrightnessRaw(BT_Brightness_Progress.this) * 100) / 255);
                BT_Brightness_Progress.getBrightnessLabel(BT_Brightness_Progress.this).setText(String.valueOf(BT_Brightness_Progress.getBrightnessPercent(BT_Brightness_Progress.this)) + " %");
                // The percent, not the raw value, is returned in the flags; the screen stays open,
                // so the last release decides the result.
                BT_Brightness_Progress.getRequestIntent(BT_Brightness_Progress.this).setFlags(BT_Brightness_Progress.getBrightnessPercent(BT_Brightness_Progress.this));
                BT_Brightness_Progress.this.setResult(RESULT_OK, BT_Brightness_Progress.getRequestIntent(BT_Brightness_Progress.this));
            }
        });
    }
}
