package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.order.OrderEntry
import app.ui.binding2.ToggleRowBinding
import com.shopywise.android.R

/**
 * The seller's latest orders, over the dashboard: one row per order with its number, status and product lines.
 */
class OrdersFragment : Fragment() {

    /** Told when the list is left, so the screen below can restore its title and menu. */
    interface OnDetachInterface {
        fun onFragmentDetached()
    }

    @JvmField
    var onDetachInterface: OnDetachInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ToggleRowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_recent_orders_list, container, false)
        val orders = arguments?.getParcelableArrayList<OrderEntry>(KEY_ORDERS) ?: ArrayList()
        binding.setEnabledFlag(orders.isNotEmpty())
        binding.toggleList.layoutManager = LinearLayoutManager(context)
        binding.toggleList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = orders.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val order = orders[position]
                (holder.itemView as TextView).text = getString(R.string.seller_order_row, order.incrementId, order.status,
                    order.productNames.joinToString { it.name + " x " + it.qty })
            }
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        onDetachInterface?.onFragmentDetached()
    }

    companion object {
        private const val KEY_ORDERS = "orders"

        @JvmStatic
        fun newInstance(orders: ArrayList<OrderEntry>): OrdersFragment = OrdersFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(KEY_ORDERS, orders) }
        }
    }
}
