/*
 * Receives the result of adding the current product to the wish list for a
 * ProductDetailsPresenter. Every outcome clears the owner's addingToWishList flag. On success the
 * bound product is marked as in the wish list and the returned item id is stored. The product is
 * then serialized with Gson and passed to BaseActivity.instance.addToWishList. On failure or error
 * the wishlist animation is cancelled and reset to its start.
 */
package app.ui.actions

import android.content.Context
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.model.ItemReference
import app.databinding.StringResourceIds
import com.google.gson.Gson
import com.lorvilia.mobikul.activities.BaseActivity
import network.logging.ApiSubscriber

class WishListAddSubscriber(
    val owner: ProductDetailsPresenter,
    context: Context,
    mShowProgressBar: Boolean
) : ApiSubscriber<ItemReference>(context, mShowProgressBar) {
    override fun onError(e: Throwable) {
        super.onError(e)
        // The flag is cleared on error as well as on reply, so it never stays set once the request
        // finishes.
        owner.addingToWishList = false
        owner.activity.mContentViewBinding.wishlistAnimationView.cancelAnimation()
        // Cancelling alone leaves the animation where it stopped; progress 0 returns it to its
        // first frame.
        owner.activity.mContentViewBinding.wishlistAnimationView.setProgress(0f)
    }

    override fun onNext(itemReference: ItemReference) {
        super.onNext(itemReference)
        owner.addingToWishList = false
        if (itemReference.success) {
            owner.activity.mContentViewBinding.data!!.inWishlist = true
            // Both fields are set before the Gson call below, so the JSON passed along already has
            // inWishlist true and the new item id.
            owner.activity.mContentViewBinding.data!!.wishlistItemId = itemReference.itemId
            BaseActivity.instance.addToWishList(
                DeviceUtils.AlertHelper.getCustomerToken(owner.activity),
                DeviceUtils.AlertHelper.getCurrencyCode(owner.activity),
                owner.activity.mContentViewBinding.data!!.wishlistItemId,
                Gson().toJson(owner.activity.mContentViewBinding.data)
            )
        } else {
            owner.activity.mContentViewBinding.wishlistAnimationView.cancelAnimation()
            owner.activity.mContentViewBinding.wishlistAnimationView.setProgress(0f)
            // Only the customerNotExist error code shows a dialog; any other failure just resets
            // the animation. That dialog's OK button uses ProductLoginListener, and its second
            // button has an empty label and no listener.
            if (itemReference.errorCode == "customerNotExist") {
                DialogHelper.showDialog(
                    owner.activity,
                    owner.activity.getString(StringResourceIds.error),
                    itemReference.message,
                    false,
                    owner.activity.getString(StringResourceIds.ok),
                    ProductLoginListener(this@WishListAddSubscriber),
                    "",
                    null
                )
            }
        }
    }
}
