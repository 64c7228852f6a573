/*
 * Handles the category response for fetchQuoteFormData. Error or result, it first clears
 * isEditable. An error goes to handleError, a successful response to showCategories, and an
 * unsuccessful one to showApiError.
 */
package app.supplier.ui

import android.content.Context
import app.model2.CategoriesResponse
import network.logging.ApiSubscriber

class QuoteFormSubscriber(
    private val sheet: QuoteAddProductSheet,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<CategoriesResponse>(context, showLoader){
    override fun onError(e: Throwable) {
        super.onError(e)
        sheet.contentBinding.isEditable = false
        sheet.handleError(e)
    }

    override fun onNext(t: CategoriesResponse) {
        super.onNext(t)
        sheet.contentBinding.isEditable = false

        if (t.success)
            sheet.showCategories(t)
        else
            sheet.showApiError(t)
    }
}
