package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.webkit.WebView

/** Plays a product video (extra videoUrl) in a web view. */
class MediaPlayerWebviewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("videoUrl") ?: "")
    }
}
