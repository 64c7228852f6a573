/*
 * Shows one seller order fetched by its increment id. callApi turns on loading and requests it.
 * showOrderDetails binds the data, puts the items fragment into main_frame, sets up the menu and
 * shows or hides the credit memo button. The menu item's click runs
 * BackLayerAnimationListener.toggle, which slides the content and swaps the icon through the
 * shared menuItem field. The menu and the data can arrive in either order, so
 * SellerOrderDetailsMenuRunnable runs from both onCreateOptionsMenu and showOrderDetails. A memo
 * made, a cancel or a shipment all end in callApi again.
 */
package com.lorvilia.mobikulmp.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.MenuIds
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.OrderDetails2
import app.seller.fragment.SellerOrderedFragment
import app.seller.listeners.SellerOrderDetailsMenuRunnable
import app.seller.listeners.SellerOrderDetailsSubscriber
import app.seller.ui.SellerOrderHolder
import app.ui.binding2.OrderDetailBinding3
import com.lorvilia.mobikul.R as ShopR
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.SellerOrderDetailsClickListener

/**
 * One of the seller's orders (extra "incrementId"): its items ordered with the order's totals, and, behind the menu's
 * back layer, its invoice, shipment and refunds.
 */
class SellerOrderDetailsActivity : BaseActivity() {

    lateinit var mContentViewBinding: OrderDetailBinding3
    var actionMenu: Menu? = null
    /**
     * Set in onCreateOptionsMenu. toggle and the credit memo button read it, so they need the menu
     * to exist first.
     */
    lateinit var menuItem: MenuItem
    /**
     * Until this is assigned, a menu click toggles nothing yet still reports it was handled.
     */
    var backLayerListener: BackLayerAnimationListener? = null

    /** The menu item opens and closes the back layer of the order's sections. */
    val menuClickListener = MenuItem.OnMenuItemClickListener {
        backLayerListener?.toggle()
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_order_details)
        supportActionBar?.title = getString(R.string.order_id_x, getOrderId())
        mContentViewBinding.setActivityHandler(SellerOrderHolder(this))
        callApi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_order_details, menu)
        actionMenu = menu
        menuItem = menu.findItem(ShopR.id.menu_item_more_options)
        // Hidden when the menu is made; SellerOrderDetailsMenuRunnable runs once the order data is
        // bound.
        menuItem.isVisible = false
        // Covers a menu built after the order arrived; showOrderDetails covers the reverse order.
        if (mContentViewBinding.orderData != null) SellerOrderDetailsMenuRunnable(this).run()
        return true
    }

    /**
     * "" when the extra is absent. The title and every request use this value.
     */
    fun getOrderId(): String = intent.getStringExtra("incrementId") ?: ""

    fun callApi() {
        mContentViewBinding.setLoading(true)
        PaymentRepository.getSellerOrderDetails(this, getOrderId())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerOrderDetailsSubscriber(this, this, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful memo reloads; a cancelled form leaves the shown data as it was.
        if (requestCode == CREATE_CREDIT_MEMO && resultCode == RESULT_OK) callApi()
    }

    /** While a request of one of the order's sheets runs. */
    fun showLoading(show: Boolean) = mContentViewBinding.setLoading(show)

    /** After the order was cancelled. */
    fun reloadOrder() = callApi()

    /** After a shipment was made. */
    fun refreshOrderDetails() = callApi()

    /**
     * Slides the back layer of the order's sections in over the order and out again; the menu item's icon tells
     * which way it goes next.
     */
    class BackLayerAnimationListener(
        private val activity: SellerOrderDetailsActivity,
        private val rootView: View,
        private val backLayout: View,
        private val interpolator: Interpolator? = null,
        private val openIcon: Drawable?,
        private val closeIcon: Drawable?
    ) {
        // Starts closed, matching a translationY of 0.
        private var open = false

        fun toggle() {
            open = !open
            // Opening moves the content down by the back layer's height, e.g. 400f for a 400 px
            // layout; closing returns it to 0.
            rootView.animate().translationY(if (open) backLayout.height.toFloat() else 0f).setInterpolator(interpolator).start()
            // The icon shows the next action: closeIcon while open, openIcon while closed.
            activity.menuItem.icon = if (open) closeIcon else openIcon
        }
    }

    companion object {
        @JvmStatic
        fun showOrderDetails(activity: SellerOrderDetailsActivity, details: OrderDetails2) {
            activity.mContentViewBinding.setLoading(false)
            activity.mContentViewBinding.setOrderData(details)
            activity.mContentViewBinding.executePendingBindings()
            // replace, not add, so each reload swaps a fresh fragment in for the last under the
            // same tag.
            activity.supportFragmentManager.beginTransaction()
                .replace(ShopR.id.main_frame, SellerOrderedFragment.newInstance(activity.getOrderId(), details), SellerOrderedFragment::class.java.simpleName)
                .commit()
            SellerOrderDetailsMenuRunnable(activity).run()
            activity.findViewById<View>(R.id.create_credit_memo_button)!!.apply {
                // Shown only when the reply's creditMemoButton is true.
                visibility = if (details.creditMemoButton) View.VISIBLE else View.GONE
                setOnClickListener {
                    // Toggles the back layer as the menu item would, then opens the memo form for
                    // this order with CREATE_CREDIT_MEMO so onActivityResult can reload.
                    activity.menuClickListener.onMenuItemClick(activity.menuItem)
                    activity.startActivityForResult(android.content.Intent(activity, CreateCreditMemoActivity::class.java)
                        .putExtra("incrementId", activity.getOrderId()), CREATE_CREDIT_MEMO)
                }
            }
        }

        /** The request of the credit memo form: a memo made reloads the order with its refunded total. */
        const val CREATE_CREDIT_MEMO = 1012

        @JvmStatic
        fun showError(activity: SellerOrderDetailsActivity, error: Throwable) {
            activity.mContentViewBinding.setLoading(false)
            // Not cancelable. Both buttons use SellerOrderDetailsClickListener, with 0 for retry
            // and 1 for close.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, SellerOrderDetailsClickListener(0, activity))
                .setNegativeButton(StringResourceIds.close, SellerOrderDetailsClickListener(1, activity))
                .setCancelable(false)
                .show()
        }
    }
}
