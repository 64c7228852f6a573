/*
 * Delivers the wishlist API result to MyWishListActivity. After the ApiSubscriber base sees each
 * event, loading is cleared. Then a successful response shows the wishlist, an unsuccessful one
 * goes to onFailureResponse, and a thrown error goes to handleError.
 */
package app.listeners

import android.content.Context
import app.checkout.model.Wishlist
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.MyWishListActivity

internal class WishListSubscriber(

        private val activity: MyWishListActivity,
        context: Context,
        showProgress: Boolean

) : ApiSubscriber<Wishlist>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        activity.mContentViewBinding.setLoading(false)
        MyWishListActivity.handleError(activity, e)
    }

    override fun onNext(wishlistResponseModel: Wishlist) {
        super.onNext(wishlistResponseModel)
        activity.mContentViewBinding.setLoading(false)
        if (wishlistResponseModel.success)
            MyWishListActivity.showWishlist(activity, wishlistResponseModel)
        else
            activity.onFailureResponse(wishlistResponseModel)
    }
}
