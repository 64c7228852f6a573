/*
 * Receives the result of a file upload started from the seller add-product screen and writes the
 * returned attachment into the form data held by that activity. Both callbacks clear the loading
 * flag and the message line. On success, the attachment is stored at the slot picked by the
 * activity's fileType() and selectedIndex(), so those must still describe this upload when the
 * response arrives.
 */
package app.seller.listeners

import android.content.Context
import app.checkout.ToastHelper
import app.model.order.Attachment
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import network.logging.ApiSubscriber

class AddProductFileSubscriber(private val mActivity: SellerAddProductActivity, context: Context, enableCaching: Boolean) : ApiSubscriber<Attachment>(context, enableCaching) {

    /**
     * The base class handles the error first; here only the loading flag and message are reset,
     * and the form data stays unchanged.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        mActivity.mContentViewBinding.loading = false
        mActivity.setMessage(null)
    }

    override fun onNext(fileData: Attachment) {
        super.onNext(fileData)
        mActivity.mContentViewBinding.loading = false
        // Either way the message is shown and the upload line cleared; an unsuccessful response
        // changes no data and refreshes no list.
        ToastHelper.shower.showToast(mActivity, fileData.message, 1)
        mActivity.setMessage(null)
        if (fileData.success) {
            // "links" and "samples" set fileSave in linkData or sampleData, and "link_samples"
            // sets sampleFileSave. "image" is handed to addImage. Any other value stores nothing,
            // but the lists below are still refreshed.
            when (mActivity.fileType()) {
                "links" -> {
                    mActivity.formData()!!.productData!!.linkData!![mActivity.selectedIndex()].fileSave = fileData
                    // The status is set through the stored reference after assignment, so it marks
                    // the same object the list now holds.
                    mActivity.formData()!!.productData!!.linkData!![mActivity.selectedIndex()].fileSave!!.status = "new"
                }
                "link_samples" -> {
                    mActivity.formData()!!.productData!!.linkData!![mActivity.selectedIndex()].sampleFileSave = fileData
                    mActivity.formData()!!.productData!!.linkData!![mActivity.selectedIndex()].sampleFileSave!!.status = "new"
                }
                "samples" -> {
                    mActivity.formData()!!.productData!!.sampleData!![mActivity.selectedIndex()].fileSave = fileData
                    mActivity.formData()!!.productData!!.sampleData!![mActivity.selectedIndex()].fileSave!!.status = "new"
                }
                "image" -> mActivity.addImage(fileData)
            }
            // Both lists are redrawn whatever the file type, even for "image", and both adapters
            // must already be set or the !! throws.
            mActivity.mContentViewBinding.linksRv.adapter!!.notifyDataSetChanged()
            mActivity.mContentViewBinding.samplesRv.adapter!!.notifyDataSetChanged()
        }
    }
}
