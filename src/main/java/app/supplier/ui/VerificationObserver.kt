/*
 * Handles a CustomerProfile request for VerifiedSupplierFragment. After the base ApiSubscriber
 * handling, both outcomes set the binding's verified flag to false. Errors then go to
 * onSupplierError.
 */
package app.supplier.ui

import android.content.Context
import app.model.customer.CustomerProfile
import network.logging.ApiSubscriber

class VerificationObserver(private val viewModel: VerifiedSupplierFragment, context: Context?, flag: Boolean) : ApiSubscriber<CustomerProfile>(context, flag) {

    override fun onError(e: Throwable) {
        super.onError(e)
        this.viewModel.mContentViewBinding.setVerified(false)
        this.viewModel.onSupplierError(e)
    }

    override fun onNext(verificationDataModel: CustomerProfile) {
        super.onNext(verificationDataModel)
        this.viewModel.mContentViewBinding.setVerified(false)
        // A true isVerified leads to onSupplierLoaded. A false or null value falls through to
        // showVerificationStatus.
        if (verificationDataModel.isVerified == true) {
            this.viewModel.onSupplierLoaded(verificationDataModel)
        } else {
            this.viewModel.showVerificationStatus(verificationDataModel)
        }
    }
}
