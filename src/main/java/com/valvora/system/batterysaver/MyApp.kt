package com.valvora.system.batterysaver

import com.norbelia.total.ValvoRa
import unnamed.BaseApplication

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs after the base class setup so that setup is in place before ValvoRa starts.
        ValvoRa.init(this)
    }
}
