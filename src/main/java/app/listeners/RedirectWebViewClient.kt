/*
 * Watches page starts in a payment web view and, when the URL contains any of the first six
 * entries in CheckoutConfig.allUrls, returns it to the activity that started this one and closes
 * it.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import app.checkout.CheckoutConfig

/**
 * Kotlin class for redirect webview client.
 */

class RedirectWebViewClient(private val host : PaymentWebChromeClient) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        val logMessage = "onPageStarted  onCreateWindow: $url"
        // allUrls needs at least six entries, or this check throws.
        if (url.contains(CheckoutConfig.allUrls[0])||
                url.contains(CheckoutConfig.allUrls[1])||
                url.contains(CheckoutConfig.allUrls[2])||
                url.contains(CheckoutConfig.allUrls[3])||
                url.contains(CheckoutConfig.allUrls[4])||
                url.contains(CheckoutConfig.allUrls[5])) {
            val returnIntent = Intent()
            // The caller reads the matched URL from the "redirect_url" extra alongside RESULT_OK.
            returnIntent.putExtra("redirect_url", url)
            host.activity.setResult(Activity.RESULT_OK, returnIntent)
            host.activity.finish()
        }
    }
}
