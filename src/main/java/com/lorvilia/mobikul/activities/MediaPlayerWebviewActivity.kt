package com.lorvilia.mobikul.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.webkit.WebView

/** Plays a product video (extra videoUrl) in a web view. */
class MediaPlayerWebviewActivity : BaseActivity() {

    /** The loading dialog shown while the first page loads (`MediaPlayerWebViewClient`). */
    var mProgressDialog: ProgressDialog? = null
    var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = app.listeners.MediaPlayerWebViewClient(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("videoUrl") ?: "")
    }
}
