package com.lorvilia.mobikul.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.FeaturedCategoriesAdapter
import app.adapters.HomeBannerAdapter
import app.adapters.OfferBannersAdapter
import app.checkout.DeviceUtils
import app.checkout.NetworkUtils
import app.listeners.HomeAutoScrollRunnable
import app.listeners.HomePageObserver
import app.listeners.HomeRateAppClickListener
import app.listeners.HomeRefreshListener
import app.listeners.HomeRetryDialogListener
import app.store.model.CartPromo
import app.store.model.CartState
import app.ui.actions.CatalogProductGridViewModel
import app.ui.actions.CustomCarouselNavigator
import app.ui.actions.HomeActivityHolder
import app.ui.CartBottomSheetFragment
import app.ui.binding.HomeBinding3
import app.ui.binding.ProductCarouselBinding
import app.ui.binding.ProductSliderBinding
import app.ui.binding.ProductsLayoutBinding
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.helpers.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import java.util.Timer
import java.util.TimerTask

/**
 * The home page: featured categories, the banner pager, offers and carousels of the current store.
 * It shows the cached page at once and asks the server whether it changed.
 */
class HomeActivity : BaseActivity() {

    lateinit var mContentViewBinding: HomeBinding3
    private var autoScrollTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = getString(R.string.activity_title_home)
        mContentViewBinding.setNavigationHandler(HomeActivityHolder(this))
        mContentViewBinding.refreshLayout.setOnRefreshListener(HomeRefreshListener(this))
        mHashIdentifier = getHomePageKey(this)
        val cached = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        if (cached.isNotEmpty()) {
            setHomePageData(mGson.fromJson(cached, CartState::class.java))
        }
        mContentViewBinding.refreshLayout.isRefreshing = true
        loadHomePageData()
    }

    fun loadHomePageData() {
        mContentViewBinding.setRefreshing(true)
        ApiClient.getHomePageData(this, mDataBaseHandler.getETag(mHashIdentifier))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(HomePageObserver(this, this, false))
    }

    fun setHomePageData(data: CartState) {
        mContentViewBinding.setRefreshing(false)
        mContentViewBinding.setNavigationModel(data)
        mContentViewBinding.categoryList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mContentViewBinding.categoryList.adapter = FeaturedCategoriesAdapter(this, data.lines)
        getViewPager().adapter = HomeBannerAdapter(this, data.banners)
        mContentViewBinding.productList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.productList.adapter = OfferBannersAdapter(this, data.fees)
        mContentViewBinding.contentLayout.removeAllViews()
        data.promos.forEach { addCarousel(it) }
        mContentViewBinding.executePendingBindings()
        startAutoScroll()
    }

    /** Shows a carousel of the page below the others, laid out by its type. */
    private fun addCarousel(promo: CartPromo) {
        val contentLayout = mContentViewBinding.contentLayout
        when (promo.type) {
            "productCarousel" -> {
                val carousel: ProductCarouselBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_carousel_fourth_layout, contentLayout, true)
                carousel.setCategory(promo)
                carousel.setListener(CatalogProductGridViewModel(this, promo.productList))
                carousel.setHandler(CustomCarouselNavigator(this))
                carousel.executePendingBindings()
            }
            "productGrid" -> {
                val grid: ProductsLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.product_carousel_third_layout, contentLayout, true)
                grid.setCartPromo(promo)
                grid.setProductFilter(CatalogProductGridViewModel(this, promo.items))
                grid.setItemSelectListener(CustomCarouselNavigator(this))
                grid.executePendingBindings()
            }
            "imageCarousel" -> {
                val slider: ProductSliderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.image_carousel_layout, contentLayout, true)
                slider.setPromo(promo)
                slider.promoPager.adapter = HomeBannerAdapter(this, promo.banners)
                slider.executePendingBindings()
            }
        }
    }

    /** Unchanged (304) or offline, the cached page stays; any other failure offers a retry. */
    fun handleError(error: Throwable) {
        mContentViewBinding.setRefreshing(false)
        val cached = getCachedResponseFor(error)
        if (cached.isNotEmpty()) {
            if (mContentViewBinding.navigationModel == null) {
                setHomePageData(mGson.fromJson(cached, CartState::class.java))
            }
        } else {
            mCustomDialog = AlertDialog.Builder(this)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(this, error))
                .setPositiveButton(R.string.try_again, HomeRetryDialogListener(this))
                .setNegativeButton(R.string.close, null)
                .show()
        }
    }

    fun getViewPager(): ViewPager = findViewById<ViewPager>(R.id.ViewPager3)!!

    private fun startAutoScroll() {
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()
        autoScrollTimer!!.schedule(HomeAutoScrollTask(this), AUTO_SCROLL_PERIOD, AUTO_SCROLL_PERIOD)
    }

    /** Back asks for a rating before the app closes. */
    override fun onBackPressed() {
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(R.string.rate_us)
            .setMessage(R.string.rate_us_message)
            .setPositiveButton(R.string.rate_us, HomeRateAppClickListener(this))
            .setNegativeButton(R.string.later) { _, _ -> finish() }
            .show()
    }

    /** The cart count may have changed on another screen. */
    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
    }

    /** The toolbar's cart, with the number of items in it. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val cartCount = DeviceUtils.getSharedPreference(this, "customerPreference").getInt("cartCount", 0)
        menu.findItem(R.id.menu_item_cart).title = if (cartCount > 0) getString(R.string.cart) + " " + cartCount else getString(R.string.cart)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_cart) {
            CartBottomSheetFragment().show(supportFragmentManager, CartBottomSheetFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        autoScrollTimer?.cancel()
        super.onDestroy()
    }

    /** Turns the banner pager's page on the main thread. */
    class HomeAutoScrollTask(val homeActivity: HomeActivity) : TimerTask() {
        override fun run() {
            Handler(Looper.getMainLooper()).post(HomeAutoScrollRunnable(this))
        }
    }

    companion object {
        const val AUTO_SCROLL_PERIOD = 4000L

        /** The cache key of the home page of the device's store, currency and customer. */
        fun getHomePageKey(context: Context): String = Utils.generateHash("getHomePageData" +
                DeviceUtils.getStoreId(context) + DeviceUtils.getCurrencyCode(context) + DeviceUtils.getCustomerToken(context))
    }
}
