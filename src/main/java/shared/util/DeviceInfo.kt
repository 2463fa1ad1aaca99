package shared.util

import android.content.Context
import android.os.Build
import com.norbelia.total.R

object DeviceInfo {
    fun getDeviceType(context: Context): String = context.getString(
        if (context.resources.configuration.smallestScreenWidthDp >= 600) R.string.device_tablet else R.string.device_phone
    )

    fun getMobileName(): String = Build.MANUFACTURER + " " + Build.MODEL
}
