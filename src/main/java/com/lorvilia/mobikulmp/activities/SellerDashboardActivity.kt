package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.ViewIds
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.OrderStats
import app.seller.fragment.OrdersFragment
import app.seller.listeners.DashboardRetryClickListener
import app.seller.listeners.SellerDashboardSubscriber
import app.seller.ui.SellerDashboardContext
import app.ui.binding2.DashboardContentBindingImpl
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The seller's dashboard: sales, payouts, what is still owed, the best-selling products and categories, the latest
 * orders.
 */
open class SellerDashboardActivity : BaseActivity(), OrdersFragment.OnDetachInterface {

    lateinit var mContentViewBinding: DashboardContentBindingImpl
    private var menuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        supportActionBar?.title = getString(R.string.seller_dashboard)
        mContentViewBinding.setLoading(true)
        load(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        menuItem = menu.findItem(ViewIds.menu_item_search)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_ask_admin) startActivity(android.content.Intent(this, AskQuestionsToAdminActivity::class.java))
        if (item.itemId == R.id.menu_item_pdf_header) startActivity(android.content.Intent(this, ManagePrintPdfHeaderActivity::class.java))
        return super.onOptionsItemSelected(item)
    }

    /** The menu item hidden while the orders list covers the dashboard. */
    fun e(): MenuItem = menuItem!!

    fun showDashboard(stats: OrderStats) {
        mContentViewBinding.setSellerStats(stats)
        mContentViewBinding.setPresenter(SellerDashboardContext(this, stats))
        mContentViewBinding.executePendingBindings()
    }

    /** Back from the orders list: the dashboard's title and menu again. */
    override fun onFragmentDetached() {
        menuItem?.isVisible = true
        supportActionBar?.title = getString(R.string.seller_dashboard)
    }

    companion object {
        @JvmStatic
        fun load(activity: SellerDashboardActivity) {
            PaymentRepository.getSellerDashboard(activity)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(SellerDashboardSubscriber(activity, activity, false))
        }

        @JvmStatic
        fun showError(activity: SellerDashboardActivity, error: Throwable) {
            activity.mContentViewBinding.setLoading(false)
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, DashboardRetryClickListener(activity))
                .setNegativeButton(StringResourceIds.close, null)
                .setCancelable(false)
                .show()
        }
    }
}
