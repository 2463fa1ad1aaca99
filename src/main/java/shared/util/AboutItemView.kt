package shared.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/** A tappable row of the about screen. */
class AboutItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    fun setOnItemClickListener(listener: (View) -> Unit) {
        setOnClickListener { listener(it) }
    }
}
