package app.seller.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.model.order.OrderDetails2

/**
 * The refunds (credit memos) page of a seller's order (arguments "incrementId", "orderDetails"). Its content
 * (fragment_seller_refunds, SellerRefundAdapter) waits in src/pending.
 */
class OrderDetailFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetails2): OrderDetailFragment = OrderDetailFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
        }
    }
}
