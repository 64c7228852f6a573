/*
 * Shows one CMS page in a WebView. onCreate wires the view and loader and calls loadPage, which
 * shows the loader and sends the page id. The answer then goes to showPage, showFailure or
 * handleError, and each of these hides the loader first. Retry runs loadPage again.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkUtils
import app.listeners.CmsPageObserver
import app.listeners.CmsPageWebViewClient
import app.seller.model.CmsPageData
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.CmsPageClickListener

/**
 * A CMS page of the shop (extras cmsPageId, cmsPageTitle): its content from the server, whose links
 * open outside the page.
 */
class CmsPageActivity : BaseActivity() {

    lateinit var webView: WebView
    private lateinit var loader: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cms_page)
        // The layout must hold both ids, or !! throws here.
        webView = findViewById<WebView>(R.id.cms_page_info_web_view)!!
        loader = findViewById<View>(R.id.loader)!!
        webView.webViewClient = CmsPageWebViewClient(this)
        // The title from the extra shows until showPage replaces it with the server's title.
        title = intent.getStringExtra("cmsPageTitle")
        loadPage()
    }

    private fun loadPage() {
        loader.visibility = View.VISIBLE
        ApiClient.getCmsPageData(this, intent.getStringExtra("cmsPageId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CmsPageObserver(this, this, false))
    }

    companion object {

        @JvmStatic
        fun showPage(activity: CmsPageActivity, data: CmsPageData) {
            activity.loader.visibility = View.GONE
            activity.title = data.title
            // The content is an HTML string in UTF-8; with no base URL, relative paths in it have
            // nothing of the shop's to resolve against.
            activity.webView.loadDataWithBaseURL(null, data.content, "text/html", "UTF-8", null)
        }

        @JvmStatic
        fun showFailure(activity: CmsPageActivity, data: CmsPageData) {
            activity.loader.visibility = View.GONE
            activity.onFailureResponse(data)
        }

        /** A failed request offers to retry or to leave the page. */
        @JvmStatic
        fun handleError(activity: CmsPageActivity, e: Throwable) {
            activity.loader.visibility = View.GONE
            // Not cancellable: the customer must retry or close.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, CmsPageClickListener(0, activity))
                .setNegativeButton(R.string.close, CmsPageClickListener(1, activity))
                .show()
        }

        @JvmStatic
        fun retry(activity: CmsPageActivity) = activity.loadPage()
    }
}
