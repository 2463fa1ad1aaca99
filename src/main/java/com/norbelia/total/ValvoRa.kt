package com.norbelia.total

import android.app.Activity
import android.app.Application
import app.common.AppContext
import com.norbelia.ads.utils.ValvoraAds
import com.tencent.mmkv.MMKV

/** The shell's entry points: set up at app start, and the launcher's way to the main screen. */
object ValvoRa {
    fun init(app: Application) {
        AppContext.init(app)
        MMKV.initialize(app)
    }

    /** First run: the policy screen; later: the splash ad (when an ad id is set), then mainActivity. */
    fun <T : Any> startMain(activity: Activity, mainActivity: Class<T>) {
        ValvoraAds.startAppWithSplash(activity, mainActivity)
    }
}
