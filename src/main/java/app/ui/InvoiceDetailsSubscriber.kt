/*
 * Routes an invoice-details API result to ProductDetailsFragment. Both paths first run the
 * ApiSubscriber base handling, then turn off the fragment's loading flag before handing over the
 * response or error.
 */
package app.ui

import android.content.Context
import app.checkout.model.InvoiceDetailsResponse
import network.logging.ApiSubscriber

/**
 * Passes invoice detail results to ProductDetailsFragment, and clears loading on both error and
 * response.
 */
class InvoiceDetailsSubscriber(
    private val presenter: ProductDetailsFragment,
    context: Context?,
    shouldShowLoader: Boolean
) : ApiSubscriber<InvoiceDetailsResponse>(context, shouldShowLoader) {
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContentViewBinding.setLoading(false)
        presenter.showError(e)
    }

    override fun onNext(invoiceDetailsData: InvoiceDetailsResponse) {
        super.onNext(invoiceDetailsData)
        presenter.mContentViewBinding.setLoading(false)
        // A successful response is appended; a failed one still reaches the fragment, via
        // showDetails.
        if (invoiceDetailsData.isSuccess()) {
            presenter.appendDetails(invoiceDetailsData)
        } else {
            presenter.showDetails(invoiceDetailsData)
        }
    }
}
