/*
 * Shows a seller's public profile. onCreate reads the seller id and title from the intent, sets up
 * the toolbar, collapsing bar and actions, and asks for the profile. handleSuccess binds the reply
 * and builds a four-tab pager of fragments from it, and handleError offers retry or close.
 * titleText is shared: it starts from the intent, is replaced by the shop's title when the reply
 * has one, and is handed to the products tab.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.ShopProfile
import app.seller.fragment.AboutStoreFragment
import app.seller.fragment.PoliciesFragment
import app.seller.fragment.SellerRecentlyAddedProductFragment
import app.seller.fragment.SellerStoreReviewFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.seller.listeners.SellerProfileDismissListener
import app.seller.listeners.SellerProfileOffsetListener
import app.seller.listeners.SellerProfileRetryListener
import app.seller.listeners.SellerProfileSubscriber
import app.seller.ui.ProfileActions
import app.ui.binding2.ProfileBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A seller's public profile (extras sellerId, catalogTitle): the shop's banner, logo, counts and
 * ratings, the way to its reviews, and its tabs.
 */
class SellerProfileActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProfileBinding
    /**
     * 0 when the extra is missing; the request and the products tab both use it.
     */
    var sellerId = 0
    /** The title the collapsed bar shows: the shop's title. */
    var titleText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_profile)
        sellerId = intent.getIntExtra("sellerId", 0)
        titleText = intent.getStringExtra("catalogTitle") ?: ""
        setSupportActionBar(mContentViewBinding.toolbar)
        // A single space is set here rather than the shop's title, which is kept in titleText.
        mContentViewBinding.collapsingToolbar.title = " "
        mContentViewBinding.appBar.addOnOffsetChangedListener(SellerProfileOffsetListener(this))
        mContentViewBinding.setActions(ProfileActions(this))
        // Refreshing stays on while the first request runs.
        mContentViewBinding.setRefreshing(true)
        loadProfile()
    }

    fun loadProfile() {
        PaymentRepository.getSellerProfile(this, sellerId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerProfileSubscriber(this, this, false))
    }

    /** The profile, and its tabs: its recent products, about the store, its ratings, and its policies and contact. */
    fun handleSuccess(profile: ShopProfile) {
        // A null shopTitle keeps the title from the intent.
        titleText = profile.shopTitle ?: titleText
        mContentViewBinding.setProfile(profile)
        mContentViewBinding.executePendingBindings()
        // Built anew on each success, and the products tab gets the updated titleText. Policies
        // gets the return and shipping policies and null as its third value.
        val tabs = listOf(getString(R.string.products) to SellerRecentlyAddedProductFragment.newInstance(sellerId, titleText),
            getString(R.string.about_store) to AboutStoreFragment.newInstance(profile.description),
            getString(R.string.reviews) to SellerStoreReviewFragment(),
            getString(R.string.policies) to PoliciesFragment.newInstance(profile.returnPolicy, profile.shippingPolicy, null))
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the tab in view is resumed.
        mContentViewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment = tabs[position].second

            override fun getPageTitle(position: Int): CharSequence = tabs[position].first
        }
        mContentViewBinding.tabs.setupWithViewPager(mContentViewBinding.viewPager)
    }

    fun handleError(error: Throwable) {
        // Not cancelable, which leaves only retry or close, each with its own listener.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, SellerProfileRetryListener(this))
            .setNegativeButton(StringResourceIds.close, SellerProfileDismissListener(this))
            .setCancelable(false)
            .show()
    }
}
