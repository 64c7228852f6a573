/*
 * Handles the result of adding a catalog product to the wishlist. Every result clears the view
 * model's loading flag. On success it marks the product at position as wishlisted with the
 * server's item id, saves it to the local wishlist database and notifies HomeActivity when that is
 * the context. On failure or error it stops and rewinds the Lottie animation.
 */
package app.ui.actions

import android.content.Context
import android.view.View
import app.checkout.DeviceUtils
import app.checkout.model.ItemReference
import network.logging.ApiSubscriber
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity

class WishlistSubscriber(
    val presenter: CatalogProductGridViewModel,
    val position: Int,
    val loadingView: View,
    context: Context,
    isProgress: Boolean
) : ApiSubscriber<ItemReference>(context, isProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.isLoading = false
        (loadingView as LottieAnimationView).cancelAnimation()
        // The cast on the line above smart-casts loadingView, so progress can be set here; setting
        // it to 0 rewinds the animation to its start.
        loadingView.progress = 0f
    }

    override fun onNext(addItemToWishList: ItemReference) {
        super.onNext(addItemToWishList)
        presenter.isLoading = false
        if (addItemToWishList.success) {
            // position must still index the same product in mProductList; otherwise the wrong item
            // is updated or an IndexOutOfBoundsException is thrown.
            presenter.mProductList[position].setInWishlist(true)
            presenter.mProductList[position].setWishlistItemId(addItemToWishList.itemId)
            // Keep the locally stored wishlist in sync with the server
            BaseActivity.databaseHandler
                .addToWishlist(
                    DeviceUtils.AlertHelper.getCustomerId(presenter.mContext),
                    DeviceUtils.AlertHelper.getStoreId(presenter.mContext),
                    presenter.mProductList[position].entityId,
                    Gson().toJson(presenter.mProductList[position])
                )
            if (presenter.mContext is HomeActivity) {
                (presenter.mContext as HomeActivity).onWishlistUpdated()
            }
        } else {
            (loadingView as LottieAnimationView).cancelAnimation()
            // On success the animation is left running, so only this branch stops and rewinds it.
            loadingView.progress = 0f
        }
    }
}
