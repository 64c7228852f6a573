/*
 * Searches sellers by text and lists them. onCreate only sets up the binding, the
 * SellerSearchHandler and the list layout; no request is sent until searchSeller is called.
 * searchSeller remembers the text, then sends the search on io and gets the answer on the main
 * thread through a SellerSearchCallback. showSellers binds the model and the list, and showError
 * offers retrySearch, which repeats the remembered text. query is the only state shared between a
 * search and its retry.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SellerSearchAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.listeners.SellerSearchCallback
import app.listeners.SellerSearchExitClickListener
import app.listeners.SellerSearchRetryClickListener
import app.seller.model.SellersResponse
import app.ui.actions.SellerSearchHandler
import app.ui.binding.SellerListBinding
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Seller search, opened from the search overlay's Product/Seller spinner: the sellers whose shop
 * title holds the text searched for.
 */
class SellerSearch : BaseActivity() {

    /**
     * Set in onCreate; searchSeller and the companion functions use it.
     */
    lateinit var mContentViewBinding: SellerListBinding
    /** The text last searched for, searched again on retry. */
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_seller_search)
        supportActionBar?.title = getString(R.string.search_sellers)
        // The handler gets the activity so it can call back into searchSeller and onSearchDone.
        mContentViewBinding.setListener(SellerSearchHandler(this))
        mContentViewBinding.sellerRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    fun searchSeller(text: String) {
        // Saved before the request, so a retry after a failure repeats the same text.
        query = text
        mContentViewBinding.setEnabled(true)
        // Each call opens a new subscription, and earlier ones are not cancelled.
        PaymentRepository.searchSellers(this, text)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerSearchCallback(this, this, false))
    }

    fun onSearchDone() {
        // Taking focus from the field is all this does after a search.
        mContentViewBinding.searchEdit.clearFocus()
    }

    fun retrySearch() {
        // Before any search, this sends an empty query.
        searchSeller(query)
    }

    companion object {
        @JvmStatic
        fun showSellers(activity: SellerSearch, response: SellersResponse) {
            activity.mContentViewBinding.setModel(response)
            activity.mContentViewBinding.sellerRecyclerView.adapter = SellerSearchAdapter(activity, response.sellersData)
            // Applies the new model now rather than on the next frame, so it shows together with
            // the new adapter.
            activity.mContentViewBinding.executePendingBindings()
        }

        /** A failed search offers to search again or to leave. */
        @JvmStatic
        fun showError(activity: SellerSearch, error: Throwable) {
            // Stored in mCustomDialog and not cancelable. Retry reruns the last query, and close
            // uses the exit listener.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, SellerSearchRetryClickListener(activity))
                .setNegativeButton(StringResourceIds.close, SellerSearchExitClickListener(activity))
                .setCancelable(false)
                .show()
        }
    }
}
