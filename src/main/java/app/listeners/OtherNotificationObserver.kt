/*
 * Receives a notification response for the notification screen, running the superclass handler
 * first. A successful response puts its title in the action bar, if there is one, and passes the
 * whole response to setWebData. Errors and unsuccessful responses go to the activity's static
 * handleError and showFailure.
 */
package app.listeners

import android.content.Context
import app.seller.model.OtherNotificationResponse
import com.lorvilia.mobikul.activities.OtherNotificationActivity
import network.logging.ApiSubscriber

class OtherNotificationObserver(val activity: OtherNotificationActivity, context: Context, showProgress: Boolean) : ApiSubscriber<OtherNotificationResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        OtherNotificationActivity.handleError(activity, e)
    }

    override fun onNext(otherNotificationResponseModel: OtherNotificationResponse) {
        super.onNext(otherNotificationResponseModel)
        if (otherNotificationResponseModel.success) {
            activity.supportActionBar?.title = otherNotificationResponseModel.title
            activity.mContentViewBinding.setWebData(otherNotificationResponseModel)
        } else {
            OtherNotificationActivity.showFailure(activity, otherNotificationResponseModel)
        }
    }
}
