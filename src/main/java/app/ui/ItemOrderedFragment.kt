/*
 * Fills an order's items-ordered tab from the OrderDetailModel stored by newInstance. Two
 * RecyclerViews list the order items and the totals, and four text views take the addresses and
 * methods. A delivery person's row is made visible only when the order names one, and tapping it
 * starts DeliveryChatActivity for that order. Everything is set once in onCreateView, and nothing
 * is fetched or refreshed later.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OrderItemsAdapter
import app.adapters.OrderTotalsAdapter
import app.checkout.model.OrderDetailModel
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.activities.DeliveryChatActivity

/** The "items ordered" tab of an order: its items, totals, addresses and methods. */
class ItemOrderedFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetailModel): ItemOrderedFragment {
            val fragment = ItemOrderedFragment()
            fragment.arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_item_ordered, container, false)
        // Without the orderDetails argument the !! throws a NullPointerException before any view
        // is filled.
        val order = requireArguments().getParcelable<OrderDetailModel>("orderDetails")!!
        // The !! on each findViewById turns a layout missing one of these ids into an immediate
        // crash rather than a skipped view.
        view.findViewById<RecyclerView>(R.id.order_items_rv)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderItemsAdapter(requireActivity(), order.items.orderItems)
        }
        view.findViewById<RecyclerView>(R.id.order_totals_rv)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OrderTotalsAdapter(requireActivity(), order.items.totals)
        }
        view.findViewById<TextView>(R.id.shipping_address)!!.text = order.shippingAddress
        view.findViewById<TextView>(R.id.billing_address)!!.text = order.billingAddress
        view.findViewById<TextView>(R.id.shipping_method)!!.text = order.shippingMethod
        view.findViewById<TextView>(R.id.payment_method)!!.text = order.paymentMethod
        // Only a non-empty name makes the row visible and clickable. A name "X" shows the
        // delivery_boy_details text followed by ": X". An empty name leaves the row as the layout
        // defines it.
        if (order.deliveryBoyName.isNotEmpty()) view.findViewById<TextView>(R.id.delivery_boy_name)!!.apply {
            visibility = View.VISIBLE
            text = getString(R.string.delivery_boy_details) + ": " + order.deliveryBoyName
            // The chat is keyed by order.incrementId from the model, not by the separate
            // incrementId argument.
            setOnClickListener { startActivity(Intent(context, DeliveryChatActivity::class.java).putExtra("incrementId", order.incrementId)) }
        }
        return view
    }
}
