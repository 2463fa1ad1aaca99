/*
 * Abstract base for BatteryChargingProtectionActivity that builds one to0 when it is first needed
 * and injects the subclass at most once. The constructor registers a callback that calls inject,
 * and inject passes the subclass to i on the it1 obtained from the cached to0. onCreate calls c
 * after super.onCreate, and onDestroy calls a after super.onDestroy, both on that same cached to0.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import unnamed.it1;
import unnamed.ja5;
import unnamed.m18;
import unnamed.nz3;
import unnamed.to0;
import unnamed.tpb;

public abstract class HiltBatteryChargingActivity extends AGBaseActivity implements ja5 {
    /**
     * volatile, so the unlocked null check sees a to0 that was fully written inside the lock.
     */
    private volatile to0 componentManagerCache;
    private final Object lock;
    private boolean injected;

    HiltBatteryChargingActivity() {
        super();
        // Assigned before the callback is registered, so componentManager always has a monitor to
        // lock on.
        this.lock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new m18() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBatteryChargingActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().c();
    }

    public final to0 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                // Rechecked under the lock, so two threads that both saw null still create only
                // one to0.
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
        // The flag is set first, so a repeated callback skips the body; tpb.a(this) must yield a
        // BatteryChargingProtectionActivity, or the cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((it1) this.generatedComponent()).i((BatteryChargingProtectionActivity) tpb.a(this));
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
