package app.common

import android.app.Application
import com.norbelia.ads.utils.ValvoraAds

class AppSetup {

    /** Base setup when the process starts, before the policy is agreed. */
    fun onAppCreate(app: Application, debug: Boolean) {
        DebugMode.instance.isEnabled = debug
        AppContext.init(app)
    }

    companion object {
        @JvmField
        val instance = AppSetup()

        /** Setup once the policy is agreed: loads the ad ids and starts the ad SDK. */
        fun initialize(app: Application) {
            AdConfig.instance.params = AdParams.load(app)
            ValvoraAds.initSdk()
        }

        interface OnPermissionOverListener {
            fun onPermissionOver()
        }
    }
}
