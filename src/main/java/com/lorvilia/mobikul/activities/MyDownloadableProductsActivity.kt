/*
 * Lists the files the customer bought, one page per request. loadProducts raises productCount and
 * asks for that page, handing the reply to a DownloadableProductsObserver that gets the activity.
 * onSuccessfulResponse then either starts the list or appends to it. The binding's adapterHolder
 * holds the first reply, and the adapter shares that reply's product list, so later pages are
 * added to that list and only the new range is announced. The scroll and retry listeners receive
 * the activity and reach the private counter through the static accessors.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.NetworkUtils
import app.checkout.model.DownloadableProductsResponse
import app.databinding.LayoutIds
import app.listeners.DownloadableProductsDeleteListener
import app.listeners.DownloadableProductsObserver
import app.listeners.DownloadableProductsScrollListener
import app.ui.actions.DownloadableProductsHelper
import app.ui.binding.ItemMyDownloadableProductsBinding
import app.ui.binding.ProgressListBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The files the customer bought, a page at a time as the list is scrolled: a row downloads its file or opens the
 * order it came with.
 */
class MyDownloadableProductsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ProgressListBinding

    /** The number of the last page asked for. */
    private var productCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_my_downloadable_products)
        supportActionBar?.title = getString(R.string.activity_title_my_downloadable_products)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.recyclerView.addOnScrollListener(DownloadableProductsScrollListener(this))
        loadProducts(this)
    }

    /** The first page starts the list; a later one is added to its end. */
    fun onSuccessfulResponse(response: DownloadableProductsResponse) {
        val shown = mContentViewBinding.adapterHolder
        // Page 1, or no list yet, replaces everything; any later page is appended. For example,
        // with 10 rows shown and page 2 bringing 10 more, start is 10 and rows 10 to 19 are
        // inserted.
        if (productCount == 1 || shown == null) {
            mContentViewBinding.adapterHolder = response
            // The adapter keeps the same list object as adapterHolder.products, which is why the
            // other branch only adds to that list and notifies.
            mContentViewBinding.recyclerView.adapter = ProductsAdapter(response.products)
        } else {
            val start = shown.products.size
            shown.products.addAll(response.products)
            // The total follows the latest reply.
            shown.totalCount = response.totalCount
            mContentViewBinding.recyclerView.adapter?.notifyItemRangeInserted(start, response.products.size)
        }
    }

    /**
     * The dialog shows the reply's own message, and its only button closes the screen.
     */
    override fun onFailureResponse(response: Any) {
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(R.string.oops)
            .setMessage((response as DownloadableProductsResponse).message)
            .setPositiveButton(R.string.close) { _, _ -> finish() }
            .show()
    }

    /** A failed request offers to ask for the same page again or to leave. */
    fun onErrorResponse(e: Throwable) {
        // Not cancelable, so the customer must choose retry or close.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(R.string.oops)
            .setMessage(NetworkUtils.getErrorMessage(this, e))
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, DownloadableProductsDeleteListener(this))
            .setNegativeButton(R.string.close) { _, _ -> finish() }
            .show()
    }

    /** The rows of the bought files. */
    inner class ProductsAdapter(private val products: ArrayList<DownloadableProductsResponse.DownloadableProduct>) :
        RecyclerView.Adapter<ProductsAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemMyDownloadableProductsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_my_downloadable_products, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.setItem(products[position])
            /**
             * Each row's handler gets the activity, so row actions run against this screen.
             */
            holder.binding.setHandler(DownloadableProductsHelper(this@MyDownloadableProductsActivity))
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = products.size
    }

    companion object {

        @JvmStatic
        fun getProductCount(activity: MyDownloadableProductsActivity): Int = activity.productCount

        @JvmStatic
        fun setProductCount(activity: MyDownloadableProductsActivity, count: Int) {
            activity.productCount = count
        }

        /** Asks for the next page. */
        @JvmStatic
        fun loadProducts(activity: MyDownloadableProductsActivity) {
            // The loading state shows before the request goes out.
            activity.mContentViewBinding.setVisible(true)
            // Raised before the request, so when the reply arrives productCount already names the
            // page it answers, which onSuccessfulResponse compares with 1.
            activity.productCount++
            ApiClient.getDownloadsList(activity, activity.productCount)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(DownloadableProductsObserver(activity, activity, false))
        }
    }
}
