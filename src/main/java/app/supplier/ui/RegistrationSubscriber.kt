/*
 * Receives a QuoteOverview result for SupplierResponseFragment. Each outcome runs the base
 * handling and clears the binding's enabled flag. Success then shows the supplier responses, while
 * a failed overview or an error goes to the fragment's handlers.
 */
package app.supplier.ui

import android.content.Context
import app.model2.QuoteOverview

internal class RegistrationSubscriber(private val owner: SupplierResponseFragment, context: Context, showLoader: Boolean) : network.logging.ApiSubscriber<QuoteOverview>(context, showLoader) {

    override fun onNext(t: QuoteOverview) {
        super.onNext(t)
        owner.contentViewBinding.enabled = false
        if (t.success) {
            owner.showItems(t.supplierResponses)
        } else {
            owner.handleResponse(t)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.contentViewBinding.enabled = false
        owner.showError(e)
    }
}
