/*
 * Checks that the entered key is not blank, then sends the become-seller request off the main
 * thread. BecomePartnerSubscriber receives the reply on the main thread. The loading flag set here
 * is cleared only by that subscriber.
 */
package app.seller.ui

import app.checkout.DeviceUtils
import app.model.ApiKeyResponse
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.google.android.material.textfield.TextInputLayout
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.BecomeSellerActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BecomeSellerPresenter constructor(val activity: BecomeSellerActivity) {

    fun submitBecomeSeller(data: ApiKeyResponse) {
        var cancel = false

        //check empty
        if (data.apiKey.trim { it <= ' ' }.isEmpty()) {
            val requestField: TextInputLayout = activity.mContentViewBinding.storeUrlLayout
            requestField.error = activity.getString(R.string.shop_url) + activity.getString(R.string.is_require_text)
            activity.mContentViewBinding.storeUrlLayout.requestFocus()
            cancel = true
        } else {
            // Clears any error left on the field by an earlier blank submit.
            activity.mContentViewBinding.storeUrlLayout.error = null
        }

        if (!cancel) {
            activity.mContentViewBinding.setIsLoading(true)

            DeviceUtils.hideKeyboard(activity)
            // Request Become Seller
            PaymentRepository.becomeSeller(activity,data.apiKey)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(BecomePartnerSubscriber(this@BecomeSellerPresenter,activity,true))
        }

    }
}
