/*
 * Handles the guest order lookup response for OrdersAndReturnsHelper, and both callbacks clear the
 * enabled flag on the activity's binding. A successful response opens order details, a failed one
 * shows its message, and a thrown error shows a network error dialog.
 */
package app.ui.actions

import android.content.Context
import app.checkout.model.GuestOrderDetailsResponse
import network.logging.ApiSubscriber

class OrderDetailsObserver(val owner: OrdersAndReturnsHelper, context: Context, showProgress: Boolean)
    : ApiSubscriber<GuestOrderDetailsResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.mContext.mContentViewBinding.setEnabledFlag(false)
        owner.showThrowableError(e)
    }

    override fun onNext(guestOrderDetailsResponse: GuestOrderDetailsResponse) {
        super.onNext(guestOrderDetailsResponse)
        owner.mContext.mContentViewBinding.setEnabledFlag(false)
        if (guestOrderDetailsResponse.success)
            owner.openOrderDetails(guestOrderDetailsResponse)
        else owner.showResponseError(guestOrderDetailsResponse)
    }
}
