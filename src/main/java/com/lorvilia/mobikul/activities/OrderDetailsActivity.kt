package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.checkout.model.OrderDetailModel
import app.listeners.OrderDetailsExitListener
import app.listeners.OrderDetailsObserver
import app.ui.ItemOrderedFragment
import app.ui.actions.OrderDetailsHandler
import app.ui.binding.ActivityOrderDetailBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * One order ("incrementId"): the tabs of its items and totals, invoices, shipments and refunds (each shown when it
 * has any); the menu item shows or hides the tabs, a tab shows its part below them.
 */
class OrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityOrderDetailBinding

    val orderId: String get() = intent.getStringExtra("incrementId") ?: ""

    /** The menu item that shows or hides the tabs. */
    var selectedMenuItem: MenuItem? = null

    val menuItemClickListener = MenuItem.OnMenuItemClickListener {
        val tabs = mContentViewBinding.contentLayout
        tabs.visibility = if (tabs.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = getString(R.string.order_details)
        mContentViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mContentViewBinding.setActivity(OrderDetailsHandler(this))
        mContentViewBinding.setLoading(true)
        ApiClient.getOrderDetails(this, orderId, intent.getStringExtra("isGuestUser") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(OrderDetailsObserver(this, this, false))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)
        selectedMenuItem = menu.findItem(R.id.menu_item_more_options)
        selectedMenuItem?.setOnMenuItemClickListener(menuItemClickListener)
        return true
    }

    companion object {

        /** Shows the order with its items tab. */
        @JvmStatic
        fun showOrderDetails(activity: OrderDetailsActivity, orderDetails: OrderDetailModel) {
            activity.mContentViewBinding.setData(orderDetails)
            activity.supportActionBar?.title = activity.getString(R.string.order_details) + " #" + orderDetails.incrementId
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_frame, ItemOrderedFragment.newInstance(activity.orderId, orderDetails), ItemOrderedFragment::class.java.simpleName)
                .commit()
        }

        /** A failed request leaves the screen when no order has loaded. */
        @JvmStatic
        fun showError(activity: OrderDetailsActivity, e: Throwable) {
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.close, OrderDetailsExitListener(activity))
                .show()
        }
    }
}
