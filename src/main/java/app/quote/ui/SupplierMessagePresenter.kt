/*
 * Sends typed chat text to the seller of the hosting SupplierMessageActivity and hands the result
 * to MessageSubscriber.
 */
package app.quote.ui

import android.view.View
import app.b2b.api.sendCustomerMessageToSeller2
import app.checkout.ValidationUtils
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SupplierMessagePresenter(val activity: SupplierMessageActivity) {

    /**
     * Send a message
     *
     * @param view the click view
     * @param message the message data
     */
    fun sendMessage(view: View, message: String?) {
        // Null or empty text sends nothing and leaves the sending flag untouched.
        if (!message.isNullOrEmpty()) {
            ValidationUtils.hideKeyboard(view)
            activity.mContentViewBinding.setSending(true)

            // The text is also given to MessageSubscriber, which appends it to the list only after
            // the server reports success.
            sendCustomerMessageToSeller2(activity, activity.sellerId, message!!, null)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        MessageSubscriber(
                            this,
                            message,
                            activity,
                            true
                        )
                    )
        }
    }
}
