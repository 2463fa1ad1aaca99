package shared.util

import android.widget.Toast
import app.common.AppContext

object ToastHelper {
    @JvmStatic
    fun showText(text: String) {
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(text: String) = showText(text)

    @JvmStatic
    fun showRes(resId: Int) = showText(AppContext.get().getString(resId))
}
