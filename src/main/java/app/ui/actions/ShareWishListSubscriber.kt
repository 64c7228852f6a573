/*
 * Routes the share-wishlist reply back to WishListSharePresenter after clearing loading. A success
 * finishes the screen via finishAfterShare, a failed reply shows the dialog from showShareFailure,
 * and an error shows the retry dialog from showShareError.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ShareWishListSubscriber(val presenter: WishListSharePresenter, context: Context, showProgress: Boolean) :
        ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(shareWishListResponseModel: ApiResponse) {
        super.onNext(shareWishListResponseModel)
        presenter.mContext.mContentViewBinding.setLoading(false)
        if (shareWishListResponseModel.success) {
            presenter.finishAfterShare(shareWishListResponseModel)
        } else {
            presenter.showShareFailure(shareWishListResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContext.mContentViewBinding.setLoading(false)
        presenter.showShareError(e)
    }
}
