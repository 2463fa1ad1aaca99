package app.common

import android.content.Context

object ScreenUtils {
    fun screenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context) = context.resources.displayMetrics.heightPixels

    fun px2dp(context: Context, px: Int) = (px / context.resources.displayMetrics.density + 0.5f).toInt()
}
