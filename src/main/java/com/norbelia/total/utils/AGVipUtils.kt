package com.norbelia.total.utils

import android.app.Activity
import android.widget.Toast
import com.norbelia.total.R
import com.norbelia.total.billing.VipBilling

object AGVipUtils {
    /** Runs [nextEvent] for a VIP user; anyone else is told that the function needs VIP. */
    @JvmStatic
    fun vipFunction(activity: Activity, functionId: Int, nextEvent: () -> Unit) {
        if (VipBilling.isVip()) nextEvent() else Toast.makeText(activity, R.string.vip_required, Toast.LENGTH_SHORT).show()
    }
}
