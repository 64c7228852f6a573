/*
 * Adds the product's wishlist item through ApiClient.addToWishlist and plays the wishlist
 * animation backwards while the request runs. RemoveWishlistSubscriber receives the result and
 * clears the presenter's wishlistBusy flag.
 */
package app.ui.actions

import android.content.DialogInterface
import network.logging.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddToWishlistClickListener(val owner: ProductDetailsPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        // Marks the wishlist as busy until RemoveWishlistSubscriber clears it.
        owner.wishlistBusy = true
        owner.activity.mContentViewBinding.wishlistAnimationView.speed = -1f
        owner.activity.mContentViewBinding.wishlistAnimationView.playAnimation()
        // The request runs on the IO scheduler and delivers results on the main thread.
        ApiClient.addToWishlist(owner.activity, owner.activity.mContentViewBinding.data!!.wishlistItemId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(RemoveWishlistSubscriber(owner = this, context = owner.activity, showProgress = false))
    }

}
