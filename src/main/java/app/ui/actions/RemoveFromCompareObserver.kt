/*
 * Handles the result of removing a product from the compare list. Both callbacks clear the loading
 * flag on the activity's binding and show a toast. Only a successful result reloads the activity.
 * owner.holder.mContext must be a CompareProductsActivity, or the casts throw.
 */
package app.ui.actions

import android.content.Context
import app.R
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.CompareProductsActivity
import network.logging.ApiSubscriber

/**
 * Handles the remove-from-compare response.
 */
class RemoveFromCompareObserver(
    val owner: CompareOwner,
    context: Context,
    showLoader: Boolean
) : ApiSubscriber<ApiResponse>(context, showLoader) {

    override fun onNext(removeFromCompareList: ApiResponse) {
        super.onNext(removeFromCompareList)
        (owner.holder.mContext as CompareProductsActivity).mContentViewBinding.isLoading = false
        // The server's message is shown whether or not the removal succeeded.
        ToastHelper.showToast(owner.holder.mContext, removeFromCompareList.message)
        // On failure the current list stays on screen unchanged.
        if (removeFromCompareList.success) {
            (owner.holder.mContext as CompareProductsActivity).reload()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (owner.holder.mContext as CompareProductsActivity).mContentViewBinding.isLoading = false
        // Errors show a generic message instead of details from the throwable.
        ToastHelper.showToast(owner.holder.mContext, owner.holder.mContext.getString(R.string.something_went_wrong))
    }
}
