package shared.util

import android.app.Activity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

object StatusBarHelper {
    /** Lets the window paint the status bar in its own colour. */
    @JvmStatic
    fun prepareWindow(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Colours the status bar with a colour resource; lightMode gives it dark icons. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, lightMode: Boolean, colorRes: Int) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes))
        setStatusBarLightMode(activity, lightMode)
    }

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, lightMode: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightMode
    }
}
