/*
 * Loads a payment gateway page in a WebView and passes the result back to the calling activity.
 * onCreate clears cookies, installs the clients, starts loading and shows a wait dialog, which
 * PaymentWebViewClient dismisses when a page finishes. The activity ends with RESULT_OK either
 * when a page starts on an address containing a configured return path or when back is pressed
 * with no page history. In both cases the caller reads the target address from the "redirect_url"
 * extra.
 */
package com.lorvilia.mobikul.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import app.shop.core.R
import app.ui.binding.PaymentWebViewBinding
import app.checkout.DeviceUtils
import app.checkout.CheckoutConfig
import app.listeners.PaymentWebChromeClient

class WebPaymentActivity : BaseActivity() {

    private lateinit var binding: PaymentWebViewBinding

    private var progressDialog: ProgressDialog? = null
    private var showProgress = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_payment)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)
        // The server receives the store, customer token and quote from these stored preferences,
        // and the payment method is fixed in the query. The gateway's address is a setting.
        val redirectUrl = "${CheckoutConfig.paymentGatewayUrl}mobilehttp/checkout/payuredirect/?storeId=${DeviceUtils.getStoreId(this)}&customerToken=${DeviceUtils.getCustomerToken(this)}&quoteId=${DeviceUtils.getQuoteId(this)}&paymentMethod=mppayumoney"

        with(binding.paymentWebview) {
            with(settings) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                settings.javaScriptCanOpenWindowsAutomatically=true
                settings.setSupportMultipleWindows(true)
            }
            // On API 21 and later the cookies are removed asynchronously, and passing null means
            // no callback reports when that is done. Older versions use the deprecated synchronous
            // call.
            if (Build.VERSION.SDK_INT >= 21) {
                CookieManager.getInstance().removeAllCookies(null)
            } else {
                CookieManager.getInstance().removeAllCookie()
            }
            webChromeClient = PaymentWebChromeClient(this@WebPaymentActivity)
            webViewClient = PaymentWebViewClient()
            loadUrl(redirectUrl)
        }
        if (showProgress) {
            // Tapping outside does not close the dialog, so it stays until onPageFinished
            // dismisses it.
            progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait), true)
            progressDialog!!.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Returning true without adding items gives the activity an empty options menu.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Back steps through page history first. Only on the first page does it end the activity,
     * sending the cart path as "redirect_url".
     */
    public override fun onBackPressed() {
        if (binding.paymentWebview.canGoBack()) {
            binding.paymentWebview.goBack()
        } else {
            val returnIntent = Intent().apply {
                putExtra("redirect_url", CheckoutConfig.cartPath)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    fun showProgress(shouldShow: Boolean) {
        showProgress = shouldShow
    }

    private inner class PaymentWebViewClient : WebViewClient() {
        /**
         * Runs for each finished page, dismissing the wait dialog if one was shown and clearing
         * showProgress.
         */
        override fun onPageFinished(view: WebView, url: String) {
            progressDialog?.let { progressDialog?.dismiss() }
            showProgress = false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // allUrls must hold at least six entries, because indices 0 to 5 are read. The test is
            // a substring match, so a return path anywhere in the address, query included, ends
            // the activity as soon as that page starts loading.
            if(url.contains(CheckoutConfig.allUrls[0]) ||url.contains(CheckoutConfig.allUrls[1])||url.contains(CheckoutConfig.allUrls[2])||url.contains(CheckoutConfig.allUrls[3])||url.contains(CheckoutConfig.allUrls[4])||url.contains(CheckoutConfig.allUrls[5])) {
                val returnIntent = Intent()
                returnIntent.putExtra("redirect_url", url)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }

        /**
         * Defers to the default WebViewClient handling, which cancels the load on a certificate
         * error.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
