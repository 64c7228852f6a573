/*
 * Sends the cart sheet's coupon and empty-cart requests and passes its back press and errors back
 * to it. Each request first sets the sheet loading, then runs on the io scheduler and delivers on
 * the main thread to an ApplyCouponObserver that holds this holder.
 */
package app.ui.actions

import app.ui.CartBottomSheetFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/** The cart binding's view model: back, coupon apply/remove and clear, sent for its sheet. */
class ProductFragmentHolder(val fragment: CartBottomSheetFragment) {

    val mFragmentContext: CartBottomSheetFragment get() = fragment

    fun onClickBackButton() = fragment.onBackPressed(false)

    /**
     * remove is only passed on to the API, so applying and removing a coupon share one observer.
     */
    fun applyCoupon(couponCode: String, remove: Boolean) {
        fragment.setLoading(true)
        ApiClient.applyCoupon(fragment.requireContext(), couponCode, remove).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(ApplyCouponObserver(this, fragment.requireContext(), false))
    }

    fun clearCart() {
        fragment.setLoading(true)
        ApiClient.emptyCart(fragment.requireContext()).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe(ApplyCouponObserver(this, fragment.requireContext(), false))
    }

    fun showError(e: Throwable) = CartBottomSheetFragment.handleError(fragment, e)
}
