package app.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens a link of a page in the app that views it (a browser, the mail or the phone app).
 */
object UrlOpener {

    @JvmStatic
    fun open(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
