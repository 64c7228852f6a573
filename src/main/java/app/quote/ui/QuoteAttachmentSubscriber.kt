/*
 * Handles an attachment upload reply for the AttachmentUploader's activity. Loading is cleared on
 * both reply and error. A successful reply's image is appended to the attachment list; a failed
 * one shows its message as a toast.
 */
package app.quote.ui

import android.content.Context
import app.adapters2.RequestQuoteAttachmentAdapter
import app.checkout.ToastHelper
import app.model2.ImageDataResponse
import network.logging.ApiSubscriber

class QuoteAttachmentSubscriber(val presenter: AttachmentUploader, c: Context, h: Boolean): ApiSubscriber<ImageDataResponse>(c,h){

	override fun onNext(m: ImageDataResponse) {
		super.onNext(m)
		presenter.activity.mContentViewBinding.setLoading(false)
		if (m.success){
			val imageData = m.imageData!!
			// The first attachment creates the adapter over the profile data's attachments list.
			// Later ones go into the adapter's own list, and only the new last row is notified,
			// e.g. index 3 after three existing items.
			if (presenter.activity.mContentViewBinding.quoteAttachmentRv.adapter == null) {
				var mutableListOf = presenter.activity.mContentViewBinding.profileData?.attachments
				mutableListOf?.add(imageData)
				presenter.activity.mContentViewBinding.quoteAttachmentRv.adapter = RequestQuoteAttachmentAdapter(presenter.activity,mutableListOf)
			} else {
				(presenter.activity.mContentViewBinding.quoteAttachmentRv.adapter as RequestQuoteAttachmentAdapter).let { adapter ->
					adapter.attachments!!.add(imageData)
					adapter.notifyItemInserted(adapter.attachments!!.size - 1)
				}
			}
		}else ToastHelper.showToast(presenter.activity, m.message)
	}

	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.activity.mContentViewBinding.setLoading(false)
	}
}
