/*
 * Handles the confirm button of SellerProductHelper's delete dialog: it removes the link at the
 * position captured when the dialog was built, redraws the links list and closes the dialog.
 */
package app.seller.ui

import android.content.DialogInterface
import app.order.adapters.SellerProductLinkAdapter

class LinkRemoveClickListener(val host: SellerProductHelper, val position: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        (host.activity.mContentViewBinding.linksRv.adapter as SellerProductLinkAdapter).items.removeAt(
            position
        )
        // The adapter is told its whole data set changed, so every visible row is rebound after
        // the removal.
        host.activity.mContentViewBinding.linksRv.adapter?.notifyDataSetChanged()
        dialogInterface.dismiss()
    }
}
