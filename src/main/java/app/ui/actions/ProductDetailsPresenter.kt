/*
 * Holds the product page's user actions and the state they share with their helper listeners and
 * subscribers. Quantity changes read and write the quantity field through the binding. A held
 * button records its direction, starting value and delay, then posts QuantityRepeater to a
 * main-thread handler. Network actions set the loading flag, run on the IO scheduler and deliver
 * their answers to per-action subscribers that receive this presenter. The wishlist flags stop a
 * second heart tap from starting another request, and the scroll helpers post runnables to the
 * page's scroll view.
 */
package app.ui.actions

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.databinding.StringResourceIds
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.PopupDismissListener

/**
 * The product page's actions: quantity steps (held buttons repeat), add to cart, the wishlist
 * heart, compare, share, and the price and stock alerts.
 */
class ProductDetailsPresenter(val activity: ProductDetailsActivity) {

    /**
     * onWishlistClick returns early while either flag is set; within this class, addingToWishList
     * is only set, when an add starts.
     */
    var wishlistBusy = false
    var addingToWishList = false
    val handler = Handler(Looper.getMainLooper())
    /**
     * One runnable instance serves every hold, so each post reuses the same repeater.
     */
    val runnable: Runnable = QuantityRepeater(this)
    /**
     * The direction, starting value and current delay of the running hold; onQuantityHold resets
     * all three whenever a hold begins.
     */
    var increasing = true
    var quantity = 1
    var repeatDelay = INITIAL_REPEAT_DELAY

    /**
     * An empty or non-numeric field counts as 1.
     */
    private fun currentQuantity(): Int = activity.mContentViewBinding.qtyEt.text.toString().toIntOrNull() ?: 1

    /** One step up or down; the quantity stays at least 1. */
    fun onQuantityStep(increase: Boolean) {
        // For example, "3" stepped down gives 2, "1" stepped down stays 1, and an empty field
        // stepped up gives 2.
        val qty = if (increase) currentQuantity() + 1 else maxOf(1, currentQuantity() - 1)
        activity.mContentViewBinding.data!!.setQuantity(qty.toString())
        // Pending bindings run at once so the field shows the new value before it is read again.
        activity.mContentViewBinding.executePendingBindings()
    }

    /** A held ± button steps on until it is let go (ProductTouchListener). */
    fun onQuantityHold(increase: Boolean): Boolean {
        increasing = increase
        quantity = currentQuantity()
        repeatDelay = INITIAL_REPEAT_DELAY
        handler.post(runnable)
        // Returns true so the caller treats the event as handled.
        return true
    }

    /** Adds the quantity with the chosen options, once each required option has a value. */
    fun addToCart(checkout: Boolean = false) {
        // Nothing happens until the product data is bound.
        val data = activity.mContentViewBinding.data ?: return
        // The first missing required option stops the add with a toast of the form "<title> is
        // required".
        val missing = activity.getMissingRequiredOption()
        if (missing != null) {
            ToastHelper.showToast(activity, missing.title + " " + activity.getString(StringResourceIds.is_required))
            return
        }
        // The normalized quantity is written back first, so both the offline row and the request
        // read it from data.qty.
        data.setQuantity(currentQuantity().toString())
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            // Offline, the product waits in the local cart until home offers to sync it (AddToCartTask).
            BaseActivity.mDataBaseHandler.addToOfflineCart(DeviceUtils.getCustomerToken(activity), data.productId, data.qty, activity.getChosenOptions().toString())
            ToastHelper.showToast(activity, activity.getString(StringResourceIds.added_to_offline_cart))
            return
        }
        activity.mContentViewBinding.setLoading(true)
        // The launching intent's itemId, or an empty string, goes with the request. With checkout,
        // AddToCartSubscriber receives true; otherwise AddToCartFinishSubscriber takes the answer.
        ApiClient.addToCart(activity, data.productId, data.qty, activity.getChosenOptions().toString(), activity.intent.getStringExtra("itemId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(if (checkout) AddToCartSubscriber(this, true, activity, false) else AddToCartFinishSubscriber(this, activity, false))
    }

    /**
     * The heart: a product not in the wishlist is put in it (a guest is asked to sign in first); one in it is taken
     * out after a confirmation.
     */
    fun onWishlistClick() {
        val data = activity.mContentViewBinding.data ?: return
        // A running add or removal makes repeated taps do nothing.
        if (wishlistBusy || addingToWishList) return
        if (!data.inWishlist) {
            if (!DeviceUtils.isLoggedIn(activity)) {
                DialogHelper.showDialog(activity, activity.getString(StringResourceIds.login_required),
                    activity.getString(StringResourceIds.login_to_see_wishlist), true, activity.getString(StringResourceIds.sign_in),
                    LoginClickListener(this), activity.getString(StringResourceIds.cancel), DismissDialogListener)
                return
            }
            // The flag is set and the animation starts at once, before the server answers.
            addingToWishList = true
            activity.mContentViewBinding.wishlistAnimationView.playAnimation()
            ApiClient.addProductToWishList(activity, data.productId)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(WishListAddSubscriber(this, activity, false))
            return
        }
        // The dialog's Yes goes to AddToWishlistClickListener, and cancel goes to
        // DismissDialogListener.
        DialogHelper.showDialog(activity, activity.getString(StringResourceIds.remove_item),
            activity.getString(StringResourceIds.remove_wish_list_item_msg), true, activity.getString(StringResourceIds.yes_remove_it),
            AddToWishlistClickListener(this), activity.getString(StringResourceIds.cancel), DismissDialogListener)
    }

    /** The "more" popup: compare and share. */
    fun showPopup(anchor: View) {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val popupWindow = PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        // Index 0 is compare and 1 is share; each row's listener receives its index, this
        // presenter and the window.
        listOf(StringResourceIds.compare, StringResourceIds.share).forEachIndexed { index, text ->
            val option = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, layout, false) as TextView
            option.setText(text)
            option.setOnClickListener(PopupDismissListener(index, this, popupWindow))
            layout.addView(option)
        }
        popupWindow.showAsDropDown(anchor)
    }

    /** Adds the product to the compare list. */
    fun onPrimaryOptionClick() {
        activity.mContentViewBinding.setLoading(true)
        // The !! needs the product data to be bound; share and both alerts have the same need.
        ApiClient.addToCompare(activity, activity.mContentViewBinding.data!!.productId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AddToCompareSubscriber(this, activity, false))
    }

    /** Shares the product's name. */
    fun onSecondaryOptionClick() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, activity.mContentViewBinding.data!!.name)
        activity.startActivity(Intent.createChooser(intent, activity.getString(StringResourceIds.share)))
    }

    fun addPriceAlert() {
        activity.mContentViewBinding.setLoading(true)
        // Price and stock alerts use the same API call and differ only in the type string.
        ApiClient.addProductAlert(activity, activity.mContentViewBinding.data!!.productId, "price")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(PriceAlertSubscriber(this, activity, false))
    }

    fun addStockAlert() {
        activity.mContentViewBinding.setLoading(true)
        ApiClient.addProductAlert(activity, activity.mContentViewBinding.data!!.productId, "stock")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(StockAlertSubscriber(this, activity, false))
    }

    fun scrollToReviews() {
        // The scroll is posted to the scroll view rather than run at once, so it happens after
        // work already queued on the UI thread, such as a pending layout.
        activity.mContentViewBinding.scrollView.post(ScrollToReviewsTask(this))
    }

    fun scrollToDescription() {
        activity.mContentViewBinding.scrollView.post(ScrollToDescription(this))
    }

    fun scrollToMoreInformation() {
        activity.mContentViewBinding.scrollView.post(ScrollToInfoRunnable(this))
    }

    companion object {
        /**
         * The delay every hold starts with; onQuantityHold puts repeatDelay back to this value.
         */
        const val INITIAL_REPEAT_DELAY = 200
    }
}
