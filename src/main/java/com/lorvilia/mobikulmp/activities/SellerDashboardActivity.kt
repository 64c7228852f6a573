/*
 * Shows the seller dashboard built from one OrderStats reply. onCreate turns on the loading state
 * and starts load. showDashboard fills the bound layout, three lists and a two-page stats pager
 * from the reply. showError turns loading off and offers a retry. statsRange is shared by
 * showDashboard, showStatsImage and the range label: it picks the same index from both pages'
 * five-image lists and from RANGES, so all three must keep five entries in the same order. The
 * search menu item is kept for e() and made visible again by onFragmentDetached.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.binding.ViewIds
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.OrderStats
import app.order.adapters.TopSellingProductAdapter
import app.seller.fragment.OrdersFragment
import app.seller.fragment.TextRowsAdapter
import app.seller.listeners.DashboardRetryClickListener
import app.seller.listeners.SellerDashboardSubscriber
import app.seller.ui.ImageChooserDialog
import app.seller.ui.SellerDashboardContext
import app.ui.binding2.ImageZoomBinding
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
    /**
     * Starts at 0, the daily images. showStatsImage changes it, and showDashboard reuses it
     * whenever it runs again.
     */
    private var statsRange = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard)
        supportActionBar?.title = getString(R.string.seller_dashboard)
        // Stays on until a result changes it; showError turns it off.
        mContentViewBinding.setLoading(true)
        load(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        // menuItem stays null until this runs, so e() may only be called once the menu exists.
        menuItem = menu.findItem(ViewIds.menu_item_search)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both checks run and super is still called, so any other item falls through to
        // BaseActivity's handling.
        if (item.itemId == R.id.menu_item_ask_admin) startActivity(android.content.Intent(this, AskQuestionsToAdminActivity::class.java))
        if (item.itemId == R.id.menu_item_pdf_header) startActivity(android.content.Intent(this, ManagePrintPdfHeaderActivity::class.java))
        return super.onOptionsItemSelected(item)
    }

    /** The menu item hidden while the orders list covers the dashboard. */
    fun e(): MenuItem = menuItem!!

    fun showDashboard(stats: OrderStats) {
        mContentViewBinding.setSellerStats(stats)
        mContentViewBinding.setPresenter(SellerDashboardContext(this, stats))
        mContentViewBinding.root.findViewById<RecyclerView>(R.id.top_products_rv)!!.adapter = TopSellingProductAdapter(this, stats.topSellingProducts)
        // Categories show as their toString text. The latest orders are at most the first three of
        // recentOrderList, turned into text rows by OrdersFragment.orderRows.
        mContentViewBinding.root.findViewById<RecyclerView>(R.id.top_category_rv)!!.adapter = TextRowsAdapter(stats.topSellingCategories.map { it.toString() })
        mContentViewBinding.root.findViewById<RecyclerView>(R.id.top_latest_orders)!!.adapter = TextRowsAdapter(OrdersFragment.orderRows(this, stats.recentOrderList.take(3)))
        // One image per pager page, both at the current range. With statsRange 2, page 0 gets
        // monthlySalesStats and page 1 gets monthlySalesLocationReport.
        mContentViewBinding.pager.adapter = StatsPagerAdapter(arrayListOf(reportImages(stats, 0)[statsRange], reportImages(stats, 1)[statsRange]))
        mContentViewBinding.tabs.setupWithViewPager(mContentViewBinding.pager)
        val timeRange = mContentViewBinding.root.findViewById<TextView>(R.id.time_range_view)!!
        timeRange.text = getString(RANGES[statsRange])
        // The chooser gets the title of the page in view and all five of that page's images in
        // RANGES order, so a chosen index maps back to the matching label.
        timeRange.setOnClickListener {
            val page = mContentViewBinding.pager.currentItem
            ImageChooserDialog(this, mContentViewBinding.pager.adapter!!.getPageTitle(page).toString(), reportImages(stats, page))
        }
        mContentViewBinding.executePendingBindings()
    }

    /** The stats pages show the chosen range (index into RANGES): url on the page in view, the same range's on the other. */
    fun showStatsImage(url: String, index: Int) {
        // Example: index 3 with page 1 in view leaves images as [yearlySalesStats, url], and the
        // label then reads the yearly string.
        statsRange = index
        val adapter = mContentViewBinding.pager.adapter as StatsPagerAdapter
        // Every page first gets its own image for the range; only then is the page in view
        // overwritten with url.
        for (page in adapter.images.indices) adapter.images[page] = reportImages(mContentViewBinding.sellerStats!!, page)[index]
        adapter.images[mContentViewBinding.pager.currentItem] = url
        adapter.notifyDataSetChanged()
        mContentViewBinding.root.findViewById<TextView>(R.id.time_range_view)!!.text = getString(RANGES[index])
    }

    /** A stats page's report images, in the range menu's order: daily, weekly, monthly, yearly, then by category. */
    private fun reportImages(stats: OrderStats, page: Int): List<String> = if (page == 0) {
        // Any page other than 0 gets the location reports. Index 4 is the same categoryChart on
        // both pages.
        listOf(stats.dailySalesStats, stats.weeklySalesStats, stats.monthlySalesStats, stats.yearlySalesStats, stats.categoryChart)
    } else {
        listOf(stats.dailySalesLocationReport, stats.weeklySalesLocationReport, stats.monthlySalesLocationReport, stats.yearlySalesLocationReport, stats.categoryChart)
    }

    /** The stats pager: the sales and the sales-by-location images (item_seller_sales_pager). */
    inner class StatsPagerAdapter(val images: ArrayList<String>) : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun getPageTitle(position: Int): CharSequence = getString(if (position == 0) R.string.sales_stats else R.string.sales_by_location)

        /**
         * instantiateItem returns the page's root view as its key, so a view matches an item only
         * when it is that very object.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        /**
         * POSITION_NONE makes the pager drop and re-inflate every page on notifyDataSetChanged,
         * which is how showStatsImage's new urls reach the screen.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without attaching, then added below. destroyItem later removes the same
            // root view.
            val page: ImageZoomBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_seller_sales_pager, container, false)
            page.setImageUrl(images[position])
            page.executePendingBindings()
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    /** Back from the orders list: the dashboard's title and menu again. */
    override fun onFragmentDetached() {
        // With ?. this does nothing if the menu has not been built yet.
        menuItem?.isVisible = true
        supportActionBar?.title = getString(R.string.seller_dashboard)
    }

    companion object {
        /** The range menu's labels, by range index. */
        private val RANGES = intArrayOf(R.string.daily, R.string.weekly, R.string.monthly, R.string.yearly, R.string.by_category)

        @JvmStatic
        fun load(activity: SellerDashboardActivity) {
            // The request runs on the io scheduler, and the subscriber is called back on the main
            // thread.
            PaymentRepository.getSellerDashboard(activity)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(SellerDashboardSubscriber(activity, activity, false))
        }

        @JvmStatic
        fun showError(activity: SellerDashboardActivity, error: Throwable) {
            // Turns off the loading state set in onCreate before showing the dialog.
            activity.mContentViewBinding.setLoading(false)
            // Not cancelable, so the dialog ends only through retry or close. Close has a null
            // listener and just dismisses it.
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
