/*
 * Handles the reply to a become-seller request sent by BecomeSellerPresenter, and clears the
 * activity's loading flag on both outcomes. An error shows a generic message. A reply shows the
 * server message, and only a successful reply records the seller state in CustomerPrefs and closes
 * the activity.
 */
package app.seller.ui

import android.content.Context
import android.widget.Toast
import app.checkout.ToastHelper
import app.model.PendingSellerResponse
import app.util.CustomerPrefs
import network.logging.ApiSubscriber
import com.shopywise.android.R

class BecomePartnerSubscriber constructor(val presenter: BecomeSellerPresenter,context:Context,showProgress:Boolean) :
    ApiSubscriber<PendingSellerResponse>(context,showProgress) {
    override fun onError(e: Throwable) {
        super.onError(e)
        presenter.activity.mContentViewBinding.setIsLoading(false)
        ToastHelper.showToast(presenter.activity, presenter.activity.getString(R.string.something_went_wrong))
    }

    override fun onNext(becomePartnerResponseData: PendingSellerResponse) {
        super.onNext(becomePartnerResponseData)
        presenter.activity.mContentViewBinding.setIsLoading(false)
        Toast.makeText(presenter.activity, becomePartnerResponseData.message, Toast.LENGTH_LONG).show()
        // A failed reply leaves the activity open, with the server message already shown.
        if (becomePartnerResponseData.success) {
            CustomerPrefs.setSeller(presenter.activity, true)
            // The pending flag comes from the reply, so a user can be stored as a seller while
            // still marked pending.
            CustomerPrefs.setPendingSeller(presenter.activity,becomePartnerResponseData.isPending)
            presenter.activity.finish()
        }
    }
}
