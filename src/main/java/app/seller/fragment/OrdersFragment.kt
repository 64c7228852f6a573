/*
 * Builds the seller's recent-orders list from an order list carried in the fragment's arguments,
 * one text row per order, and reports to its host when the fragment detaches. newInstance stores
 * the orders under KEY_ORDERS, and onCreateView reads them back. orderRows formats them into
 * strings, and TextRowsAdapter shows each string in a plain one-line row. The host must set
 * onDetachInterface itself if it wants to hear about the detach.
 */
package app.seller.fragment

import android.content.Context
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

    /**
     * A plain field for Java callers, so hosts assign it directly; when it is left null, onDetach
     * does nothing more than the framework's own work.
     */
    @JvmField
    var onDetachInterface: OnDetachInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout inflates into ToggleRowBinding, and its RecyclerView is reached as
        // toggleList.
        val binding: ToggleRowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_recent_orders_list, container, false)
        // Missing arguments or a missing key give an empty list, so the screen still builds with
        // no rows.
        val orders = arguments?.getParcelableArrayList<OrderEntry>(KEY_ORDERS) ?: ArrayList()
        // The flag is false exactly when there are no orders, so the layout can switch on whether
        // the list is empty.
        binding.setEnabledFlag(orders.isNotEmpty())
        binding.toggleList.layoutManager = LinearLayoutManager(context)
        // The rows are formatted once, here, so the adapter holds a fixed list of strings and
        // never sees the orders themselves.
        binding.toggleList.adapter = TextRowsAdapter(orderRows(requireContext(), orders))
        // Applies the flag to the views now rather than on the next frame, so the first drawn
        // frame already matches the list.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Called after super.onDetach, so the host restores its title and menu only once the
        // fragment has really left.
        onDetachInterface?.onFragmentDetached()
    }

    companion object {
        private const val KEY_ORDERS = "orders"

        /** An order's row: its number, status and product lines. */
        @JvmStatic
        fun orderRows(context: Context, orders: List<OrderEntry>): List<String> = orders.map { order ->
            context.getString(R.string.seller_order_row, order.incrementId, order.status, order.productNames.joinToString { it.name + " x " + it.qty })
        }

        /**
         * The list goes into the arguments rather than a field, so the framework keeps it when it
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(orders: ArrayList<OrderEntry>): OrdersFragment = OrdersFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(KEY_ORDERS, orders) }
        }
    }
}

/** A list of one line of text a row: the latest orders and the dashboard's top-selling categories. */
class TextRowsAdapter(private val rows: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One row per string; an empty list shows nothing.
     */
    override fun getItemCount() = rows.size

    /**
     * The holder is an anonymous subclass with no fields, because binding only needs itemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    /**
     * The cast holds because simple_list_item_1 inflates to a single TextView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = rows[position]
    }
}
