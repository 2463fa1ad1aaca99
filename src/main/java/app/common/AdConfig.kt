package app.common

import android.content.Context
import com.norbelia.total.R

/** The ad ids of this install. They are settings (string resources). */
class AdParams(
    val pangolin_app_id: String,
    val pangolin_excitation_id: String,
    val pangolin_banner_id: String,
    val pangolin_open_screen_id: String,
    val pangolin_interstitial_id: String,
    val help_url: String,
) {
    companion object {
        fun load(context: Context) = AdParams(
            context.getString(R.string.pangolin_app_id),
            context.getString(R.string.pangolin_excitation_id),
            context.getString(R.string.pangolin_banner_id),
            context.getString(R.string.pangolin_open_screen_id),
            context.getString(R.string.pangolin_interstitial_id),
            context.getString(R.string.help_url),
        )
    }
}

/**
 * Ad state: the ad ids (null until AppSetup.initialize loads them) and whether the ad SDK is ready,
 * plus the timings and thresholds the older screens and BatteryService read.
 */
class AdConfig {
    var params: AdParams? = null

    var isReady = false
        set(value) {
            field = value
            isAdEnabled = value
        }

    companion object {
        @JvmField
        val instance = AdConfig()

        /** Mirrors instance.isReady for the older screens. */
        @JvmField
        var isAdEnabled = false

        const val ANIM_DURATION = 600
        const val animDuration = 600
        const val timingMs = 600
        const val APP_STOP_INTERVAL = 2000
        const val flashlight = "flashlight"
        const val reportHour = 21
        const val memoryThreshold = 80
        const val temperatureThreshold = 40
    }
}
