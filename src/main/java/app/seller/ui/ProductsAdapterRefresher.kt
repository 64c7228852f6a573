package app.seller.ui

import com.lorvilia.mobikulmp.activities.SellerProductsListActivity

/**
 * Refreshes the seller's product list and shows the empty layout when no products are left.
 */
class ProductsAdapterRefresher(val owner: ProductDeleteObserver) : Runnable {

	/**
	 * Every cast here throws unless owner.host sits in SellerProductsListActivity.
	 */
	override fun run() {
		val productsRv = (owner.host.context as SellerProductsListActivity).mContentViewBinding.productsRv
		productsRv.adapter!!.notifyDataSetChanged()
		// The empty layout is bound only once no products remain.
		if ((owner.host.context as SellerProductsListActivity).getProductsModel().productList!!.size == 0) {
			(owner.host.context as SellerProductsListActivity).mContentViewBinding.setEmptyLayoutModel((owner.host.context as SellerProductsListActivity).getEmptyLayoutModel())
			(owner.host.context as SellerProductsListActivity).mContentViewBinding.executePendingBindings()
		}
	}
}
