/*
 * Handles the quote submission reply, always clearing loading first. Success shows the message,
 * opens MyRequestedQuoteActivity and finishes the form activity; a failed reply or a transport
 * error goes to the owner's matching dialog.
 */
package app.quote.ui

import android.content.Context
import android.content.Intent
import app.checkout.ToastHelper
import app.seller.model.ApiResponse
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity
import network.logging.ApiSubscriber

class RequestQuoteSubscriber(val owner: AttachmentUploader,c: Context, h: Boolean): ApiSubscriber<ApiResponse>(c,h){

	override fun onNext(response: ApiResponse) {
		super.onNext(response)
		owner.activity.mContentViewBinding.setLoading(false)
		if (response.success) {
			ToastHelper.showToast(owner.activity, response.message)
			owner.activity.startActivity(Intent(owner.activity, MyRequestedQuoteActivity::class.java))
			owner.activity.finish()
		}
		else owner.showErrorDialog(response)
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		owner.activity.mContentViewBinding.setLoading(false)
		owner.showFailureDialog(e)
	}

}
