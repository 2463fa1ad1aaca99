package app.common

import android.os.Handler
import android.os.Looper
import shared.util.LogHelper

/** Runs a named task on the main thread (now when called there). */
class TaskRunner {
    private val handler = Handler(Looper.getMainLooper())

    fun run(key: String, task: () -> Unit) {
        LogHelper.d("TaskRunner", key)
        if (Looper.myLooper() == Looper.getMainLooper()) task() else handler.post(task)
    }

    companion object {
        val instance = TaskRunner()
    }
}
