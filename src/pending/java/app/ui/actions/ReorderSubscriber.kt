/*
 * Handles the reorder API result after the base ApiSubscriber handling. Both paths clear the
 * activity's loading state. Successful responses go to onSuccessfulResponse, unsuccessful ones to
 * onFailureResponse, and errors to onErrorResponse.
 */
package app.ui.actions

import android.content.Context
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

class ReorderSubscriber(val presenter: CouponOwner, context: Context, isProgress: Boolean) :
    ApiSubscriber<ApiResponse>(context, isProgress) {
    override fun onNext(reorderResponseModel: ApiResponse) {
        super.onNext(reorderResponseModel)
        presenter.activity.contentViewBinding.setLoading(false)
        if (reorderResponseModel.success) {
            presenter.onSuccessfulResponse(reorderResponseModel)
        } else {
            presenter.onFailureResponse(reorderResponseModel)
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.contentViewBinding.setLoading(false)
        presenter.onErrorResponse(e)
    }
}
