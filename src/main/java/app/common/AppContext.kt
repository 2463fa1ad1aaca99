package app.common

import android.content.Context

/** The application context, set when the app starts. */
object AppContext {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun get(): Context = context
}
