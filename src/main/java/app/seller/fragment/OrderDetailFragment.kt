/*
 * Lists the credit memos of a seller's order with SellerRefundAdapter, which is given this
 * fragment so that a row can open its sheet. The order arrives whole in the arguments, so the list
 * shows the state passed in when the fragment was made.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.order.OrderDetails2
import app.order.adapters.SellerRefundAdapter
import com.shopywise.android.R

/**
 * The refunds page of a seller's order (arguments "incrementId", "orderDetails"): its credit memos, each opening its
 * sheet.
 */
class OrderDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_seller_refunds, container, false)
        // The !! makes a missing view id fail at once.
        val refunds = view.findViewById<RecyclerView>(R.id.order_refunds_rv)!!
        refunds.layoutManager = LinearLayoutManager(context)
        // Throws if the arguments or the orderDetails parcel are missing; newInstance always sets
        // both.
        refunds.adapter = SellerRefundAdapter(this, requireArguments().getParcelable<OrderDetails2>("orderDetails")!!.creditMemoList)
        return view
    }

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
