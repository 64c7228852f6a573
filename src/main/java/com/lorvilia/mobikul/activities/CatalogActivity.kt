/*
 * Loads a catalog page by page. onCreate binds the toolbar, presenter and scroll listener, then
 * asks for the first page. callApi sends pageNumber, the sort array and the filter map as JSON
 * text, and the answer comes back to showProducts, showFailure or onErrorResponse. pageNumber ties
 * these together: it always points one past the page in flight.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.DeviceUtils
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.listeners.CatalogProductsObserver
import app.listeners.CatalogScrollListener
import app.order.adapters.CatalogProductGridAdapter
import app.seller.model.catalog.ProductListResponse
import app.ui.actions.CatalogNavigator
import app.ui.binding.ProductListBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CatalogClickListener

/**
 * The product list of a category or a carousel (extras catalogType, catalogTitle, catalogId), a page
 * at a time as the list scrolls, sorted by sortData ([code, 0 ascending | 1 descending]) and narrowed
 * by selectedFilters (attribute code to option id).
 */
open class CatalogActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProductListBinding
    /**
     * Sent as its JSON text, which is [] while nothing is chosen.
     */
    var sortData = JSONArray()
    /** The page the next request asks for. */
    var pageNumber = 1
    /**
     * Keyed by attribute code; choosing again for a code replaces the earlier option.
     */
    val selectedFilters: MutableMap<String, Any> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_catalog)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = intent.getStringExtra("catalogTitle")
        mContentViewBinding.setPresenter(CatalogNavigator(this))
        mContentViewBinding.productsRv.addOnScrollListener(CatalogScrollListener(this))
        callApi()
    }

    /**
     * Built fresh on every call, so a change to selectedFilters shows in the next request.
     */
    fun getAppliedFilters(): JSONObject = JSONObject(selectedFilters as Map<*, *>)

    /** Asks for page pageNumber and moves pageNumber on to the page after it. */
    open fun callApi() {
        // pageNumber++ sends the current value, then moves it on: from 1, the request asks for
        // page 1 and leaves pageNumber at 2.
        mContentViewBinding.setLoading(true)
        ApiClient.getProductCollectionData(this, "", intent.getStringExtra("catalogType") ?: "category", intent.getStringExtra("catalogId") ?: "",
            pageNumber++, sortData.toString(), getAppliedFilters().toString())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CatalogProductsObserver(this, this, false))
    }

    fun loadMore() {
        callApi()
    }

    /** The first page replaces the list; a later one is added to its end. */
    fun showProducts(response: ProductListResponse) {
        val shown = mContentViewBinding.viewModel
        // pageNumber == 2 means this is the answer to page 1, so the list is rebuilt rather than
        // extended; shown == null covers a first answer of any page.
        if (pageNumber == 2 || shown == null) {
            mContentViewBinding.setViewModel(response)
            mContentViewBinding.productsRv.layoutManager =
                if (DeviceUtils.getViewMode(this) == 1) LinearLayoutManager(this) else GridLayoutManager(this, 2)
            mContentViewBinding.productsRv.adapter = CatalogProductGridAdapter(this, response.productList)
        } else {
            // The old size marks where the new rows start: with 20 shown and 20 arriving, rows 20
            // to 39 are announced as inserted.
            val start = shown.productList.size
            shown.productList.addAll(response.productList)
            shown.totalCount = response.totalCount
            mContentViewBinding.productsRv.adapter?.notifyItemRangeInserted(start, response.productList.size)
        }
        mContentViewBinding.executePendingBindings()
    }

    /** A failed request offers to try the same page again or to leave. */
    open fun onErrorResponse(error: Throwable) {
        // Not cancellable, so one of the two buttons must be chosen.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, CatalogClickListener(0, this))
            .setNegativeButton(StringResourceIds.close, CatalogClickListener(1, this))
            .setCancelable(false)
            .show()
    }

    companion object {
        @JvmStatic
        fun showFailure(activity: CatalogActivity, response: ProductListResponse) {
            // Undoes the step callApi took, so the next call asks for the failed page again: after
            // asking for page 3, pageNumber is 4, and this puts it back to 3.
            activity.pageNumber--
            activity.onFailureResponse(response)
        }
    }
}
