/*
 * Shows a loading dialog when a page starts only while the activity's isActive is true; a finished
 * page dismisses it and clears isActive, so later loads show none.
 */
package app.listeners

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.StringResourceIds
import com.lorvilia.mobikul.activities.MediaPlayerWebviewActivity

/**
 * Custom web view client resource
 */
class MediaPlayerWebViewClient(private val activity: MediaPlayerWebviewActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        if (activity.mProgressDialog != null) {
            activity.mProgressDialog!!.dismiss()
        }
        activity.isActive = false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (activity.isActive) {
            // Any earlier dialog is dismissed first so that replacing the field does not leave one
            // on screen.
            activity.mProgressDialog?.dismiss()
            activity.mProgressDialog = ProgressDialog.show(
                    activity, null, activity.getString(StringResourceIds.loading), true)
            activity.mProgressDialog!!.setCanceledOnTouchOutside(false)
        }
    }
}
