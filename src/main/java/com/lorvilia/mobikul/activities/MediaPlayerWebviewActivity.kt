/*
 * Plays the video at the videoUrl extra in a web view with JavaScript on. Page loading is handed
 * to a MediaPlayerWebViewClient that gets this activity, and so its mProgressDialog and isActive
 * fields.
 */
package com.lorvilia.mobikul.activities

import android.app.ProgressDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.ui.binding.WebViewBinding2

/** Plays a product video (extra videoUrl) in a web view. */
class MediaPlayerWebviewActivity : BaseActivity() {

    /** The loading dialog shown while the first page loads (`MediaPlayerWebViewClient`). */
    var mProgressDialog: ProgressDialog? = null
    var isActive = true
    lateinit var mContentViewBinding: WebViewBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_media_player_webview)
        val webView = mContentViewBinding.webView
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = app.listeners.MediaPlayerWebViewClient(this)
        webView.loadUrl(intent.getStringExtra("videoUrl") ?: "")
    }
}
