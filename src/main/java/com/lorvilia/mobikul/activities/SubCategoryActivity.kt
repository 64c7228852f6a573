/*
 * Shows a category page named by the intent extras: banners, sub-categories, products and hot
 * sellers. onCreate sets the toolbar and title, and callApi sends the request on io with the
 * answer on the main thread via SubCategoryObserver. onSuccessfulResponse fills four views and,
 * when there is more than one banner, starts a Timer. Each tick of that timer posts
 * BannerAutoScrollRunnable to the main thread with a BannerHolder. The timer is the state shared
 * across responses and onDestroy: each new answer cancels the old one, and so does destroy.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.HomeBannerAdapter
import app.adapters.SubCategoryAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.listeners.BannerAutoScrollRunnable
import app.listeners.SubCategoryObserver
import app.order.adapters.CatalogProductGridAdapter
import app.seller.model.catalog.CategoryPage
import app.ui.binding.ActivitySubCategoryBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import java.util.Timer
import java.util.TimerTask

/**
 * A category's page (extras catalogTitle, catalogId): its banners, its sub-categories and its
 * products.
 */
class SubCategoryActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySubCategoryBinding
    /**
     * Null until a page with more than one banner arrives.
     */
    private var autoScrollTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_sub_category)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = intent.getStringExtra("catalogTitle")
        callApi()
    }

    private fun callApi() {
        mContentViewBinding.setLoading(true)
        // A missing catalogId extra becomes an empty string, and the request is still sent.
        ApiClient.getCategoryPageData(this, "", intent.getStringExtra("catalogId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SubCategoryObserver(this, this, false))
    }

    fun onSuccessfulResponse(page: CategoryPage) {
        mContentViewBinding.categoryBannerViewPager.adapter = HomeBannerAdapter(this, page.bannerImage)
        mContentViewBinding.subCategoriesRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.subCategoriesRv.adapter = SubCategoryAdapter(this, page.categories)
        // Products and hot sellers scroll horizontally, while sub-categories are a vertical list.
        mContentViewBinding.productsRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mContentViewBinding.productsRv.adapter = CatalogProductGridAdapter(this, page.productList)
        mContentViewBinding.hotSellersCarouselRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mContentViewBinding.hotSellersCarouselRv.adapter = CatalogProductGridAdapter(this, page.hotSeller)
        // Cancelling first keeps a retry or repeat answer from leaving two timers turning the
        // pager.
        autoScrollTimer?.cancel()
        // A single banner, or none, gets no timer.
        if (page.bannerImage.size > 1) {
            val holder = BannerHolder(mContentViewBinding.categoryBannerViewPager, page.bannerImage.size)
            autoScrollTimer = Timer()
            autoScrollTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    // run is called on the Timer's own thread, so the pager is turned through the
                    // main looper.
                    Handler(Looper.getMainLooper()).post(BannerAutoScrollRunnable(holder))
                }
            }, HomeActivity.AUTO_SCROLL_PERIOD, HomeActivity.AUTO_SCROLL_PERIOD)
        }
    }

    fun onFailedResponse(page: CategoryPage) {
        // Sends a failed answer to BaseActivity's shared handling.
        onFailureResponse(page)
    }

    /** A failed request offers to try again or to leave. */
    fun onErrorResponse(error: Throwable) {
        // Retry reruns callApi and close finishes the screen. The dialog is kept in mCustomDialog
        // and is not cancelable.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again) { _, _ -> callApi() }
            .setNegativeButton(StringResourceIds.close) { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

    override fun onDestroy() {
        // Stops the ticks before the activity goes, so nothing is posted to a destroyed pager.
        autoScrollTimer?.cancel()
        super.onDestroy()
    }

    /** The banner pager the auto-scroll turns; reverse holds the page for one turn. */
    class BannerHolder(val viewPager: ViewPager, val bannerCount: Int) {
        /**
         * Starts false and belongs to this holder, which one timer's runnables share.
         */
        var reverse = false
    }
}
