/*
 * Handles the product image upload reply. Loading is cleared on both reply and error. A successful
 * reply's image is appended to the sheet's image list; a failed one shows its message as a toast.
 */
package app.quote.ui

import android.content.Context
import app.adapters2.RequestQuoteImageAdapter
import app.checkout.ToastHelper
import app.model2.ImageDataResponse
import network.logging.ApiSubscriber

class ProductImageUploadSubscriber(val presenter: ProductImagePresenter,context: Context,h: Boolean): ApiSubscriber<ImageDataResponse>(context,h){
	override fun onError(e: Throwable) {
		super.onError(e)
		presenter.fragment.contentBinding.setLoading(false)
	}

	override fun onNext(m: ImageDataResponse) {
		super.onNext(m)
		presenter.fragment.contentBinding.setLoading(false)
		if(m.success){
			val data=m.imageData!!
			// With no adapter yet, the image is added to the request details' items, and that list
			// backs a new adapter; if requestDetails is null, the adapter gets null.
			if(presenter.fragment.contentBinding.sampleProductImagesRv.adapter==null){
				var mutableList=presenter.fragment.contentBinding.requestDetails?.items
				mutableList?.add(data)
				presenter.fragment.contentBinding.sampleProductImagesRv.adapter= RequestQuoteImageAdapter(presenter.fragment,mutableList)
			}else{
				(presenter.fragment.contentBinding.sampleProductImagesRv.adapter as RequestQuoteImageAdapter).let {adapter->
					adapter.images!!.add(data)
					// With two images already shown, the new one lands at index 2, and only that
					// row is notified.
					adapter.notifyItemInserted(adapter.images!!.size-1)
				}
			}
		}else ToastHelper.showToast(presenter.fragment.context!!, m.message)
	}
}
