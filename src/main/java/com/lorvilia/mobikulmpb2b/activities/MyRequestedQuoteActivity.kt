/*
 * Shows the customer's requested quotes, one page at a time, with date, status and search filters.
 * fetchQuotes builds a cache key for the current page, requests that page with the current filter
 * fields and then advances page. Results come back through handleQuotes or handleError. showQuotes
 * treats page == 2 as the first page and installs the adapter and scroll listener; on any later
 * page it appends to the bound list. When the filter fragment is dismissed, a refresh is scheduled
 * 200 ms later.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.binding.MenuIds
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.listeners3.MyRequestedQuoteConfirmListener
import app.quote.ui.DismissClickListener
import app.listeners3.MyRequestedQuoteFinishListener
import app.listeners3.MyRequestedQuoteRefresher
import app.listeners3.MyRequestedQuoteScrollListener
import app.listeners3.MyRequestedQuoteSubscriber
import app.adapters2.CustomerQuoteAdapter
import app.ui.binding3.ListBinding
import app.supplier.ui.CustomerQuoteFilterFragment
import app.quote.ui.QuoteActivityHolder
import app.model2.RequestedQuotesResponse
import app.b2b.api.getCustomerQuoteList2
import app.databinding.StringResourceIds as CoreStringResourceIds
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class MyRequestedQuoteActivity : BaseActivity(), CustomerQuoteFilterFragment.QuoteFilterListener {

    companion object {
        @JvmStatic
        fun handleError(activity: MyRequestedQuoteActivity, error: Throwable) = activity.onErrorResponse(error)

        @JvmStatic
        fun handleQuotes(activity: MyRequestedQuoteActivity, response: RequestedQuotesResponse) = activity.showQuotes(response)
    }

    lateinit var mContentViewBinding: ListBinding
    var startDate: String? = ""
    /**
     * The status filter starts as "0" and the other filters start empty.
     */
    var statusFilter: String? = "0"
    var searchText: String? = ""
    var endDate: String? = ""
    /**
     * This is the next page to request; fetchQuotes sends it and then increments it.
     */
    var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_requested_quote)
        supportActionBar?.title = getString(StringResourceIds.my_requested_quotes)
        fetchQuotes()
        // mHashIdentifier now holds the key for page 1, computed before the increment, so any
        // cached first page is shown while the request is still running.
        val response = BaseActivity.mDataBaseHandler.getCachedResponse(mHashIdentifier)
        if (!response.isBlank())
            showQuotes(mGson.fromJson(response, RequestedQuotesResponse::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing before inflating keeps repeated calls from adding a second filter item.
        menu.clear()
        menuInflater.inflate(MenuIds.filter_menu, menu)
        return true
    }

    fun onErrorResponse(error: Throwable) {
        val response = BaseActivity.mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // The error dialog appears only when online and not on HTTP 304; otherwise a non-blank
        // cached response is shown.
        if (NetworkUtils.isNetworkAvailable(this) && !(error is HttpException && error.code() == 304)) {
            DialogHelper.showDialog(this, getString(StringResourceIds.oops),
                    NetworkUtils.getErrorMessage(this, error), false,
                    getString(StringResourceIds.try_again), MyRequestedQuoteConfirmListener(this),
                    getString(CoreStringResourceIds.close), DismissClickListener)
        } else if (!response.isBlank()) {
            showQuotes(mGson.fromJson(response, RequestedQuotesResponse::class.java))
        }
    }

    override fun onFailureResponse(response: Any) {
        DialogHelper.showDialog(this, getString(StringResourceIds.error),
                (response as ApiResponse).message, false, getString(StringResourceIds.ok), MyRequestedQuoteFinishListener(this), "", null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled, whether or not it is the filter item.
        super.onOptionsItemSelected(item)
        // viewModel is set only after a non-empty first page arrives, so the filter item does
        // nothing before then.
        if (item.itemId == ViewIds.menu_item_filter && mContentViewBinding.viewModel != null) {
            mContentViewBinding.viewModel!!.openFilterFragment()
        }
        return true
    }

    fun showQuotes(quoteListResponse: RequestedQuotesResponse) {
        // page has already been advanced by the request, so 2 means the first page arrived
        if (page == 2) {
            mContentViewBinding.info = quoteListResponse
            // requestedQuoteList!! throws if the response has no list.
            if (quoteListResponse.requestedQuoteList!!.isNotEmpty()) {
                mContentViewBinding.emptyView.visibility = View.GONE
                mContentViewBinding.viewModel = QuoteActivityHolder(this)
                mContentViewBinding.quoteRv.adapter = CustomerQuoteAdapter(this, mContentViewBinding.info!!.requestedQuoteList!!)
                mContentViewBinding.quoteRv.addOnScrollListener(MyRequestedQuoteScrollListener(this))
            } else {
                mContentViewBinding.emptyView.visibility = View.VISIBLE
            }
        } else {
            // A later page is appended to the list held in info; info!! requires that the first
            // page has already been bound.
            mContentViewBinding.info!!.requestedQuoteList?.addAll(quoteListResponse.requestedQuoteList!!)
            mContentViewBinding.quoteRv.adapter!!.notifyDataSetChanged()
        }
    }

    fun fetchQuotes() {
        mContentViewBinding.loading = true
        mHashIdentifier = Utils.generateHash("getCustomerQuoteList".plus(DeviceUtils.getCurrencyCode(this))
                .plus(DeviceUtils.getLanguageCode(this))
                .plus(page))
        val cacheHeaders = BaseActivity.mDataBaseHandler.getETag(mHashIdentifier)
        getCustomerQuoteList2(
                this,
                cacheHeaders,
                startDate,
                statusFilter,
                searchText,
                endDate,
                page++)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(MyRequestedQuoteSubscriber(this, this, true))
    }

    override fun onDismissed() {
        // MyRequestedQuoteRefresher runs 200 ms after the filter fragment is dismissed.
        Handler().postDelayed(MyRequestedQuoteRefresher(this), 200L)
    }
}
