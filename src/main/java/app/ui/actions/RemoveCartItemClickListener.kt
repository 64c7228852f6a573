/*
 * On confirming the dialog, sets the fragment's loading flag and sends the item id through
 * ApiClient.moveToWishlist, with CartRemoveObserver handling the result.
 */
package app.ui.actions

import android.content.DialogInterface
import network.logging.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoveCartItemClickListener(val owner: WishListActions, val itemId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.fragment.mContentViewBinding.isLoading = true
        // The request runs on the io scheduler, and its result is delivered on the main thread.
        ApiClient.moveToWishlist(owner.fragment.context!!, itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CartRemoveObserver(this, owner.fragment.context!!, true))
    }
}
