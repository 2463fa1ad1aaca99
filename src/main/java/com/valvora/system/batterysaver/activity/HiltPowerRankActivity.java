/*
 * Abstract base for PowerRankActivity that keeps one lazily built to0 and performs injection once.
 * A callback added in the constructor triggers inject, which casts generatedComponent to nr8 and
 * calls e with the subclass. After super.onCreate the to0 gets c, and after super.onDestroy it
 * gets a; every path goes through componentManager.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;

import unnamed.ja5;
import unnamed.m18;
import unnamed.nr8;
import unnamed.nz3;
import unnamed.to0;
import unnamed.tpb;

public abstract class HiltPowerRankActivity extends AGBaseActivity implements ja5 {
    /**
     * volatile lets the first null check run without the lock and still see the finished to0.
     */
    private volatile to0 componentManagerCache;
    private final Object lock;
    private boolean injected;

    HiltPowerRankActivity() {
        super();
        // Initialized before the callback exists, so componentManager can always lock on it.
        this.lock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new m18() {
            @Override
            public void onContextAvailable(Context context) {
                HiltPowerRankActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        this.componentManager().c();
    }

    public final to0 componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                // The check is made again under the lock, so a thread that waited does not replace
                // the to0 another thread already made.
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
        // injected is set before e is called, so any later callback returns at once; tpb.a(this)
        // must yield a PowerRankActivity.
        if (!this.injected) {
            this.injected = true;
            ((nr8) this.generatedComponent()).e((PowerRankActivity) tpb.a(this));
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
