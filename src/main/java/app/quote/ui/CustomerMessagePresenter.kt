/*
 * Sends a customer message in the background, shows loading on the activity's binding and hands
 * the result to a SendMessageSubscriber on the main thread. Null or empty text is ignored without
 * feedback.
 */
package app.quote.ui

import android.view.View
import app.b2b.api.sendSupplierMessageToCustomer
import app.checkout.ValidationUtils
import com.lorvilia.mobikulmpb2b.activities.CustomerMessageActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CustomerMessagePresenter(val activity: CustomerMessageActivity) {

    fun sendMessage(view: View, messageText: String?) {
        if (!messageText.isNullOrEmpty()) {
            ValidationUtils.hideKeyboard(view)
            // This extra is set by CustomerMessageNavigator; if it is absent, the !! below throws
            // before any request is made.
            val receiverId = activity.intent.getStringExtra("sellerId")
            activity.mContentViewBinding.setLoading(true)
            sendSupplierMessageToCustomer(activity, messageText, receiverId!!, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(SendMessageSubscriber(this, messageText, activity, true))
        }
    }

}
