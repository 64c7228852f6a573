/*
 * Handles product search results for ProductSearchWatcher. Success and error both clear the
 * sheet's isEditable flag after the base handling, and only a success passes the results on to
 * showSearchResults.
 */
package app.supplier.ui

import android.content.Context
import app.model2.ProductListResponse
import network.logging.ApiSubscriber

class ProductSearchSubscriber(
    private val watcher: ProductSearchWatcher,
    context: Context, isShowLoader: Boolean
) : ApiSubscriber<ProductListResponse>(context, isShowLoader) {
    override fun onError(e: Throwable) {
        super.onError(e)
        watcher.sheet.contentBinding.isEditable = false
    }

    override fun onNext(t: ProductListResponse) {
        super.onNext(t)
        watcher.sheet.contentBinding.isEditable = false
        watcher.sheet.showSearchResults(t)
    }
}
