/*
 * Shows one order, looked up by the incrementId extra (and isGuestUser), behind a backdrop.
 * onCreate binds the screen and requests the order; the companion's showOrderDetails takes the
 * answer, binds it, runs OrderDetailsMenuRunnable and puts the items fragment in main_frame. The
 * options menu and the answer can arrive in either order, so onCreateOptionsMenu runs that
 * runnable too when data is already bound. SlideCallback, registered through setSlideCallback and
 * toggled by menuItemClickListener, slides the order's card by the height of the view behind it
 * and swaps the menu icon. A granted permission result replays the tap on each shown invoice's
 * totals card.
 */
package com.lorvilia.mobikul.activities

import android.graphics.drawable.Drawable
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.checkout.model.OrderDetailModel
import app.listeners.OrderDetailsExitListener
import app.listeners.OrderDetailsMenuRunnable
import app.listeners.OrderDetailsObserver
import app.ui.ItemOrderedFragment
import app.ui.ProductDetailsFragment
import app.ui.actions.OrderDetailsHandler
import app.ui.binding.ActivityOrderDetailBinding
import app.ui.binding.OrderInvoiceBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * One order ("incrementId"): the tabs of its items and totals, invoices, shipments and refunds (each shown when it
 * has any) lie behind the order's card; the menu item slides the card down to show them, a tab shows its part in it.
 */
class OrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityOrderDetailBinding

    /**
     * Read from the intent on every access; a missing extra gives "".
     */
    val orderId: String get() = intent.getStringExtra("incrementId") ?: ""

    /** The options menu once made: the backdrop is driven from its item. */
    var behavior: Menu? = null

    /** The menu item that slides the order away from the tabs behind it, or back over them. */
    lateinit var selectedMenuItem: MenuItem

    /**
     * Until setSlideCallback is called, a tap on the menu item does nothing but is still consumed.
     */
    private var slideCallback: SlideCallback? = null

    val menuItemClickListener = MenuItem.OnMenuItemClickListener {
        slideCallback?.toggle()
        // Returning true marks the click as handled.
        true
    }

    fun setSlideCallback(callback: SlideCallback) {
        slideCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        setSupportActionBar(mContentViewBinding.toolbar)
        supportActionBar?.title = getString(R.string.order_details)
        mContentViewBinding.toolbar.setNavigationOnClickListener { finish() }
        mContentViewBinding.setActivity(OrderDetailsHandler(this))
        // The loading state is shown before the request starts.
        mContentViewBinding.setLoading(true)
        // Without the isGuestUser extra, "" is sent.
        ApiClient.getOrderDetails(this, orderId, intent.getStringExtra("isGuestUser") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(OrderDetailsObserver(this, this, false))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_order_details, menu)
        // Kept so the backdrop code can reach the menu once it exists; it stays null until the
        // menu is first created.
        behavior = menu
        selectedMenuItem = menu.findItem(R.id.menu_item_more_options)
        // The item starts hidden.
        selectedMenuItem.isVisible = false
        // When the order loaded before the menu was made, the menu setup is run again now that the
        // menu exists.
        if (mContentViewBinding.data != null) OrderDetailsMenuRunnable(this).run()
        return true
    }

    /** Storage and camera granted to the invoice download that asked for them, the shown invoice's download goes on. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1003 only. An empty result, as from a cancelled request, does nothing, and
        // a single denied permission also stops it.
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Looks two levels down, at each top fragment's child fragments. Every
            // ProductDetailsFragment found has its totals card clicked again, so the download that
            // asked for the permissions runs once more.
            supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProductDetailsFragment>()
                .forEach { (it.mContentViewBinding as OrderInvoiceBinding).totalsCard.performClick() }
        }
    }

    /**
     * The backdrop: slides the order's card (main) down to show the tabs behind it (back) and up again; the menu
     * item's icon tells which way it goes next.
     */
    class SlideCallback(
        private val activity: OrderDetailsActivity,
        private val main: View,
        private val back: View,
        private val interpolator: Interpolator? = null,
        private val openIcon: Drawable?,
        private val closeIcon: Drawable?
    ) {
        /**
         * The card starts closed, covering the tabs.
         */
        private var open = false

        fun toggle() {
            open = !open
            // Opening moves the card down by back's current height, so a back view 600 px tall
            // moves it 600 px; closing returns it to 0. If back has not been laid out, its height
            // is 0 and the card does not move.
            main.animate().translationY(if (open) back.height.toFloat() else 0f).setInterpolator(interpolator).start()
            // selectedMenuItem is lateinit, so toggle must not run before onCreateOptionsMenu.
            activity.selectedMenuItem.icon = if (open) closeIcon else openIcon
        }
    }

    companion object {

        /** Shows the order with its items tab. */
        @JvmStatic
        fun showOrderDetails(activity: OrderDetailsActivity, orderDetails: OrderDetailModel) {
            activity.mContentViewBinding.setData(orderDetails)
            OrderDetailsMenuRunnable(activity).run()
            // Example: the title becomes the order-details string followed by " #" and the
            // answer's incrementId.
            activity.supportActionBar?.title = activity.getString(R.string.order_details) + " #" + orderDetails.incrementId
            // replace removes whatever was in main_frame, so a second answer does not stack a
            // second items fragment.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_frame, ItemOrderedFragment.newInstance(activity.orderId, orderDetails), ItemOrderedFragment::class.java.simpleName)
                .commit()
        }

        /** A failed request leaves the screen when no order has loaded. */
        @JvmStatic
        fun showError(activity: OrderDetailsActivity, e: Throwable) {
            // Stored in mCustomDialog, from BaseActivity. It is not cancelable, so Close, through
            // OrderDetailsExitListener, is the only way out.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.close, OrderDetailsExitListener(activity))
                .show()
        }
    }
}
