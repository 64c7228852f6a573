package app.seller.fragment

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The invoice sheet of a seller's order (arguments "incrementId", "invoiceId"). Its content
 * (fragment_seller_order_invoice_details_bottom_sheet, InvoiceDetailBinding) waits in src/pending.
 */
class RefundFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, invoiceId: String): RefundFragment = RefundFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putString("invoiceId", invoiceId)
            }
        }
    }
}
