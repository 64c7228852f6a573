/*
 * When the dialog button is pressed, closes the dialog, shows loading and sends a
 * remove-from-wishlist request for the stored email, handled by RemoveFromWishListSubscriber.
 */
package app.ui.actions

import android.content.DialogInterface
import network.logging.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResendClickListener(val presenter: WishListDialogs,
                          val email: String,
                          val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        presenter.activity.mContentViewBinding.setLoading(true)
        // The request runs on an IO thread, and results come back on the main thread.
        ApiClient.removeFromWishList(presenter.activity, email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(RemoveFromWishListSubscriber(this, presenter.activity, true))
    }
}
