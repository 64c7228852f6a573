/*
 * Pages through the seller's orders. page counts requests: loadOrders raises it and asks for that
 * page with the filter fields, and handleSuccess either starts the list over or appends to it. The
 * scroll listener and the filter fragment drive this through setPageNumber, the filter setters,
 * loadOrders and onFilterApplied. The first list shown and the adapter share one OrderList object,
 * so appending to it and notifying is enough to show later pages.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.OrderList
import app.seller.listeners.SellerOrdersListCloseListener
import app.seller.listeners.SellerOrdersListDeleteListener
import app.seller.listeners.SellerOrdersListScrollListener
import app.seller.listeners.SellerOrdersListSubscriber
import app.seller.ui.OrderDetailsNavigator
import app.ui.binding2.ActivitySellerOrdersListBinding
import app.ui.binding2.OrderSummaryBinding2
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The orders holding the seller's products, newest first, a page at a time as the list is scrolled; a row opens
 * the order.
 */
class SellerOrdersListActivity : BaseActivity(), app.seller.fragment.OrdersFilterFragment.OnFragmentInteractionListener {

    lateinit var mContentViewBinding: ActivitySellerOrdersListBinding
    /** The last page asked for. */
    var page = 0
    /** The filter (OrdersFilterFragment): a part of the order id, dates MM/dd/yy and the status ("" for any). */
    @JvmField var orderId = ""
    @JvmField var fromDate = ""
    @JvmField var toDate = ""
    /**
     * Sent as is, while orderId is trimmed at request time.
     */
    var orderStatus = ""

    /** The page the next load asks for. */
    fun setPageNumber(pageNumber: Int) {
        // Stores one less because loadOrders adds one: setPageNumber(1) leaves 0, and the next
        // load asks for page 1.
        page = pageNumber - 1
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    fun setFromDate(fromDate: String) {
        this.fromDate = fromDate
    }

    fun setToDate(toDate: String) {
        this.toDate = toDate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_orders_list)
        supportActionBar?.title = getString(R.string.seller_orders)
        mContentViewBinding.itemList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.itemList.addOnScrollListener(SellerOrdersListScrollListener(this))
        loadOrders()
    }

    /** Loads the next page. */
    fun loadOrders() {
        mContentViewBinding.setLoading(true)
        // Raised before the request, so page names the page in flight when handleSuccess runs.
        page++
        PaymentRepository.getSellerOrderList(this, page, orderId.trim(), fromDate, toDate, orderStatus)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerOrdersListSubscriber(this, this, false))
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // The filter opens only once a list has been shown, since orderListResponse is null until
        // then.
        if (item.itemId == R.id.menu_item_filter && mContentViewBinding.orderListResponse != null) app.seller.ui.SellerOrdersFilterOpener(this).showOrdersFilter()
        return super.onOptionsItemSelected(item)
    }

    /** The list again from its first page, as filtered now. */
    override fun onFilterApplied() = loadOrders()

    fun handleSuccess(list: OrderList) {
        val shown = mContentViewBinding.orderListResponse
        // On page 1, or with nothing shown yet, the new list and a new adapter are bound.
        // Otherwise the lists merge, e.g. 20 shown plus 20 on page 2 gives 40 rows and the latest
        // totalCount.
        if (page == 1 || shown == null) {
            mContentViewBinding.setOrderListResponse(list)
            mContentViewBinding.itemList.adapter = OrdersAdapter(list)
        } else {
            shown.totalCount = list.totalCount
            // shown is the object OrdersAdapter was built with, so addAll changes the adapter's
            // data directly.
            shown.orderList.addAll(list.orderList)
            mContentViewBinding.itemList.adapter!!.notifyDataSetChanged()
            // Rebinds the same object so views that read its total refresh.
            mContentViewBinding.setOrderListResponse(shown)
        }
        mContentViewBinding.executePendingBindings()
    }

    fun handleError(e: Throwable) {
        // Cancelable by default, so it can also be dismissed without pressing either button.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setPositiveButton(StringResourceIds.try_again, SellerOrdersListDeleteListener(this))
            .setNegativeButton(StringResourceIds.close, SellerOrdersListCloseListener(this))
            .show()
    }

    /** One row (item_seller_order) per order. */
    private inner class OrdersAdapter(private val list: OrderList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = list.orderList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The binding is recovered later from itemView in onBindViewHolder, so the holder
            // needs no fields of its own.
            val binding: OrderSummaryBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_seller_order, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = DataBindingUtil.getBinding<OrderSummaryBinding2>(holder.itemView)!!
            binding.setPurchaseItem(list.orderList[position])
            // Each bind gives the row a new OrderDetailsNavigator.
            binding.setOrderInfo(OrderDetailsNavigator())
            binding.executePendingBindings()
        }
    }
}
