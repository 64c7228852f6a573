/*
 * Adds one unit of a product, with no options, to the cart for the compare screen, and passes the
 * answer to AddToCartObserver2 with this object as its owner.
 */
package app.ui.actions

import android.content.Context
import app.product.config.CatalogProduct
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/** The compare screen's add-to-cart row: puts one of a product in the cart. */
class CompareOwnerAlt(val mContext: Context, val productList: ArrayList<CatalogProduct>) {

    /**
     * The request runs on the IO scheduler with a progress indicator and answers on the main
     * thread.
     */
    fun addToCart(productId: String) {
        ApiClient.addToCart(mContext, productId, "1", "{}").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AddToCartObserver2(this, mContext, true))
    }
}
