/*
 * Dialog confirm listener that first closes the dialog, then asks the host to delete using the
 * index and count it was built with.
 */
package app.seller.ui

import android.content.DialogInterface

class ConfirmClickListener(
    private val host: ProductItemHandler,
    private val index: Int,
    private val count: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        host.deleteProduct(index, count)
    }
}
