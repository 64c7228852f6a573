/*
 * Sends the text typed in a QuoteMessageSheet as a quote message and reports the outcome in
 * dialogs. The request runs on the io scheduler, and QuoteMessageSubscriber2 receives it on the
 * main thread and calls showResponse or showError. The error dialog's try-again button calls
 * sendMessage again with a null view.
 */
package app.quote.ui

import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity
import app.b2b.api.sendSupplierQuoteMessage2
import app.checkout.DialogHelper
import app.checkout.KeyboardHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.binding.StringResourceIds
import app.seller.model.ApiResponse
import app.supplier.ui.QuoteMessageSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuoteMessagePresenter(val fragment: QuoteMessageSheet) {

    fun sendMessage(view: View?) {
        if (fragment.mContentViewBinding.message.text.toString().isNotEmpty()) {
            // view is null when ResendClickListener retries, so the keyboard is left alone in that
            // case.
            if (view != null) {
                KeyboardHelper.hideKeyboard(view)
            }

            fragment.mContentViewBinding.setLoading(true)
            val quoteId = fragment.arguments?.getString("quote_id")
            // A missing "quote_id" makes the quoteId!! below throw. getInt gives 0 for a missing
            // type, and quoteType is null only when the sheet has no arguments.
            val quoteType = fragment.arguments?.getInt("quote_message_type")
            sendSupplierQuoteMessage2(fragment.context!!,
                quoteId!!,
                fragment.mContentViewBinding.message.text.toString(),
                quoteType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(QuoteMessageSubscriber2(this, quoteType, fragment.context!!, true))
        } else {
            ToastHelper.showToast(fragment.context!!,fragment.getString(StringResourceIds.please_enter_message))
        }
    }

    /**
     * Shows the server's message with an OK button whose listener also hides the sheet's progress.
     */
    internal fun showResponse(response: Any) {
        DialogHelper.showDialog(
            (fragment.activity as BaseActivity?)!!,
            fragment.getString(StringResourceIds.error),
            (response as ApiResponse).message,
            false,
            fragment.getString(StringResourceIds.ok),
            HideProgressListener(this),
            "",
            null
        )
    }

    /**
     * Try again resends through ResendClickListener, while close only dismisses the dialog.
     */
    internal fun showError(e: Throwable) {
        DialogHelper.showDialog(
            fragment.activity as BaseActivity?,
            fragment.getString(StringResourceIds.oops),
            NetworkUtils.getErrorMessage(fragment.context!!, e),
            false,
            fragment.getString(StringResourceIds.try_again),
            ResendClickListener(this),
            fragment.getString(com.wk.networking.R.string.close),
            CloseListener
        )
    }

}
