/*
 * Chrome client for the payment WebView. A page that opens a new window gets a child WebView added
 * inside the current one. JavaScript alert, confirm and prompt calls become themed AlertDialogs,
 * and their buttons answer the page through listener objects that hold its result. The activity
 * supplies the context and the button strings.
 */
package app.listeners

import android.os.Message
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.StringResourceIds
import app.databinding.StyleRes
import androidx.appcompat.app.AlertDialog.Builder
import com.lorvilia.mobikul.activities.WebPaymentActivity
import unnamed.JsResultClickListener

class PaymentWebChromeClient(val activity: WebPaymentActivity) : WebChromeClient() {
    /**
     * Builds the child WebView with JavaScript, DOM storage and multiple windows enabled. It hands
     * the view back through the message's WebViewTransport and sends the message so the new window
     * loads there. Returning true tells WebView that the window was created.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(activity).apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportMultipleWindows(true)
            }
        }
        view.addView(newWebView)
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()
        // Navigation inside the child view is handled by a RedirectWebViewClient built from this
        // client.
        newWebView.webViewClient = RedirectWebViewClient(this)
        return true
    }

    /**
     * Returning true means the page waits on result until it is confirmed or cancelled; only a yes
     * button is offered here.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Builder(activity, StyleRes.AlertDialogTheme)
                .apply {
                    setTitle(url)
                    setMessage(message)
                    setPositiveButton(activity.getString(StringResourceIds.yes), JsConfirmClickListener(result))
                }
                .create()
                .show()
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        Builder(activity, StyleRes.AlertDialogTheme)
                .apply {
                    setTitle(url)
                    setMessage(message)
                    // JsResultClickListener is given 0 for the yes button and 1 for cancel, and
                    // both buttons share the same result.
                    setPositiveButton(activity.getString(StringResourceIds.yes), JsResultClickListener(0, result))
                    setNegativeButton(activity.getString(StringResourceIds.cancel), JsResultClickListener(1, result))
                }
                .create()
                .show()
        return true
    }

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        Builder(activity, StyleRes.AlertDialogTheme)
                .apply {
                    setTitle(url)
                    setMessage(message)
                    setPositiveButton(activity.getString(StringResourceIds.yes), JsPromptClickListener(0, result))
                    setNegativeButton(activity.getString(StringResourceIds.cancel), JsPromptClickListener(1, result))
                }.create().show()
        return true
    }
}
