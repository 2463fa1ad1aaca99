package com.valvora.system.batterysaver.activity;

import android.os.Bundle;

import com.valvora.system.batterysaver.MainActivity;
import com.norbelia.total.ValvoRa;
import com.norbelia.total.activity.base.AGBaseActivity;

/**
 * Shows no content of its own. onCreate hands straight over to startMain, with MainActivity as the
 * target.
 */
public final class SplashActivity extends AGBaseActivity {
    public static final int $stable = AGBaseActivity.$stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValvoRa.INSTANCE.startMain(this, MainActivity.class);
    }
}
