package shared.util

import app.common.AdConfig

/** The screens' view of AdConfig: the ad ids, and whether ads are on (the ad SDK is ready). */
object AdParamsHolder {
    fun isEnabled() = AdConfig.instance.isReady

    fun getParams() = AdConfig.instance.params
}
