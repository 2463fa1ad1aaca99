/*
 * Entry screen: onCreate hands itself and MainActivity.class to ValvoRa.INSTANCE.startMain, and
 * openMain starts this activity from another one.
 */
package com.valvora.system.batterysaver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valvora.system.batterysaver.MainActivity;
import com.norbelia.total.ValvoRa;
import com.norbelia.total.activity.base.AGBaseActivity;

public final class SplashActivity extends AGBaseActivity {
    public static final int $stable = AGBaseActivity.$stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing in this class calls finish, so it adds no step of its own after startMain
        // returns.
        ValvoRa.INSTANCE.startMain(this, MainActivity.class);
    }

    /** Opens the home screen through this splash; the calling screen stays. */
    public static void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }
}
