/*
 * Sends a typed message about a quote and reports failures in dialogs. sendMessage reads the quote
 * id and message type from the fragment's arguments. It runs the request on an io thread and
 * delivers the result on the main thread to QuoteMessageSubscriber, which calls back into
 * showError or showResponseError. Network errors offer a retry through SendRetryListener, which
 * calls sendMessage again without a view. Server refusals get an OK button whose
 * CloseQuoteDialogListener also hides the progress view.
 */
package app.quote.ui

import android.view.View
import app.b2b.api.approveOrRejectCustomerQuote2
import app.binding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.seller.model.ApiResponse
import app.supplier.ui.QuoteMessageFragment
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuoteMessageController(val fragment: QuoteMessageFragment) {
    fun sendMessage(view: View?) {
        // Only length is checked, so a message of blanks such as "  " (length 2) is still sent; an
        // empty field shows a toast instead.
        if (fragment.contentBinding.message.text.toString().length > 0) {
            // Retries pass null, so the keyboard is left alone then.
            if (view != null) {
                ValidationUtils.KeyboardHelper.hideKeyboard(view)
            }
            fragment.contentBinding.setLoading(true)
            approveOrRejectCustomerQuote2(
                fragment.context!!,
                if (fragment.arguments != null) fragment.arguments!!.getString("quote_id")!! else null!!,
                fragment.contentBinding.message.text.toString(),
                if (fragment.arguments != null) fragment.arguments!!.getInt("quote_message_type") else null
            ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(QuoteMessageSubscriber(this, fragment.context!!, true))
            return
        }
        ToastHelper.shower.showToast(fragment.context!!, fragment.getString(StringResourceIds.please_enter_message))
    }

    /**
     * response must be an ApiResponse, or the cast throws ClassCastException.
     */
    fun showResponseError(response: Any) {
        DialogHelper.showDialog(
            (fragment.activity as BaseActivity?)!!,
            fragment.getString(StringResourceIds.error),
            (response as ApiResponse).message, false,
            fragment.getString(StringResourceIds.ok), CloseQuoteDialogListener(this), "",
            null
        )
    }

    fun showError(e: Throwable) {
        DialogHelper.showDialog(
            fragment.activity as BaseActivity?,
            fragment.getString(StringResourceIds.oops),
            NetworkUtils.getErrorMessage(fragment.context!!, e), false,
            fragment.getString(StringResourceIds.try_again),
            SendRetryListener(this),
            fragment.getString(app.databinding.StringResourceIds.close),
            DismissErrorDialogListener
        )
    }
}
