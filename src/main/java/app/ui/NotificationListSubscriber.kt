/*
 * Delivers a notification-list API result to NotificationListPresenter, clearing its loading flag
 * on both the error and response paths after the base ApiSubscriber handling runs.
 */
package app.ui

import android.content.Context
import app.seller.model.notification.NotificationListResponse
import network.logging.ApiSubscriber

class NotificationListSubscriber(
    private val presenter: NotificationListPresenter,
    context: Context?,
    shouldShowLoader: Boolean
) : ApiSubscriber<NotificationListResponse>(context, shouldShowLoader) {
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.mContentViewBinding.setLoading(false)
        presenter.showError(e)
    }

    override fun onNext(notificationListResponseModel: NotificationListResponse) {
        super.onNext(notificationListResponseModel)
        presenter.mContentViewBinding.setLoading(false)
        // Successful responses go to appendNotifications; unsuccessful ones are still passed on,
        // to showNotifications.
        if (notificationListResponseModel.isSuccess()) {
            presenter.appendNotifications(notificationListResponseModel)
        } else {
            presenter.showNotifications(notificationListResponseModel)
        }
    }

}
