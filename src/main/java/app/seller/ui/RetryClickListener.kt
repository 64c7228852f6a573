/*
 * Dialog retry listener that closes the dialog and repeats the delete with the host's own count
 * and index.
 */
package app.seller.ui

import android.content.DialogInterface

class RetryClickListener(private val host: ProductItemHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        host.deleteProduct(host.count, host.index)
    }
}
