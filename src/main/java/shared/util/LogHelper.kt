package shared.util

import android.util.Log

object LogHelper {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    @JvmStatic
    fun logError(msg: String) {
        Log.e("LogHelper", msg)
    }
}
