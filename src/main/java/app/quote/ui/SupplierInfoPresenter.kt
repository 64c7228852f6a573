/*
 * Saves supplier account info from the supplier-info sheet and shows error dialogs for the result.
 * loadSupplierInfo sends the data along with the string supplier_info on the io scheduler and
 * delivers the result on the main thread to a ResultSubscriber built with this presenter.
 */
package app.quote.ui

import android.content.DialogInterface
import app.b2b.api.saveSupplierAccountInfo
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import app.supplier.Supplier
import app.supplier.ui.SupplierInfoBottomSheet
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SupplierInfoPresenter(@JvmField val fragment: SupplierInfoBottomSheet) {


    fun loadSupplierInfo(data: Supplier) {
        // Unlike the company-info save, here the loading flag is raised before the request is
        // built.
        fragment.getBinding().setLoading(true)

        saveSupplierAccountInfo(
            fragment.context!!, data, "supplier_info"
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ResultSubscriber(this, fragment.context!!, true))
    }

    /**
     * Show response error dialog
     *
     * @param response the api response
     */
    fun showResponseError(response: Any) {
        // The response must be an ApiResponse or the cast throws; the single OK button uses
        // DismissClickListener3.
        DialogHelper.showDialog(
            fragment.context!! as BaseActivity,
            fragment.getString(R.string.error),
            (response as ApiResponse).message,
            false,
            fragment.getString(R.string.ok),
            DismissClickListener3,
            "",
            null
        )
    }

    /**
     * Show error dialog
     *
     * @param e the throwable
     */
    fun showError(e: Throwable?) {
        // Both buttons only dismiss the dialog and no request is sent again; e must be non-null.
        DialogHelper.showDialog(
            fragment.context as BaseActivity,
            fragment.getString(R.string.oops),
            NetworkUtils.getErrorMessage(fragment.context!!, e!!),
            false,
            fragment.getString(R.string.try_again),
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() },
            fragment.getString(com.lorvilia.mobikul.R.string.close),
            DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }
        )
    }


}
