package app.ui.actions

import android.content.DialogInterface
import network.logging.ApiClient
import g.b.a.a.b_2
import g.b.h.e_2

class AddToWishlistClickListener(val owner: ProductDetailsPresenter) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, p1: Int) {
        dialogInterface.dismiss()
        // Set before the request; RemoveWishlistSubscriber clears it on every outcome.
        owner.wishlistBusy = true
        owner.activity.mContentViewBinding.wishlistAnimationView.speed = -1f
        owner.activity.mContentViewBinding.wishlistAnimationView.h()
        // Needs data to be non-null, and the request is keyed by its current wishlistId.
        ApiClient.addToWishlist(owner.activity, owner.activity.mContentViewBinding.data!!.wishlistId).observeOn(b_2.a()).subscribeOn(e_2.b()).subscribe(RemoveWishlistSubscriber(owner = this, context = owner.activity, showProgress = false))
    }

}
