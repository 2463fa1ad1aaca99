package com.valvora.system.batterysaver

import com.norbelia.total.ValvoRa
import com.valvora.system.batterysaver.common.MainApplication

class MyApp : MainApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs after the base class setup so that setup is in place before ValvoRa starts.
        ValvoRa.init(this)
    }
}
