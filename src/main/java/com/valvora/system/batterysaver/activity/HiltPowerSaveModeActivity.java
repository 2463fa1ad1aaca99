/*
 * Abstract base for PowerSaveModeActivity that lazily creates one to0 and injects the subclass a
 * single time. inject is run by a callback registered in the constructor; it casts
 * generatedComponent to wr8 and passes the subclass to b. onCreate calls c after super.onCreate,
 * and onDestroy calls a after super.onDestroy, always on the cached to0.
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
import unnamed.wr8;

public abstract class HiltPowerSaveModeActivity extends AGBaseActivity implements ja5 {
    /**
     * volatile, so the fast path outside the lock reads a fully published to0.
     */
    private volatile to0 componentManagerCache;
    private final Object lock;
    private boolean injected;

    HiltPowerSaveModeActivity() {
        super();
        // Created before the callback is registered, so synchronization in componentManager never
        // meets a null lock.
        this.lock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new m18() {
            @Override
            public void onContextAvailable(Context context) {
                HiltPowerSaveModeActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().c();
    }

    public final to0 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                // Checked again inside the lock, so only one to0 is ever stored even when threads
                // race on the first call.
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
        // Setting the flag first makes inject run only once; tpb.a(this) must be a
        // PowerSaveModeActivity, or the cast throws.
        if (!this.injected) {
            this.injected = true;
            ((wr8) this.generatedComponent()).b((PowerSaveModeActivity) tpb.a(this));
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
