package com.norbelia.total.net.retrofit.exception

import app.common.AppContext
import com.norbelia.total.R
import java.io.IOException

/** An error answer from the app's server: its code and message. */
class ApiException(val code: Int, message: String) : Exception(message)

object ApiErrorCodeDesc {
    /** The text shown for a failed request. */
    fun getDesc(error: Throwable): String = when (error) {
        is ApiException -> error.message ?: AppContext.get().getString(R.string.request_failed)
        is IOException -> AppContext.get().getString(R.string.network_error)
        else -> error.message ?: AppContext.get().getString(R.string.request_failed)
    }
}
