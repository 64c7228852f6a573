/*
 * Handles the reply to an address-delete request from a RemoveAddressClickListener2. Either way it
 * turns off the screen's loading flag and shows a toast, and a successful reply also reloads the
 * address list.
 */
package app.ui.actions

import android.content.Context
import app.databinding.StringResourceIds
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import network.logging.ApiSubscriber

internal class DeleteAddressSubscriber(private val owner: RemoveAddressClickListener2, context: Context, showProgress: Boolean) : ApiSubscriber<ApiResponse>(context, showProgress) {

    override fun onNext(deleteAddress: ApiResponse) {
        super.onNext(deleteAddress)
        owner.actions.activity.mContentViewBinding.loading = false
        ToastHelper.showToast(owner.actions.activity, deleteAddress.message)
        // The server's message is shown even on failure, but only success triggers
        // refreshAddresses.
        if (deleteAddress.success) {
            owner.actions.activity.refreshAddresses()
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        owner.actions.activity.mContentViewBinding.loading = false
        // A failed request shows a generic message, because there is no server text to show.
        ToastHelper.showToast(owner.actions.activity, owner.actions.activity.getString(StringResourceIds.something_went_wrong))
    }

}
