package app.supplier.ui

import android.content.Context
import app.model.customer.CustomerProfile
import network.logging.ApiSubscriber

class VerificationObserver(private val viewModel: VerifiedSupplierFragment, context: Context?, flag: Boolean) : ApiSubscriber<CustomerProfile>(context, flag) {

    /**
     * Loading is cleared on both the error and success paths, so the spinner stops whatever the
     * result.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        this.viewModel.getContentBinding().setLoading(false)
        VerifiedSupplierFragment.onSupplierError(this.viewModel, e)
    }

    override fun onNext(verificationDataModel: CustomerProfile) {
        super.onNext(verificationDataModel)
        this.viewModel.getContentBinding().setLoading(false)
        // Only verified profiles go to onSupplierLoaded; the rest show their status.
        if (verificationDataModel.verified) {
            VerifiedSupplierFragment.onSupplierLoaded(this.viewModel, verificationDataModel)
        } else {
            this.viewModel.showVerificationStatus(verificationDataModel)
        }
    }
}
