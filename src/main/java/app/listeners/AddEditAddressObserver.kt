package app.listeners

import android.content.Context
import app.checkout.model.AddressConfig
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.AddEditAddressActivity

/**
 * Kotlin class for AddEditAddressObserver
 */
class AddEditAddressObserver(private val activity: AddEditAddressActivity, context: Context, loader: Boolean) : ApiSubscriber<AddressConfig>(context, loader) {
    // Override onError method to handle api call's error input
    override fun onError(e: Throwable) {
        super.onError(e)
        // The loader is hidden on both the error and response paths before the activity reacts.
        activity.mContentViewBinding.setLoading(false)
        activity.onErrorResponse(e)
    }

    // Override onNext method to handle api call's success response
    override fun onNext(addressFormResponseModel: AddressConfig) {
        super.onNext(addressFormResponseModel)
        activity.mContentViewBinding.setLoading(false)
        // A delivered response can still carry success false, which goes to the failure handler.
        if (addressFormResponseModel.success) {
            activity.onSuccessfulResponse(addressFormResponseModel)
        } else {
            activity.onFailedResponse(addressFormResponseModel)
        }
    }
}
