/*
 * Abstract base for BatteryMaintenanceTipsActivity that creates its to0 lazily, at most once, and
 * injects the subclass a single time. The constructor hooks inject onto the context-available
 * callback, and inject casts generatedComponent to gu1 and calls f with the subclass.
 * generatedComponent, onCreate (which calls c) and onDestroy (which calls a) all reach the same
 * cached to0 through componentManager.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import unnamed.gu1;
import unnamed.ja5;
import unnamed.m18;
import unnamed.nz3;
import unnamed.to0;
import unnamed.tpb;

public abstract class HiltBatteryMaintenanceTipsActivity extends AGBaseActivity implements ja5 {
    /**
     * volatile, so threads that skip the lock still read a to0 that is fully constructed.
     */
    private volatile to0 componentManagerCache;
    private final Object lock;
    private boolean injected;

    HiltBatteryMaintenanceTipsActivity() {
        super();
        // Set before _initHiltInternal runs, so the lock is never null when componentManager
        // synchronizes on it.
        this.lock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new m18() {
            @Override
            public void onContextAvailable(Context context) {
                HiltBatteryMaintenanceTipsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().c();
    }

    public final to0 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                // Repeated under the lock, so concurrent first calls produce one shared to0
                // instead of two.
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
        // The flag is flipped before f is called, so later callbacks never inject twice;
        // tpb.a(this) must be a BatteryMaintenanceTipsActivity.
        if (!this.injected) {
            this.injected = true;
            ((gu1) this.generatedComponent()).f((BatteryMaintenanceTipsActivity) tpb.a(this));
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
