package shared.util

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.norbelia.total.R

/** A small non-cancelable dialog with a spinner and a message. */
class LoadingDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        private var message: String? = null

        fun setMessage(message: String?) = apply { this.message = message }

        fun create(): LoadingDialog {
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val content = LinearLayout(context)
            content.setPadding(padding, padding, padding, padding)
            content.addView(ProgressBar(context))
            content.addView(TextView(context).apply {
                text = message ?: context.getString(R.string.loading_message)
                setPadding(padding, 0, 0, 0)
            })
            return LoadingDialog(context).apply {
                setContentView(content)
                setCancelable(false)
            }
        }
    }
}
