/*
 * Handles the result of an attachment request for the message sheet. Either outcome clears the
 * binding's checked flag. On success the returned image is shown in the list; on failure the
 * server message is shown as a toast.
 */
package app.seller.ui

import android.content.Context
import app.model2.ImageData
import app.model2.ImageDataResponse
import app.order.adapters.AttachmentAdapter
import app.checkout.ToastHelper
import network.logging.ApiSubscriber

class AttachmentLoadObserver(
    private val host: MessageSheetHandler,
    context: Context,
    showLoading: Boolean
) : ApiSubscriber<ImageDataResponse>(context, showLoading) {
    override fun onError(e: Throwable) {
        super.onError(e)
        host.fragment.binding.setChecked(false)
    }

    override fun onNext(response: ImageDataResponse) {
        super.onNext(response)
        host.fragment.binding.setChecked(false)
        if (response.success) {
            val gsonModel = response.imageData!!
            // With no adapter yet, the first image starts a new one-item AttachmentAdapter, and
            // later images are appended to that adapter.
            if (host.fragment.binding.listView!!.adapter == null) {
                val dataList = ArrayList<ImageData>()
                dataList.add(gsonModel)
                host.fragment.binding.listView!!.adapter =
                    AttachmentAdapter(host.fragment, dataList)
            } else {
                val adapter =
                    host.fragment.binding.listView!!.adapter as AttachmentAdapter
                adapter.attachments!!.add(gsonModel)
                // The appended item is always last, so with three attachments it is announced at
                // index 2.
                adapter.notifyItemInserted(adapter.attachments!!.size - 1)
            }
        } else {
            ToastHelper.showToast(mContext!!, response.message)
        }
    }
}
