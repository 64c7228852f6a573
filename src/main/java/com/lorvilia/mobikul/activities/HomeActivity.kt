/*
 * Builds the home page of the current store from a CartState. It first shows the copy cached under
 * a key built from store, currency and customer token, then asks the server, sending that copy's
 * ETag, and redraws when new data arrives. setHomePageData fills the drawer, category strip,
 * banner pager, offer list and one carousel per promo. It also schedules or cancels the
 * abandoned-cart reminder and restarts the banner timer. handleError keeps a cached page when one
 * is found for the error, and otherwise offers a retry. onResume rereads the cart count, rebuilds
 * the drawer's account menu after a sign-in change, and may offer to sync an offline cart.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapters.FeaturedCategoriesAdapter
import app.adapters.HomeBannerAdapter
import app.adapters.OfferBannersAdapter
import app.checkout.AbandonedCartAlarms
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.DismissDialogListener
import app.checkout.NetworkUtils
import app.listeners.HomeAutoScrollRunnable
import app.listeners.HomePageObserver
import app.listeners.HomeRateAppClickListener
import app.listeners.HomeRefreshListener
import app.seller.fragment.NavDrawerFragment
import app.listeners.HomeRetryDialogListener
import app.listeners.SyncClickListener
import app.order.adapters.CatalogProductGridAdapter
import app.product.config.CatalogProduct
import app.store.model.CartPromo
import app.store.model.CartState
import app.ui.actions.CatalogProductGridViewModel
import app.ui.actions.CustomCarouselNavigator
import app.ui.actions.HomeActivityHolder
import app.ui.NotificationListPresenter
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

    /**
     * Set first thing in onCreate; every other member reaches the views through it.
     */
    lateinit var mContentViewBinding: HomeBinding3
    /** The page shown, whose CMS pages the drawer lists. */
    val homePageData: CartState
        get() = navigationModel() ?: CartState()
    /**
     * One instance for the activity's life, so setHomePageData and onResume work on the same
     * drawer.
     */
    private val navDrawerFragment = NavDrawerFragment()
    /**
     * A new Timer on each page load. The old one is cancelled first, so only one timer turns the
     * banners.
     */
    private var autoScrollTimer: Timer? = null
    /** Whether the drawer's account part was built for a signed-in customer. */
    private var drawerSignedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = getString(R.string.activity_title_home)
        mContentViewBinding.setNavigationHandler(HomeActivityHolder(this))
        mContentViewBinding.refreshLayout.setOnRefreshListener(HomeRefreshListener(this))
        val drawerToggle = ActionBarDrawerToggle(this, mContentViewBinding.drawerLayout, mContentViewBinding.toolbar, R.string.drawer_open, R.string.drawer_close)
        mContentViewBinding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        // commitNow attaches the fragment at once, because setHomePageData, which may run a few
        // lines below with a cached page, calls showHomePageData on it.
        supportFragmentManager.beginTransaction().replace(R.id.nav_drawer_start_frame, navDrawerFragment).commitNow()
        // Remembered so onResume can tell when the customer signed in or out on another screen.
        drawerSignedIn = DeviceUtils.isLoggedIn(this)
        // The same key names both the cached response and its ETag.
        mHashIdentifier = getHomePageKey(this)
        val cached = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // An empty string means nothing is cached; the page then stays blank until the server
        // answers.
        if (cached.isNotEmpty()) {
            setHomePageData(mGson.fromJson(cached, CartState::class.java))
        }
        // The refresh spinner shows even over a cached page, because the request below may still
        // replace it.
        mContentViewBinding.refreshLayout.isRefreshing = true
        loadHomePageData()
    }

    fun loadHomePageData() {
        mContentViewBinding.setRefreshing(true)
        // Sends the ETag stored with the cached page under the same key. The request runs on the
        // io scheduler and results come back on the main thread, where the views are changed.
        ApiClient.getHomePageData(this, mDataBaseHandler.getETag(mHashIdentifier))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(HomePageObserver(this, this, false))
    }

    fun setHomePageData(data: CartState) {
        mContentViewBinding.setRefreshing(false)
        mContentViewBinding.setNavigationModel(data)
        navDrawerFragment.showHomePageData(data)
        remindOfTheCart(data.cartCount)
        updateCartCount(data.cartCount)
        // Layout managers and adapters are made anew on each call, so a refresh replaces every
        // list as a whole.
        mContentViewBinding.categoryList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mContentViewBinding.categoryList.adapter = FeaturedCategoriesAdapter(this, data.lines)
        getViewPager().adapter = HomeBannerAdapter(this, data.banners)
        mContentViewBinding.productList.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.productList.adapter = OfferBannersAdapter(this, data.fees)
        // The previous page's carousels are removed first; otherwise a refresh would add a second
        // set below them.
        mContentViewBinding.contentLayout.removeAllViews()
        data.promos.forEach { addCarousel(it) }
        mContentViewBinding.executePendingBindings()
        // Restarted after the banner adapter changes, so the timer turns the pager of the new
        // page.
        startAutoScroll()
    }

    /** Shows a carousel of the page below the others, laid out by its type. */
    private fun addCarousel(promo: CartPromo) {
        val contentLayout = mContentViewBinding.contentLayout
        // Promo types other than these three add nothing. Each inflate attaches its carousel to
        // contentLayout, so carousels appear in promo order.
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
                // Each image carousel has its own pager; startAutoScroll's timer is tied only to
                // the pager from getViewPager.
                slider.promoPager.adapter = HomeBannerAdapter(this, promo.banners)
                slider.executePendingBindings()
            }
        }
    }

    /** Unchanged (304) or offline, the cached page stays; any other failure offers a retry. */
    fun handleError(error: Throwable) {
        // Called on the main thread, so the spinner stops before either branch.
        mContentViewBinding.setRefreshing(false)
        val cached = getCachedResponseFor(error)
        if (cached.isNotEmpty()) {
            // A cached page only fills the screen when nothing is shown yet. For example, if the
            // cached page was drawn in onCreate and the device is offline, nothing is redrawn.
            if (mContentViewBinding.navigationModel == null) {
                setHomePageData(mGson.fromJson(cached, CartState::class.java))
            }
        } else {
            // The retry goes through HomeRetryDialogListener; the close button only dismisses the
            // dialog.
            DialogHelper.showDialog(this, getString(R.string.oops), NetworkUtils.getErrorMessage(this, error), true,
                getString(R.string.try_again), HomeRetryDialogListener(this), getString(R.string.close), DismissDialogListener)
        }
    }

    /**
     * Items left in the cart bring a reminder two hours after the customer last saw the home page,
     * unless cart reminders are off; an empty cart brings none.
     */
    private fun remindOfTheCart(cartCount: Int) {
        // A missing preference counts as on, because the default is true. For example, a cart
        // count of 3 with no saved setting schedules the alarm.
        if (cartCount > 0 && DeviceUtils.getSharedPreference(this, "settingsPreference").getBoolean("abandonedCartNotifications", true)) {
            AbandonedCartAlarms.scheduleAbandonedCartAlarm(this)
        } else {
            // Cancelled when the cart is empty or reminders are off, so an alarm set on an earlier
            // visit no longer stands.
            AbandonedCartAlarms.cancelAbandonedCartAlarm(this)
        }
    }

    /** The products the customer viewed, the last first, show while there are any. */
    fun refreshRecentlyViewedProducts() {
        val products = ArrayList<CatalogProduct>()
        // Each stored entry is a JSON string parsed into a CatalogProduct, kept in the order the
        // database returns them.
        mDataBaseHandler.getRecentlyViewed(DeviceUtils.getCustomerId(this)).forEach { products.add(mGson.fromJson(it, CatalogProduct::class.java)) }
        // Hidden when there are none or the setting is off (default on). The list is bound either
        // way.
        val shown = products.isNotEmpty() && DeviceUtils.getSharedPreference(this, "settingsPreference").getBoolean("recentlyViewedProducts", true)
        findViewById<View>(R.id.recently_viewed_products)!!.visibility = if (shown) View.VISIBLE else View.GONE
        val row = findViewById<RecyclerView>(R.id.recently_viewed_products__rv)!!
        row.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        row.adapter = CatalogProductGridAdapter(this, products)
    }

    /** Back from a product page, the recently viewed products include it. */
    override fun onStart() {
        super.onStart()
        refreshRecentlyViewedProducts()
    }

    /** The page shown, null until one is. */
    fun navigationModel(): CartState? = mContentViewBinding.navigationModel

    /**
     * Looked up by id on each call instead of through the binding.
     */
    fun getViewPager(): ViewPager = findViewById<ViewPager>(R.id.ViewPager3)!!

    private fun startAutoScroll() {
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()
        // The first turn comes after AUTO_SCROLL_PERIOD ms, then one every AUTO_SCROLL_PERIOD ms.
        // The timer runs on its own thread, hence the post in HomeAutoScrollTask.
        autoScrollTimer!!.schedule(HomeAutoScrollTask(this), AUTO_SCROLL_PERIOD, AUTO_SCROLL_PERIOD)
    }

    /** The bell, and the cart with the number of items in it. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The count is read from the customer preferences, not from the page. A count of 3 gives
        // the cart string followed by a space and 3, while 0 gives the cart string alone.
        val cartCount = DeviceUtils.getSharedPreference(this, "customerPreference").getInt("cartCount", 0)
        menu.findItem(R.id.menu_item_cart).title = if (cartCount > 0) getString(R.string.cart) + " " + cartCount else getString(R.string.cart)
        return super.onCreateOptionsMenu(menu)
    }

    /** The bell shows the shop's notifications; the cart opens the cart sheet. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items return true, so they do not fall through to the base class.
        if (item.itemId == R.id.menu_item_notification) {
            NotificationListPresenter().show(supportFragmentManager, NotificationListPresenter::class.java.simpleName)
            return true
        }
        if (item.itemId == R.id.menu_item_cart) {
            CartBottomSheetFragment().show(supportFragmentManager, CartBottomSheetFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** Back asks for a rating before the app closes. */
    override fun onBackPressed() {
        // Back never finishes the screen directly: only the later button calls finish, and the
        // rating button goes to HomeRateAppClickListener.
        DialogHelper.showDialog(this, getString(R.string.rate_us), getString(R.string.rate_us_message), true,
            getString(R.string.rate_us), HomeRateAppClickListener(this), getString(R.string.later), DialogInterface.OnClickListener { _, _ -> finish() })
    }

    /** The cart count, and after a sign-in or sign-up the drawer's account part, may have changed on another screen. */
    override fun onResume() {
        super.onResume()
        // Makes onCreateOptionsMenu run again, so the cart title shows the current count.
        invalidateOptionsMenu()
        if (drawerSignedIn != DeviceUtils.isLoggedIn(this)) {
            // Flipped instead of reread, because the test above already showed the stored state
            // differs from the current one.
            drawerSignedIn = !drawerSignedIn
            navDrawerFragment.setupAccountMenu()
            // invalidateAll makes the drawer's binding redraw with the rebuilt account menu.
            navDrawerFragment.mContentViewBinding.invalidateAll()
        }
        offerOfflineCartSync()
    }

    /** Back online with products added to the cart while offline, the customer may send them to the server's cart. */
    private fun offerOfflineCartSync() {
        // Needs both a network and a non-empty offline cart for the current customer token. The
        // check runs on every resume, so the dialog comes back each time until that cart is empty.
        if (NetworkUtils.isNetworkAvailable(this) && mDataBaseHandler.getOfflineCart(DeviceUtils.getCustomerToken(this)).isNotEmpty()) {
            DialogHelper.showDialog(this, getString(R.string.offline_cart), getString(R.string.sync_cart_with_server_body_message), true,
                getString(R.string.sync_now), SyncClickListener(this), getString(R.string.later), DismissDialogListener)
        }
    }

    override fun onDestroy() {
        // Stops the timer thread from posting scroll steps after the activity is gone.
        autoScrollTimer?.cancel()
        super.onDestroy()
    }

    /** Turns the banner pager's page on the main thread. */
    class HomeAutoScrollTask(val homeActivity: HomeActivity) : TimerTask() {
        override fun run() {
            // TimerTask.run is called on the timer's background thread, and views may only change
            // on the main thread, so the step is posted to the main looper.
            Handler(Looper.getMainLooper()).post(HomeAutoScrollRunnable(this))
        }
    }

    companion object {
        /**
         * Milliseconds between banner turns, and before the first one.
         */
        const val AUTO_SCROLL_PERIOD = 4000L

        /** The cache key of the home page of the device's store, currency and customer. */
        fun getHomePageKey(context: Context): String = Utils.generateHash("getHomePageData" +
                DeviceUtils.getStoreId(context) + DeviceUtils.getCurrencyCode(context) + DeviceUtils.getCustomerToken(context))
    }
}
