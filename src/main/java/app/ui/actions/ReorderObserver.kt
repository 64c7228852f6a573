/*
 * Handles a reorder response for OrderActionsPresenter, and both callbacks clear the loading flag
 * only when the host is MyOrdersActivity. On success the activity's cart count is updated, and a
 * dialog offers a go-to-cart button or a dismiss button. A failed response or a thrown error is
 * passed back to the presenter's error methods.
 */
package app.ui.actions

import android.content.Context
import app.checkout.DialogHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import network.logging.ApiSubscriber
import app.databinding.StringResourceIds

class ReorderObserver(val helper: OrderActionsPresenter, context: Context, showProgress: Boolean)
    : ApiSubscriber<ApiResponse>(context, showProgress) {


    override fun onNext(reorderResponseModel: ApiResponse) {
        super.onNext(reorderResponseModel)
        if (helper.mContext is MyOrdersActivity)
            helper.mContext.mContentViewBinding.setLoading(false)
        if (reorderResponseModel.success) {
            // mContext must be a BaseActivity here, because the success path casts it both to
            // update the cart count and to show the dialog.
            val activity = helper.mContext as BaseActivity
            activity.updateCartCount(reorderResponseModel.cartCount)
            DialogHelper.showDialog(activity,
                    activity.getString(StringResourceIds.reorder), reorderResponseModel.message, false,
                    activity.getString(StringResourceIds.go_to_cart),
                    OpenFragmentListener(helper),
                    activity.getString(StringResourceIds.dismiss), CancelDialogListener)
        } else helper.showResponseError(reorderResponseModel)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        if (helper.mContext is MyOrdersActivity)
            helper.mContext.mContentViewBinding.setLoading(false)
        helper.showThrowableError(e)
    }
}
