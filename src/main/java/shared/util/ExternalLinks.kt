package shared.util

import android.app.Activity
import com.norbelia.total.R

/** The app's source pages; their addresses are string settings. */
object ExternalLinks {
    fun toGitHub(activity: Activity) =
        WebPages.openUrl(activity, activity.getString(R.string.github_url), activity.getString(R.string.github))

    fun toGitee(activity: Activity) =
        WebPages.openUrl(activity, activity.getString(R.string.gitee_url), activity.getString(R.string.gitee))
}
