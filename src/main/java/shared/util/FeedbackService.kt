package shared.util

import androidx.core.content.ContextCompat
import app.common.AppContext
import com.norbelia.total.R
import com.norbelia.total.net.retrofit.exception.ApiException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Posts feedback to the feedback server (address: string setting feedback_url); answers on the main thread. */
class FeedbackService {

    fun feedback(
        pkg: String, content: String, contact: String, appName: String,
        deviceType: String, version: String, model: String,
    ): Single<String> {
        val context = AppContext.get()
        val url = context.getString(R.string.feedback_url)
        val form = listOf(
            "package" to pkg, "content" to content, "contact" to contact, "app_name" to appName,
            "device_type" to deviceType, "version" to version, "model" to model,
        ).joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        return Single.fromCallable { post(url, form) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
    }

    private fun post(url: String, form: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            val answer = JSONObject(stream.bufferedReader().use { it.readText() })
            val code = answer.optInt("code", -1)
            if (code != 0) throw ApiException(code, answer.optString("msg"))
            return answer.optString("msg")
        } finally {
            connection.disconnect()
        }
    }
}
