package app.seller.fragment

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The shipment sheet of a seller's order (arguments "incrementId", "shipmentId"). Its content
 * (fragment_seller_order_shipment_details_bottom_sheet, OrderDetailBinding) waits in src/pending.
 */
class ReturnFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, shipmentId: String): ReturnFragment = ReturnFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putString("shipmentId", shipmentId)
            }
        }
    }
}
