/*
 * Shows error dialogs and opens order details for the guest orders-and-returns screen.
 */
package app.ui.actions

import android.content.Intent
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.model.GuestOrderDetailsResponse
import com.lorvilia.mobikul.activities.OrderDetailsActivity
import com.lorvilia.mobikul.activities.OrdersAndReturnsActivity
import app.databinding.StringResourceIds

class OrdersAndReturnsHelper(val mContext: OrdersAndReturnsActivity) {

    fun showThrowableError(throwable: Throwable) {
        DialogHelper.showDialog(mContext, mContext.getString(StringResourceIds.error), NetworkUtils.getErrorMessage(mContext, throwable),
                false, mContext.getString(StringResourceIds.ok), OrdersErrorDismissListener, null, null)
    }

    fun showResponseError(response: GuestOrderDetailsResponse) {
        DialogHelper.showDialog(mContext, mContext.getString(StringResourceIds.error), response.message, false,
                mContext.getString(StringResourceIds.ok), OrdersDismissListener, null, null)
    }

    /**
     * The response body is not read here: the increment id comes from the order-id field the user
     * typed, and the guest flag is sent as the string "1". The activity finishes after starting
     * the details screen, so Back does not return to the lookup form.
     */
    fun openOrderDetails(response: GuestOrderDetailsResponse) {
        val intent = Intent(mContext, OrderDetailsActivity::class.java)
        intent.putExtra("incrementId", mContext.mContentViewBinding.orderId.text!!.toString())
        intent.putExtra("isGuestUser", "1")
        mContext.startActivity(intent)
        mContext.finish()
    }
}
