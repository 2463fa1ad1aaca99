/*
 * Abstract base for BatteryHealthCheckActivity that caches a single to0 per instance and runs
 * injection once. A callback registered in the constructor calls inject, which casts
 * generatedComponent to zt1 and hands the subclass to h. The lifecycle hooks use the same cached
 * object: c runs after super.onCreate and a runs after super.onDestroy.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import unnamed.ja5;
import unnamed.m18;
import unnamed.nz3;
import unnamed.to0;
import unnamed.tpb;
import unnamed.zt1;

public abstract class HiltBatteryHealthCheckActivity extends AGBaseActivity implements ja5 {
    /**
     * volatile is what makes the unlocked read in componentManager see a completely built to0.
     */
    private volatile to0 componentManagerCache;
    private final Object lock;
    private boolean injected;

    HiltBatteryHealthCheckActivity() {
        super();
        // The lock must exist before the callback is registered, because componentManager
        // synchronizes on it.
        this.lock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new m18() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBatteryHealthCheckActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().c();
    }

    public final to0 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                // Second check inside the lock: of two threads that both saw null, only the first
                // one calls createComponentManager.
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = this.createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    protected to0 createComponentManager() {
        return new to0(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nz3.a(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Setting injected before the call means a second callback does nothing; tpb.a(this) must
        // return a BatteryHealthCheckActivity, or the cast fails.
        if (!this.injected) {
            this.injected = true;
            ((zt1) this.generatedComponent()).h((BatteryHealthCheckActivity) tpb.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initSavedStateHandleHolders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.componentManager().a();
    }
}
