/*
 * Intercepts link loads in the CMS web view so that the web view itself never navigates. Links
 * containing goo.gl go to the maps app if it is installed, and any other link goes to
 * UrlOpener.open. Both overloads always return true.
 */
package app.listeners

import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.checkout.UrlOpener
import com.lorvilia.mobikul.activities.CmsPageActivity

class CmsPageWebViewClient(val activity: CmsPageActivity) : WebViewClient() {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.contains("goo.gl")) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            // resolveActivity returns null when no installed app matches the intent and package,
            // and then startActivity is skipped.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
            // The link is consumed here whether or not the maps app started, so it never reaches
            // UrlOpener.
            return true
        }
        UrlOpener.open(activity, url)
        return true
    }

    /**
     * Overload for API 24 and up, where the URL arrives inside the request. It follows the same
     * steps as the string version above.
     */
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.contains("goo.gl")) {
            val uri = Uri.parse(request.url.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.google.android.apps.maps")
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
            return true
        }
        UrlOpener.open(activity, request.url.toString())
        return true
    }
}
