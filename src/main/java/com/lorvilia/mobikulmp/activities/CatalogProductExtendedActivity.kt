/*
 * Reuses CatalogActivity's product list for one seller's collection. callApi asks ApiClient for a
 * "sellerCollection" page of the seller's products, with the catalog's current sort and filters.
 * CatalogProductSubscriber, given this activity, receives the answer, and showProductList passes a
 * response on to the inherited showProducts.
 */
package com.lorvilia.mobikulmp.activities

import androidx.appcompat.app.AlertDialog
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.seller.listeners.CatalogProductSubscriber
import app.seller.model.catalog.ProductListResponse
import com.lorvilia.mobikul.activities.CatalogActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.CatalogProductExtendedClickListener

/**
 * A seller's product collection (extras sellerId, catalogTitle), listed as a catalog is.
 */
class CatalogProductExtendedActivity : CatalogActivity() {

    override fun callApi() {
        mContentViewBinding.setLoading(true)
        // pageNumber is post-incremented, so each call asks for the next page. A missing sellerId
        // extra is sent as "0".
        ApiClient.getProductCollectionData(this, "", "sellerCollection", intent.getIntExtra("sellerId", 0).toString(),
            pageNumber++, sortData.toString(), getAppliedFilters().toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CatalogProductSubscriber(this, this, false))
    }

    fun showProductList(response: ProductListResponse) {
        showProducts(response)
    }

    override fun onErrorResponse(error: Throwable) {
        // Network errors show a dialog that can't be cancelled, with the error's message.
        // CatalogProductExtendedClickListener gets 0 for try again and 1 for close.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, CatalogProductExtendedClickListener(0, this))
            .setNegativeButton(StringResourceIds.close, CatalogProductExtendedClickListener(1, this))
            .setCancelable(false)
            .show()
    }
}
