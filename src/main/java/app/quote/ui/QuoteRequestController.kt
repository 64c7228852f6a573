/*
 * Saves a ProfileLinks model through saveUrlSettings2 and reports problems in dialogs.
 * requestQuote sets the loading flag, runs the request on an io thread and delivers it on the main
 * thread to QuoteRequestSubscriber. That subscriber clears the flag and calls back into
 * showResponseError or showError. Both dialogs are built on the fragment's context, which
 * therefore has to be a BaseActivity.
 */
package app.quote.ui

import android.content.DialogInterface
import app.binding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import app.supplier.ProfileLinks
import app.supplier.ui.UrlSettingsFragment
import app.b2b.api.saveUrlSettings2
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuoteRequestController(val fragment: UrlSettingsFragment) {
    fun requestQuote(model: ProfileLinks) {
        // QuoteRequestSubscriber clears this flag again in either callback.
        fragment.getContentViewBinding().setLoading(true)
        saveUrlSettings2(fragment.context!!, model)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                QuoteRequestSubscriber(
                    this,
                    fragment.context!!, true
                )
            )
    }

    /**
     * Server refusals get a single OK button that only dismisses the dialog; response has to be an
     * ApiResponse or the cast fails.
     */
    fun showResponseError(response: Any) {
        DialogHelper.showDialog(
            fragment.context!! as BaseActivity,
            fragment.getString(StringResourceIds.error),
            (response as ApiResponse).message, false,
            fragment.getString(StringResourceIds.ok), DismissDialogListener, "", null
        )
    }

    /**
     * "Try again" sends the links again; "close" only ends the loading.
     */
    fun showError(e: Throwable) {
        DialogHelper.showDialog(
            fragment.context as BaseActivity,
            fragment.getString(StringResourceIds.oops),
            NetworkUtils.getErrorMessage(fragment.context!!, e),
            false,
            fragment.getString(StringResourceIds.try_again),
            unnamed.ProfileDialogClickListener(0, this),
            fragment.getString(app.databinding.StringResourceIds.close),
            unnamed.ProfileDialogClickListener(1, this))
    }
}
