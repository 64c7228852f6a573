/*
 * On confirming the dialog, sets the fragment's loading flag and sends the item id through
 * ApiClient.removeFromCart, with WishListRemoveObserver handling the result.
 */
package app.ui.actions

import android.content.DialogInterface
import network.logging.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WishListRemoveClickListener(val owner: WishListActions, val itemId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        owner.fragment.mContentViewBinding.isLoading = true
        // The call runs on the io scheduler, and results come back on the main thread, so the
        // observer can update views.
        ApiClient.removeFromCart(owner.fragment.context!!, itemId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(WishListRemoveObserver(this, owner.fragment.context!!, true))
    }
}
