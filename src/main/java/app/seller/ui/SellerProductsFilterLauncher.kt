/*
 * Opens ProductsFilterDialogFragment over the seller products list, handing the dialog the list
 * activity first.
 */
package app.seller.ui

import app.seller.fragment.ProductsFilterDialogFragment
import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

class SellerProductsFilterLauncher(private val activity: SellerProductsListActivity) {
    fun showFilterDialog() {
        val dialogFragment = ProductsFilterDialogFragment.create()
        // The listActivity is assigned before show(), so it is already set when the dialog starts.
        dialogFragment.listActivity = activity
        dialogFragment.show(activity.supportFragmentManager, dialogFragment.tag)
    }
}
