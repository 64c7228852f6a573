/*
 * Handles the save-order reply in checkout: a successful save opens the web payment screen, while
 * failures and errors go back to the checkout flow controller.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import app.model.checkout.SaveOrderResponse
import network.logging.ApiSubscriber
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.activities.WebPaymentActivity

class WebPaymentSubscriber(val presenter: CheckoutFlowController, context: Context, showProgress: Boolean) :
        ApiSubscriber<SaveOrderResponse>(context, showProgress) {

    override fun onError(e: Throwable) {
        super.onError(e)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        presenter.handleError(e)
    }

    override fun onNext(saveOrderResponseModel: SaveOrderResponse) {
        super.onNext(saveOrderResponseModel)
        (mContext as CheckoutActivity).mContentViewBinding.setLoading(false)
        if (saveOrderResponseModel.success) {
            val intent = Intent(presenter.mFragmentContext.context, WebPaymentActivity::class.java)
            // The screen is started from the fragment, so the result with request code 1009
            // arrives in that fragment's onActivityResult.
            presenter.mFragmentContext.startActivityForResult(intent, 1009)
        } else {
            presenter.handleSaveOrderResponse(saveOrderResponseModel)
        }
    }
}
