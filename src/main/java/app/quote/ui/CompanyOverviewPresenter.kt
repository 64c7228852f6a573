/*
 * Saves a company overview in the background and reports failures in dialogs. loadCompanyOverview
 * sets the binding's loading flag and sends the save on the io scheduler. A
 * CompanyOverviewSubscriber gets the result on the main thread and calls showResponse for an
 * unsuccessful reply or showError for a failed request.
 */
package app.quote.ui

import com.lorvilia.mobikul.activities.BaseActivity
import app.b2b.api.saveSupplierCompanyOverview
import app.binding.StringResourceIds
import unnamed.ProfileUpdateDialogListener
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import app.supplier.CompanyOverview
import app.supplier.ui.CompanyOverviewFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompanyOverviewPresenter(val fragment: CompanyOverviewFragment) {

    fun loadCompanyOverview(data: CompanyOverview) {
        fragment.getContentViewBinding().setLoading(true)
        saveSupplierCompanyOverview(fragment.context!!, data, "company_overview")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CompanyOverviewSubscriber(this, fragment.context!!, true))
    }

    /**
     * response must be an ApiResponse or the cast throws, and the OK button only dismisses the
     * dialog.
     */
    internal fun showResponse(response: Any) {
        DialogHelper.showDialog(
            fragment.context!! as BaseActivity,
            fragment.getString(StringResourceIds.error),
            (response as ApiResponse).message,
            false,
            fragment.getString(StringResourceIds.ok),
            DismissListener2,
            "",
            null
        )
    }

    /**
     * Both buttons go to ProfileUpdateDialogListener with this presenter: try again with 0 and
     * close with 1.
     */
    internal fun showError(e: Throwable) {
        DialogHelper.showDialog(
            fragment.context as BaseActivity,
            fragment.getString(StringResourceIds.oops),
            NetworkUtils.getErrorMessage(fragment.context!!, e),
            false,
            fragment.getString(StringResourceIds.try_again),
            ProfileUpdateDialogListener(0,this),
            fragment.getString(com.wk.networking.R.string.close),
            ProfileUpdateDialogListener(1,this)
        )
    }

}
