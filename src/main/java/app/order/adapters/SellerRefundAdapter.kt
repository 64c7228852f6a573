/*
 * Shows an order's refund summaries in a RecyclerView hosted by OrderDetailFragment.
 * onCreateViewHolder inflates a row through the fragment's context, and onBindViewHolder stamps
 * the refund with the holder's position, then binds it with a RefundItemHandler on the same
 * fragment. Unlike most adapters in this package it skips binding silently when the row has none.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import app.ui.binding2.RefundItemBinding
import app.seller.fragment.OrderDetailFragment
import app.seller.ui.RefundItemHandler
import app.model.order.OrderSummary

class SellerRefundAdapter(private val fragment: OrderDetailFragment, private val refunds: ArrayList<OrderSummary>) : RecyclerView.Adapter<SellerRefundAdapter.RefundViewHolder>() {
    private var lastPosition = 0

    override fun getItemCount(): Int {
        return this.refunds.size
    }

    class RefundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Binds the row's layout (getBinding found none: nothing had bound the freshly inflated row). */
        val binding: RefundItemBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder {
        // Fragment.context is null while the fragment is detached, so rows can only be created
        // while it is attached.
        val itemView = LayoutInflater.from(this.fragment.context).inflate(R.layout.item_seller_order_refunds, parent, false)
        return SellerRefundAdapter.RefundViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RefundViewHolder, position: Int) {
        val refund = this.refunds.get(position)
        // Uses holder.adapterPosition rather than the position argument; it is NO_POSITION (-1) if
        // the holder's position is not yet known.
        refund.version = holder.adapterPosition
        // A null binding is tolerated: each call below is skipped through ?. and the row stays as
        // inflated.
        val binding = holder.binding
        binding?.setRefund(refund)
        binding?.setHandler(RefundItemHandler(this.fragment))
        binding?.executePendingBindings()
    }
}
