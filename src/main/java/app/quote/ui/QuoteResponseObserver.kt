/*
 * Subscriber for the sign-up call that clears the binding's enabled flag on both error and result,
 * then hands each outcome back to the owner.
 */
package app.quote.ui

import android.content.Context
import app.checkout.model.CustomerProfile
import network.logging.ApiSubscriber

/**
 * Observes the supplier sign-up API response for [SupplierSignup].
 */
internal class QuoteResponseObserver(
    val owner: SupplierSignup,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<CustomerProfile>(context, showLoader) {

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.mFragmentContext.mContentViewBinding.enabled = false
        owner.showThrowableError(e)
    }

    override fun onNext(signUpResponseModel: CustomerProfile) {
        super.onNext(signUpResponseModel)
        owner.mFragmentContext.mContentViewBinding.enabled = false
        // Only a true success flag saves the session; otherwise the owner shows the response's
        // error.
        if (signUpResponseModel.success) {
            owner.saveCustomerSession(signUpResponseModel)
        } else {
            owner.showErrorResponse(signUpResponseModel)
        }
    }
}
