/*
 * Handles the confirm button of SampleDeleteHelper's dialog: it removes the sample at the captured
 * position from the samples adapter, redraws the list and closes the dialog.
 */
package app.seller.ui

import android.content.DialogInterface
import app.order.adapters.SellerProductSampleAdapter

class SampleRemoveClickListener(val host: SampleDeleteHelper, val position: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        (host.activity.mContentViewBinding.samplesRv.adapter as SellerProductSampleAdapter).items.removeAt(
            position
        )
        (host.activity.mContentViewBinding.samplesRv.adapter as SellerProductSampleAdapter).notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
