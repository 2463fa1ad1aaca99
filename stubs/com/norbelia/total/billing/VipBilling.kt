// Stand-in for the store billing service that tells whether the user has bought VIP. It answers "not VIP";
// only a test's own call to setVip changes that.
package com.norbelia.total.billing

object VipBilling {
    private var vip = false
    @JvmStatic fun isVip() = vip
    @JvmStatic fun setVip(value: Boolean) { vip = value }
}
