/*
 * Loads the seller's products page by page. page names the next page to ask for. loadProducts
 * requests it with the filter fields, and handleSuccess replaces the list on page 1 or appends,
 * then advances page. The scroll listener, filter launcher and dialog fragment set page and the
 * filters through the setters before loadProducts or onCleared runs. The adapter wraps the first
 * page's product list, so later pages appended to that same list show after notifyDataSetChanged.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.ProductSalesList
import app.order.adapters.SellerProductAdapter
import app.seller.listeners.SellerProductsListRetryListener
import app.seller.listeners.SellerProductsListScrollListener
import app.seller.listeners.SellerProductsListSubscriber
import app.seller.fragment.ProductsFilterDialogFragment
import app.seller.ui.SellerProductsFilterLauncher
import app.ui.binding2.ActivitySellerProductsBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's products, a page at a time as the list is scrolled, narrowed by name, creation dates and status.
 */
class SellerProductsListActivity : BaseActivity(), ProductsFilterDialogFragment.Callback {

    lateinit var mContentViewBinding: ActivitySellerProductsBinding
    lateinit var productAdapter: SellerProductAdapter
    /**
     * Empty until the first page arrives; getProductsModel hands out this object.
     */
    var productSalesList = ProductSalesList()
    val titleInfo: AppCompatTextView get() = mContentViewBinding.titleInfo

    /**
     * Starts at 1 and rises after each success, so it always names the page not yet loaded.
     */
    private var page = 1
    private var query = ""
    private var fromDate = ""
    private var toDate = ""
    private var status = 0
    private var statusFilter = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_products)
        supportActionBar?.title = getString(R.string.seller_products)
        mContentViewBinding.productsRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.productsRv.addOnScrollListener(SellerProductsListScrollListener(this))
        mContentViewBinding.setLoading(true)
        loadProducts()
    }

    /** Loads the next page (the first after a filter). */
    fun loadProducts() {
        mContentViewBinding.setLoading(true)
        // Sends query, the dates and statusFilter as they are set now. Data is fetched on io and
        // delivered on the main thread.
        PaymentRepository.getSellerProductList(this, page, query, fromDate, toDate, statusFilter)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerProductsListSubscriber(this, this, false))
    }

    fun handleSuccess(list: ProductSalesList) {
        // Page 1 replaces everything, adapter included. A missing product list becomes empty, so
        // later appends and the empty check never meet null.
        if (page == 1) {
            productSalesList = list
            if (list.productList == null) list.productList = ArrayList()
            productAdapter = SellerProductAdapter(this, list.productList!!)
            mContentViewBinding.productsRv.adapter = productAdapter
        } else {
            productSalesList.totalCount = list.totalCount
            // A null page adds nothing, and totalCount takes the latest reply's value.
            productSalesList.productList!!.addAll(list.productList ?: ArrayList())
            productAdapter.notifyDataSetChanged()
        }
        // Example: page 1 loads and page becomes 2; the next load asks for 2, and page becomes 3.
        page++
        mContentViewBinding.setProductListResponse(productSalesList)
        mContentViewBinding.setProductSales(productSalesList)
        // The empty text is bound only when no product is listed, and null otherwise.
        mContentViewBinding.setEmptyLayoutModel(if (productSalesList.productList!!.isEmpty()) getEmptyLayoutModel() else null)
        mContentViewBinding.executePendingBindings()
    }

    fun handleError(e: Throwable) {
        mContentViewBinding.setLoading(false)
        // Turns loading off before the dialog. Close has no listener and just dismisses.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setPositiveButton(StringResourceIds.try_again, SellerProductsListRetryListener(this))
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }

    fun getProductsModel(): ProductSalesList = productSalesList

    fun getEmptyLayoutModel(): String = getString(R.string.no_products_found)

    fun showLoading(loading: Boolean) = mContentViewBinding.setLoading(loading)

    fun setPage(page: Int) {
        // Set to 1 before a fresh load so handleSuccess replaces the list rather than appending to
        // it.
        this.page = page
    }

    fun setQuery(query: String) {
        this.query = query
    }

    fun setFromDate(date: String) {
        fromDate = date
    }

    fun setToDate(date: String) {
        toDate = date
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setStatusFilter(filter: String) {
        statusFilter = filter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_filter) SellerProductsFilterLauncher(this).showFilterDialog()
        return super.onOptionsItemSelected(item)
    }

    /** An edited product was saved (ProductItemHandler's request 1011): the first page again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011 && resultCode == RESULT_OK) {
            // Reset first; without it the reload would append after the last loaded page.
            page = 1
            loadProducts()
        }
    }

    /** The filter was applied or reset: the first page again. */
    override fun onCleared() = loadProducts()
}
