package shared.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norbelia.total.R

/** Opens the app's web pages in the browser; their addresses are string settings. */
object WebPages {
    fun openUserAgreement(activity: Activity) =
        openUrl(activity, activity.getString(R.string.user_agreement_url), activity.getString(R.string.user_agreement))

    fun openUserPrivacy(activity: Activity) =
        openUrl(activity, activity.getString(R.string.privacy_url), activity.getString(R.string.privacy_policy))

    fun openUrl(activity: Activity, url: String, title: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Intent.EXTRA_TITLE, title))
    }
}
