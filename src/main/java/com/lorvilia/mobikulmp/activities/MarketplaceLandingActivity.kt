/*
 * Loads the marketplace landing page. onCreate shows loading and calls loadLandingPage, and
 * MarketplaceLandingCallback receives the PageLayoutResponse. showLanding binds the response and
 * lists its sellersData. SellerSectionLauncher, built from this activity, is the header's model,
 * and handleError offers a retry through MarketplaceRefreshListener.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.page.PageLayoutResponse
import app.seller.listeners.MarketplaceLandingCallback
import app.seller.listeners.MarketplaceRefreshListener
import app.seller.ui.MessageHelper
import app.seller.ui.SellerSectionLauncher
import app.ui.binding2.SellerDashboardBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The marketplace's landing page: "sell with us", the way to all sellers, and the sellers' cards.
 */
class MarketplaceLandingActivity : BaseActivity() {

    lateinit var mContentViewBinding: SellerDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_landing)
        mContentViewBinding.setHeaderModel(SellerSectionLauncher(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Loading is turned on only here, never inside loadLandingPage itself.
        mContentViewBinding.setLoading(true)
        loadLandingPage()
    }

    fun loadLandingPage() {
        PaymentRepository.getLandingPageData(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(MarketplaceLandingCallback(this, this, false))
    }

    /** The page's sections in its layout, then the sellers' cards. */
    fun showLanding(response: PageLayoutResponse) {
        mContentViewBinding.setModel(response)
        // Pending bindings run at once, so the header sections are laid out before the sellers'
        // list is filled.
        mContentViewBinding.executePendingBindings()
        // The list is made visible only after its adapter holds the sellers.
        mContentViewBinding.recyclerView.adapter = MessageHelper(response.sellersData)
        mContentViewBinding.recyclerView.visibility = View.VISIBLE
    }

    fun handleError(error: Throwable) {
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, error))
            .setPositiveButton(StringResourceIds.try_again, MarketplaceRefreshListener(this))
            .setNegativeButton(StringResourceIds.close, null)
            .setCancelable(false)
            .show()
    }
}
