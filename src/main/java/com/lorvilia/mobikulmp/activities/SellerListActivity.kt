/*
 * Lists sellers from a request that sends searchQuery along. onCreate and refreshSellers turn on
 * the loading state and call reload. showSellers binds the listing together with a fresh
 * SellerListAdapter, and showError offers retry or close. Setting the text through filterSellers
 * loads nothing by itself; only the next reload sends it.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.SellerListing
import app.order.adapters.SellerListAdapter
import app.seller.listeners.SellerListFinishClickListener
import app.seller.listeners.SellerListRetryClickListener
import app.seller.listeners.SellerListSubscriber
import app.seller.ui.SellerListNavigator
import app.ui.binding2.SellerSearchBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * All sellers, or those whose shop title holds the text searched for.
 */
class SellerListActivity : BaseActivity() {

    /**
     * Set in onCreate before the navigator, layout manager or first request use it.
     */
    lateinit var mContentViewBinding: SellerSearchBinding
    /** The text the list is narrowed by; "" for all sellers. */
    var searchQuery = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_list)
        mContentViewBinding.setNavigator(SellerListNavigator(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.setLoading(true)
        reload()
    }

    fun reload() {
        // Each call sends searchQuery as it is now. Data is fetched on io and delivered on the
        // main thread.
        PaymentRepository.getSellerList(this, searchQuery)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerListSubscriber(this, this, false))
    }

    fun filterSellers(text: String) {
        // Only stores the text; the list changes after refreshSellers or reload.
        searchQuery = text
    }

    fun refreshSellers() {
        mContentViewBinding.setLoading(true)
        reload()
    }

    companion object {
        @JvmStatic
        fun showSellers(activity: SellerListActivity, listing: SellerListing) {
            activity.mContentViewBinding.setListing(listing)
            // A new adapter for each result, so the rows always match the latest listing in full.
            activity.mContentViewBinding.recyclerView.adapter = SellerListAdapter(activity, listing.sellersData)
            activity.mContentViewBinding.executePendingBindings()
        }

        @JvmStatic
        fun showError(activity: SellerListActivity, error: Throwable) {
            // Not cancelable: the user must retry or close, and each button has its own listener.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, SellerListRetryClickListener(activity))
                .setNegativeButton(StringResourceIds.close, SellerListFinishClickListener(activity))
                .setCancelable(false)
                .show()
        }
    }
}
