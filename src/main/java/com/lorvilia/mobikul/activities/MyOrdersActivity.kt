/*
 * Lists the customer's orders, one page per request. loadOrders raises orderCount and asks for
 * that page, handing the reply to an OrderListSubscriber that gets the activity. showOrders starts
 * the list from page 1 and appends later pages to it. The binding's orderData holds the first
 * reply, and MyOrdersAdapter is given that reply's order list, so appending to the list and
 * announcing the inserted range grows the rows in place. The scroll and retry listeners reach the
 * private counter only through the static accessors.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MyOrdersAdapter
import app.checkout.NetworkUtils
import app.checkout.model.OrderList
import app.listeners.OrderDeleteListener
import app.listeners.OrderListSubscriber
import app.listeners.OrderScrollListener
import app.ui.binding.MyOrdersBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The customer's orders, a page at a time as the list is scrolled; a row opens the order, its button reorders it.
 */
class MyOrdersActivity : BaseActivity() {

    lateinit var mContentViewBinding: MyOrdersBinding

    /** The number of the last page asked for. */
    private var orderCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders)
        supportActionBar?.title = getString(R.string.activity_title_my_orders)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(OrderScrollListener(this))
        // The first call raises the counter from 0, so page 1 is asked for.
        loadOrders(this)
    }

    companion object {

        @JvmStatic
        fun getOrderCount(activity: MyOrdersActivity): Int = activity.orderCount

        @JvmStatic
        fun setOrderCount(activity: MyOrdersActivity, count: Int) {
            activity.orderCount = count
        }

        /** Asks for the next page. */
        @JvmStatic
        fun loadOrders(activity: MyOrdersActivity) {
            // The loading state shows before the request goes out.
            activity.mContentViewBinding.setLoading(true)
            // Raised before the request, so showOrders sees the number of the page that reply
            // answers.
            activity.orderCount++
            ApiClient.getOrderList(activity, activity.orderCount)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(OrderListSubscriber(activity, activity, false))
        }

        /** The first page starts the list; a later one is added to its end. */
        @JvmStatic
        fun showOrders(activity: MyOrdersActivity, orderList: OrderList) {
            val shown = activity.mContentViewBinding.orderData
            // Page 1, or no list yet, replaces everything. For example, with 20 orders shown and
            // page 2 bringing 20 more, start is 20 and rows 20 to 39 are inserted.
            if (activity.orderCount == 1 || shown == null) {
                activity.mContentViewBinding.setOrderData(orderList)
                // The adapter gets the same list object that orderData holds, which is what lets
                // the other branch only append and notify.
                activity.mContentViewBinding.recyclerView.adapter = MyOrdersAdapter(activity, orderList.orderList)
            } else {
                val start = shown.orderList.size
                shown.orderList.addAll(orderList.orderList)
                // The total follows the latest reply.
                shown.totalCount = orderList.totalCount
                activity.mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(start, orderList.orderList.size)
            }
        }

        /** A failed request offers to ask for the same page again or to leave. */
        @JvmStatic
        fun handleError(activity: MyOrdersActivity, e: Throwable) {
            // Not cancelable, so the customer must choose retry through OrderDeleteListener, or
            // close the screen.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, OrderDeleteListener(activity))
                .setNegativeButton(R.string.close) { _, _ -> activity.finish() }
                .show()
        }
    }
}
