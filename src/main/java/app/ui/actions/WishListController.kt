/*
 * Drives the remove and add-to-cart requests for MyWishListActivity and shows the dialogs that
 * report their outcome. Each request sets isRemoving, turns on the loading state and serializes
 * the bound wish list. The call runs on the io scheduler, and its result is observed on the main
 * thread. The try-again button reruns the last request through WishListRetryListener, which reads
 * isRemoving, so each request must set the flag before it is sent.
 */
package app.ui.actions

import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.databinding.StringResourceIds
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.MyWishListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WishListController(val activity: MyWishListActivity) {
    /**
     * True after removeItem and false after addToCart; WishListRetryListener uses it to pick which
     * request to repeat.
     */
    var isRemoving = false

    /**
     * showErrorFor and showSuccessFor only forward to showErrorDialog and showSuccessMessage.
     */
    fun showErrorFor(apiResponse: ApiResponse) {
        showErrorDialog(apiResponse)
    }

    fun showSuccessFor(apiResponse: ApiResponse) {
        showSuccessMessage(apiResponse)
    }

    fun showErrorDialog(apiResponse: ApiResponse) {
        DialogHelper.showDialog(
            activity,
            activity.getString(StringResourceIds.error),
            apiResponse.message,
            false,
            activity.getString(StringResourceIds.dismiss),
            CancelListener,
            null,
            null
        )
    }

    /**
     * A thrown error gets two buttons: try again repeats the last request through
     * WishListRetryListener, and dismiss only closes the dialog.
     */
    fun showThrowableError(throwable: Throwable) {
        DialogHelper.showDialog(
            activity,
            activity.getString(StringResourceIds.error),
            NetworkUtils.getErrorMessage(activity, throwable),
            false,
            activity.getString(StringResourceIds.try_again),
            WishListRetryListener(this),
            activity.getString(StringResourceIds.dismiss),
            DismissListener3
        )
    }

    fun showSuccessMessage(apiResponse: ApiResponse) {
        ToastHelper.shower.showToast(activity, apiResponse.message)
        // The page is reset to 1 before loadWishList, so the list is fetched again from its first
        // page.
        activity.setPageNumber(1)
        activity.loadWishList()
    }

    fun removeItem() {
        isRemoving = true
        activity.mContentViewBinding.setLoading(true)
        // Removal sends the wish list as a JSON array to UpdateWishListObserver, while addToCart
        // sends it as a JSON object to AddToCartObserver.
        val requestJsonArray = activity.mContentViewBinding.wishlist!!.toJsonArray()
        network.logging.ApiClient.execute(activity, requestJsonArray)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(UpdateWishListObserver(this, activity, true))
    }

    fun addToCart() {
        isRemoving = false
        activity.mContentViewBinding.setLoading(true)
        val requestJsonObject = activity.mContentViewBinding.wishlist!!.toJsonObject()
        network.logging.ApiClient.execute(activity, requestJsonObject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(AddToCartObserver(this, activity, true))
    }
}
