/*
 * Sends a quotation from a bottom sheet and reports the result with dialogs. loadData turns
 * loading on and posts the QuotationData. ProductSubscriber handles the reply and calls back into
 * showErrorDialog or showFailureDialog. The presenter keeps no state of its own: everything it
 * touches lives on the sheet, which must still be attached because its context is forced non-null.
 */
package app.quote.ui

import android.content.DialogInterface
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.model2.QuotationData
import app.binding.StringResourceIds
import com.lorvilia.mobikul.activities.BaseActivity
import app.seller.model.ApiResponse
import app.supplier.ui.SendQuoteBottomSheet
import app.binding.StringResourceIds as LoggingStringResourceIds
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.b2b.api.sendQuotation2

class FormPresenter(val fragment: SendQuoteBottomSheet) {

    fun loadData(data: QuotationData) {
        fragment.getBinding().setLoading(true)
        // The request runs on the IO scheduler, and its result is observed on the main thread.
        sendQuotation2(fragment.context!!, data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ProductSubscriber(this, fragment.context!!, true))
    }

    /**
     * The cast requires an ApiResponse. The dialog's single OK button only dismisses it.
     */
    fun showErrorDialog(response: Any) {
        DialogHelper.showDialog(
                fragment.context!! as BaseActivity,
                fragment.getString(StringResourceIds.error),
                (response as ApiResponse).message,
                false,
                fragment.getString(StringResourceIds.ok),
                DismissListener,
                "",
                null
        )
    }

    /**
     * Try again only dismisses the dialog and does not call loadData. Close also hides the sheet's
     * progress.
     */
    fun showFailureDialog(e: Throwable) {
        DialogHelper.showDialog(
                fragment.context as BaseActivity,
                fragment.getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(fragment.context!!, e),
                false,
                fragment.getString(StringResourceIds.try_again),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                },
                fragment.getString(LoggingStringResourceIds.close),
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    fragment.setProgressVisible(false)
                }
        )
    }
}
