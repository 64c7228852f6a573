package app.ui.actions

import android.content.Context
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

/** Handles the apply/remove coupon response. */
class ApplyCouponObserver(
    val owner: ProductFragmentHolder,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<ApiResponse>(context, showLoader) {

    override fun onNext(applyOrRemoveCouponResponse: ApiResponse) {
        super.onNext(applyOrRemoveCouponResponse)
        owner.mFragmentContext.binding.isLoading = false
        // Nothing more is shown or loaded if the fragment is detached when the response arrives.
        val context = owner.mFragmentContext.context ?: return
        ToastHelper.showToast(context, applyOrRemoveCouponResponse.message)
        // Only a successful apply or remove refreshes the fragment.
        if (applyOrRemoveCouponResponse.success) {
            owner.mFragmentContext.refresh()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.mFragmentContext.binding.isLoading = false
        // The owner decides how to present the error.
        owner.showError(e)
    }
}
