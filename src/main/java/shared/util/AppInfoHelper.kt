package shared.util

import android.content.Context

object AppInfoHelper {
    /** The app's label as the launcher shows it. */
    fun getRealAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
