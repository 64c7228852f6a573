/*
 * Builds the compare table as stacked horizontal RecyclerViews. callApi fetches the list, which
 * showCompareList passes to showRows. showRows rebuilds the container with a product row, one row
 * per attribute and an add-to-cart row. Every row gets an index tag and the same touch and scroll
 * listeners. compareTag is written by onItemTouch and read by getCompareTag; both are static, so
 * code holding only the activity can reach the private field. Clearing needs a confirmation, then
 * sends one remove request for everything.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HorizontalProductAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.listeners.CompareDismissListener
import app.listeners.CompareListObserver
import app.listeners.CompareScrollListener
import app.listeners.CompareTouchListener
import app.product.config.CatalogProduct
import app.seller.model.catalog.FilterResponse
import app.ui.actions.CatalogProductGridViewModel
import app.ui.actions.CompareOwner
import app.ui.actions.RemoveFromCompareObserver
import app.ui.binding.ActivityCompareProductsBinding
import app.ui.binding.CompareAttributeBinding
import app.ui.binding.ProductDetailBindingBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.CompareProductsClickListener

/**
 * The customer's compare list side by side: a row of the products (open, remove, wishlist, add to cart), a row of values
 * per attribute and a row of add-to-cart buttons, all scrolled together; the menu clears the list.
 */
class CompareProductsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCompareProductsBinding

    /** The row the finger is on: its scrolling drives the other rows. */
    private var compareTag = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_compare_products)
        // There is no setSupportActionBar here, so the title is set only if the theme supplies an
        // action bar.
        supportActionBar?.title = getString(StringResourceIds.activity_title_compare_products)
        callApi()
    }

    fun callApi() {
        mContentViewBinding.setLoading(true)
        ApiClient.getCompareList(this).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(CompareListObserver(this, this, false))
    }

    fun reload() = callApi()

    fun clearAll() {
        // The loading state shows until the remove answer is handled; the observer gets a view
        // model whose product list is empty.
        mContentViewBinding.setLoading(true)
        ApiClient.removeFromCompare(this, "", true).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(RemoveFromCompareObserver(CompareOwner(CatalogProductGridViewModel(this, ArrayList())), this, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Skipping super keeps BaseActivity's search item out of this menu; returning true is what
        // makes the menu show.
        menu.add(Menu.NONE, CLEAR_ALL, Menu.NONE, StringResourceIds.clear_all)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every other item, such as home, goes on to BaseActivity.
        if (item.itemId != CLEAR_ALL) return super.onOptionsItemSelected(item)
        AlertDialog.Builder(this)
            .setTitle(StringResourceIds.clear_all)
            .setMessage(StringResourceIds.remove_compare_list_item_msg)
            .setPositiveButton(StringResourceIds.yes_remove_it, CompareDismissListener(this))
            .setNegativeButton(StringResourceIds.cancel, null)
            .show()
        return true
    }

    private fun showRows(compareList: FilterResponse) {
        val container = mContentViewBinding.compareContainer
        // Emptied first, so a reload does not stack a second table under the first.
        container.removeAllViews()
        // Bound before the empty check, so the layout also sees an empty list; when there are no
        // products, no row is built.
        mContentViewBinding.setData(compareList)
        if (compareList.productList.isEmpty()) return
        val products = RecyclerView(this)
        container.addView(products)
        setUpRow(products, 0, ProductsAdapter(compareList.productList))
        compareList.attributeValueList.forEachIndexed { i, attribute ->
            val row = CompareAttributeBinding.inflate(layoutInflater, container, true)
            row.attributeName.text = attribute.attributeName
            // Tags follow the order rows are added: products 0, attributes 1 to n, add-to-cart
            // n+1. With 3 attributes that is 0, 1 to 3, and 4.
            setUpRow(row.attributeList, i + 1, ValuesAdapter(attribute.values))
        }
        val addToCart = RecyclerView(this)
        container.addView(addToCart)
        // Given the same product list, so its buttons come in the same order as the product cards.
        setUpRow(addToCart, compareList.attributeValueList.size + 1, HorizontalProductAdapter(this, compareList.productList))
    }

    private fun setUpRow(row: RecyclerView, tag: Int, adapter: RecyclerView.Adapter<*>) {
        row.tag = tag
        // Horizontal, so each row scrolls sideways on its own axis, which the shared listeners
        // keep in step.
        row.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        row.adapter = adapter
        // New listener objects for each row, but all built on this activity, so they share one
        // compareTag.
        row.addOnItemTouchListener(CompareTouchListener(this))
        row.addOnScrollListener(CompareScrollListener(this))
    }

    /** The products' row: each product's card (item_compare_product_view). */
    private inner class ProductsAdapter(val products: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = products.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_compare_product_view, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item layout must be a data-binding layout of this type, or bind gives null and
            // !! throws.
            val binding = DataBindingUtil.bind<ProductDetailBindingBase>(holder.itemView)!!
            binding.setProduct(products[position])
            binding.setPosition(position)
            // A new view model is made on each bind; it holds the whole list, while the card's
            // index comes from setPosition.
            binding.setListener(CatalogProductGridViewModel(this@CompareProductsActivity, products))
            binding.executePendingBindings()
        }
    }

    /** An attribute's row: its value for each product. */
    private inner class ValuesAdapter(val values: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_compare_products_attribute_value, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = values[position]
        }
    }

    companion object {
        /**
         * Menu id of the only item this screen adds.
         */
        private const val CLEAR_ALL = 1

        @JvmStatic
        fun showCompareList(activity: CompareProductsActivity, compareList: FilterResponse) = activity.showRows(compareList)

        /** The list could not be had: try again, or leave (when nothing shows yet). */
        @JvmStatic
        fun handleError(activity: CompareProductsActivity, error: Throwable) {
            // Not cancellable, so one of the two buttons must be pressed.
            AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, CompareProductsClickListener(0, activity))
                .setNegativeButton(StringResourceIds.close, CompareProductsClickListener(1, activity))
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun onItemTouch(activity: CompareProductsActivity, tag: Int) {
            activity.compareTag = tag
        }

        @JvmStatic
        fun getCompareTag(activity: CompareProductsActivity): Int = activity.compareTag
    }
}
