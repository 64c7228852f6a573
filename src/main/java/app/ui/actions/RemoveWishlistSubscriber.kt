/*
 * Handles the reply to the request sent by AddToWishlistClickListener. It always clears
 * wishlistBusy. On success the product is marked as not in the wishlist, its wishlistItemId is
 * cleared, and the updated product JSON is saved to the local database. On failure or error the
 * animation is stopped.
 */
package app.ui.actions

import android.content.Context
import app.checkout.DeviceUtils
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity

internal class RemoveWishlistSubscriber(val owner: AddToWishlistClickListener, context: Context, showProgress: Boolean) : ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(removeFromWishList: ApiResponse) {
        super.onNext(removeFromWishList)
        // Cleared first so the wishlist button works again whatever the outcome.
        owner.owner.wishlistBusy = false
        if (removeFromWishList.success) {
            owner.owner.activity.mContentViewBinding.data!!.inWishlist = false
            owner.owner.activity.mContentViewBinding.data!!.wishlistItemId = ""
            // Must run after the two field updates, because it saves the changed data as JSON
            // under the customer token, customer id and productId.
            BaseActivity.mDataBaseHandler.saveProductView(DeviceUtils.getCustomerToken(owner.owner.activity), DeviceUtils.getCustomerId(owner.owner.activity), owner.owner.activity.mContentViewBinding.data!!.productId, Gson().toJson(owner.owner.activity.mContentViewBinding.data))
        } else {
            owner.owner.activity.mContentViewBinding.wishlistAnimationView.cancelAnimation()
            // Cancels the reverse playback and sets progress to 1f, so the view does not stay
            // part-way through.
            owner.owner.activity.mContentViewBinding.wishlistAnimationView.progress = 1f
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.owner.wishlistBusy = false
        owner.owner.activity.mContentViewBinding.wishlistAnimationView.cancelAnimation()
        owner.owner.activity.mContentViewBinding.wishlistAnimationView.progress = 1f
    }

}
