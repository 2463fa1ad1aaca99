package com.valvora.system.batterysaver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvora.system.batterysaver.activity.CpuCoolingActivity;

import unnamed.MainScreenKt;
import unnamed.cp2;
import unnamed.fpb;
import unnamed.h85;
import unnamed.oo2;
import unnamed.u73;

/**
 * The home screen. The older screens come back here through the static helpers below.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        oo2.b(this, null, cp2.b(951663851, true, (h85) (composer, changed) -> {
            MainScreenKt.MainScreen((u73) composer, (Integer) changed);
            return fpb.a;
        }), 1, null);
        // The optimize result's CPU cooling card comes through here.
        if (getIntent().getBooleanExtra("isCleanToCool", false)) {
            startActivity(new Intent(this, CpuCoolingActivity.class));
        }
    }

    /** Opens the home screen from any context. */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the home screen and closes the calling screen. */
    public static void openHome(Activity activity) {
        start(activity);
        activity.finish();
    }

    public static void openMain(Activity activity) {
        openHome(activity);
    }

    public static void backToMain(Activity activity) {
        openHome(activity);
    }

    public static void returnToMain(Activity activity) {
        openHome(activity);
    }
}
