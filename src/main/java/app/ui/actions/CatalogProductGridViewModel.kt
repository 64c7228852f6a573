/*
 * Handles clicks on product tiles in the catalog, compare and related-product lists, all tied to
 * the shared productList. Opening a product uses the application's product intent. The cart and
 * wishlist toggles send one request and toast the server's message. On success they flip the
 * tapped product's flag, store or clear its item id, and signal a binding change so the tile
 * redraws. Removing from compare asks first and hands the answer to RemoveFromCompareObserver, and
 * a plain add to cart goes through CompareOwnerAlt.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.checkout.model.ItemReference
import app.databinding.StringResourceIds
import app.checkout.DeviceUtils
import app.checkout.ToastHelper
import app.checkout.DialogHelper
import app.product.config.CatalogProduct
import app.seller.model.ApiResponse
import app.shop.core.model.cart.AddToCartResponse
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import network.logging.ApiSubscriber

class CatalogProductGridViewModel(
    val context: Context,
    val productList: ArrayList<CatalogProduct>
) {
    val mContext: Context
        get() = context

    /** Opens the product page of the product with this id. */
    fun openProduct(id: String, name: String, thumbNail: String, dominantColor: String) {
        // The product intent comes from the application object, so the context must belong to that
        // application. Only the id, name and color are passed on.
        val intent = (context.applicationContext as MobikulApplication).getProductIntent(context)
        intent.putExtra("productId", id)
        intent.putExtra("productName", name)
        intent.putExtra("productDominantColor", dominantColor)
        context.startActivity(intent)
    }

    /** The tile's card points to another product: opens it. */
    fun onProductAction(actionTarget: String) {
        // Only the id is known here, so the name and color are sent as empty strings.
        openProduct(actionTarget, "", "", "")
    }

    /** The tile's cart button: puts one of the product in the cart, or takes its line out again. */
    fun onItemClick(view: View, position: Int, productId: String, isInCart: Boolean, cartItemId: String) {
        // The product is read at the click's position before the request, so the answer updates
        // that same object even if the list changes meanwhile.
        val product = productList[position]
        // If the product is in the cart, its line is removed by cartItemId; otherwise one unit is
        // added with no options ("{}").
        val request: Observable<out ApiResponse> =
            if (isInCart) ApiClient.removeFromCart(context, cartItemId) else ApiClient.addToCart(context, productId, "1", "{}")
        request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ApiResponse>(context, false) {
                override fun onNext(t: ApiResponse) {
                    super.onNext(t)
                    ToastHelper.showToast(context, t.message)
                    // A refusal still shows its message but changes nothing.
                    if (!t.success) return
                    (context as? BaseActivity)?.updateCartCount(t.cartCount)
                    // The new state is the opposite of what the click saw. An add answer brings
                    // the new line id, and a removal leaves the id empty.
                    product.isInCart = !isInCart
                    product.cartItemId = if (t is AddToCartResponse) t.itemId else ""
                    product.notifyPropertyChanged(29)
                }
            })
    }

    /** The compare screen's remove icon: asks, then takes the product out of the compare list. */
    fun onImageActionClick(id: String) {
        AlertDialog.Builder(context)
            .setTitle(StringResourceIds.remove_item)
            .setMessage(StringResourceIds.remove_compare_list_item_msg)
            .setPositiveButton(StringResourceIds.yes_remove_it) { dialog, _ ->
                dialog.dismiss()
                // The request starts only after Yes is pressed, with a progress indicator. Its
                // answer goes to RemoveFromCompareObserver through a CompareOwner that wraps this
                // view model.
                ApiClient.removeFromCompare(context, id, false).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(RemoveFromCompareObserver(CompareOwner(this), context, true))
            }
            .setNegativeButton(StringResourceIds.cancel, null)
            .show()
    }

    /** A product that needs its options chosen opens its page; another goes to the cart. */
    fun onAddToCartClick(configurable: Boolean, id: String, name: String, thumbNail: String, dominantColor: String) {
        // A configurable product can't be added without its options, so its page opens instead.
        if (configurable) {
            openProduct(id, name, thumbNail, dominantColor)
        } else {
            CompareOwnerAlt(context, productList).addToCart(id)
        }
    }

    /** The heart: puts the product in the wishlist (a guest is asked to sign in first), or takes its item out again. */
    fun onWishlistClick(view: View, position: Int, id: String, inWishlist: Boolean, wishlistItemId: String) {
        // Only adding needs a signed-in customer; removing an item already in the wishlist skips
        // this check.
        if (!inWishlist && !DeviceUtils.isLoggedIn(context)) {
            // The context is cast to BaseActivity for the dialog. The sign-in button goes to
            // LoginRedirectListener and cancel goes to DismissDialogListener.
            DialogHelper.showDialog(context as BaseActivity, context.getString(StringResourceIds.login_required),
                context.getString(StringResourceIds.login_to_see_wishlist), true, context.getString(StringResourceIds.sign_in),
                LoginRedirectListener(this), context.getString(StringResourceIds.cancel), DismissDialogListener)
            return
        }
        val product = productList[position]
        val request: Observable<out ApiResponse> =
            if (inWishlist) ApiClient.removeFromWishList(context, wishlistItemId) else ApiClient.addProductToWishList(context, id)
        request.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ApiResponse>(context, false) {
                override fun onNext(t: ApiResponse) {
                    super.onNext(t)
                    ToastHelper.showToast(context, t.message)
                    if (!t.success) return
                    product.inWishlist = !inWishlist
                    // The item id from an add answer is kept so a later removal can name it; any
                    // other answer clears it.
                    product.wishlistItemId = if (t is ItemReference) t.itemId else ""
                    product.notifyPropertyChanged(29)
                }
            })
    }

    /** A related product's card: opens it. */
    fun onProductClicked(id: String, name: String, thumbNail: String, dominantColor: String) = openProduct(id, name, thumbNail, dominantColor)

    /** A related product's heart. */
    fun onWishlistClicked(view: View, position: Int, id: String, inWishlist: Boolean, wishlistItemId: String) =
        onWishlistClick(view, position, id, inWishlist, wishlistItemId)
}
