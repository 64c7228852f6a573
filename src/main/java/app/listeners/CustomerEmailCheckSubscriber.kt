/*
 * Handles the customer-by-email check that EmailFocusListener starts, and reaches the
 * AddEditAddressActivity through that listener's public activity field. Both paths clear the
 * loading flag the listener set.
 */
package app.listeners

import android.content.Context
import app.checkout.model.CustomerCheck
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.AddEditAddressActivity

internal class CustomerEmailCheckSubscriber(

        private val owner: EmailFocusListener,
        context: Context,
        showProgress: Boolean

) : ApiSubscriber<CustomerCheck>(context, showProgress) {

    override fun onError(t: Throwable) {
        super.onError(t)
        owner.activity.mContentViewBinding.setLoading(false)
    }

    override fun onNext(checkCustomerByEmail: CustomerCheck) {
        super.onNext(checkCustomerByEmail)
        owner.activity.mContentViewBinding.setLoading(false)
        // Only a successful response that also reports an existing customer triggers
        // showCustomerExists; any other outcome changes nothing else.
        if (checkCustomerByEmail.success && checkCustomerByEmail.customerExists) {
            AddEditAddressActivity.showCustomerExists(owner.activity)
        }
    }
}
