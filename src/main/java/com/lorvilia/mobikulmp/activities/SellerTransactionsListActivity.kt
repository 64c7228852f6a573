/*
 * Lists the seller's transactions page by page under a payout summary, and can filter them by
 * transaction id and date range. loadTransactions advances currentPage and requests that page with
 * the current filter values. SellerTransactionsListCallback delivers the PayoutSummary to
 * showSummary, or the error to handleError, on the main thread. The filter menu item opens the
 * fragment through TransactionFragmentLauncher, and filter values come in through the three
 * setters at the end. refresh restarts from page one so the new filter applies;
 * TransactionsScrollListener drives the later pages.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.PayoutSummary
import app.order.adapters.SellerTransactionAdapter
import app.seller.listeners.SellerTransactionsListCallback
import app.seller.listeners.TransactionsExitListener
import app.seller.listeners.TransactionsRetryListener
import app.seller.listeners.TransactionsScrollListener
import app.seller.ui.TransactionFragmentLauncher
import app.ui.binding2.WithdrawFragmentBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's transactions (payouts), newest first, a page at a time as the list is scrolled, under the payment
 * summary (sales, tax, commission, what is still owed) and the payout request.
 */
class SellerTransactionsListActivity : BaseActivity() {

    lateinit var mContentViewBinding: WithdrawFragmentBinding

    /** The last page asked for. */
    var currentPage = 0
    /**
     * The three filter values start empty and have private setters, so only the methods at the end
     * of the class change them; all three go with every page request.
     */
    var transactionId = ""
        private set
    var dateFrom = ""
        private set
    var dateTo = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_transactions_list)
        supportActionBar?.title = getString(R.string.transactions)
        // The launcher is stored as the binding's view model, and onOptionsItemSelected reads it
        // back from there.
        mContentViewBinding.setViewModel(TransactionFragmentLauncher(this))
        mContentViewBinding.reviewList.layoutManager = LinearLayoutManager(this)
        // Scroll events go to TransactionsScrollListener, which holds this activity.
        mContentViewBinding.reviewList.addOnScrollListener(TransactionsScrollListener(this))
        loadTransactions()
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Adds the filter item to the action bar; the super call keeps the menu items set up by
        // BaseActivity.
        menuInflater.inflate(R.menu.filter_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // The launcher is read back from the binding, so without a view model the tap does
        // nothing.
        if (item.itemId == R.id.menu_item_filter) mContentViewBinding.viewModel?.showFragment()
        return super.onOptionsItemSelected(item)
    }

    /** Loads the next page. */
    fun loadTransactions() {
        mContentViewBinding.setLoading(true)
        // Incremented before the request, so the first load sends page 1 and showSummary sees
        // currentPage == 1.
        currentPage++
        PaymentRepository.getSellerTransactionList(this, currentPage, transactionId, dateFrom, dateTo)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerTransactionsListCallback(this, this, false))
    }

    /** Loads the first page again (after a filter). */
    fun refresh() {
        // Zeroing the page makes the next request page 1 under the current filter, so showSummary
        // replaces the list instead of appending.
        currentPage = 0
        loadTransactions()
    }

    fun showSummary(summary: PayoutSummary) {
        val shown = mContentViewBinding.review
        // Page 1, or no summary bound yet, replaces the summary and builds a fresh adapter.
        if (currentPage == 1 || shown == null) {
            mContentViewBinding.setReview(summary)
            mContentViewBinding.reviewList.adapter = SellerTransactionAdapter(this, summary.transactionList)
        } else {
            // The total comes from the newest page, and the new rows are appended to the summary
            // already shown.
            shown.totalCount = summary.totalCount
            shown.transactionList.addAll(summary.transactionList)
            // shown being non-null means the first-page branch already ran and attached an
            // adapter; the whole list is then redrawn.
            mContentViewBinding.reviewList.adapter!!.notifyDataSetChanged()
        }
        mContentViewBinding.executePendingBindings()
    }

    fun handleError(e: Throwable) {
        // The dialog is cancelable by default, so it can also be dismissed without pressing either
        // button.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setPositiveButton(StringResourceIds.try_again, TransactionsRetryListener(this))
            .setNegativeButton(StringResourceIds.close, TransactionsExitListener(this))
            .show()
    }

    /**
     * Stores the value as the transactionId filter; it is used from the next page request on.
     */
    fun setTitleText(text: String) {
        transactionId = text
    }

    /**
     * Stores the value as dateFrom for the next page request.
     */
    fun setSubtitleText(text: String) {
        dateFrom = text
    }

    /**
     * Stores the value as dateTo for the next page request.
     */
    fun setAmount(text: String) {
        dateTo = text
    }
}
