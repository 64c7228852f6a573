/*
 * Lists OrderItem2 entries in item_order_items rows. The same plain Context is used both to
 * inflate rows and to build each row's OrderItemHandler. The holder binds the inflated view to
 * ProductItemBaseBinding once. Each bind sets item and a new handler and executes pending
 * bindings, so the row shows its entry before it is drawn.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.actions.OrderItemHandler
import app.ui.binding.ProductItemBaseBinding
import app.checkout.model.OrderItem2

class OrderItemsAdapter(
    private val mContext: Context,
    private val mListData: ArrayList<OrderItem2>
) : RecyclerView.Adapter<OrderItemsAdapter.OrderItemViewHolder>() {

    override fun onBindViewHolder(
        holder: OrderItemViewHolder,
        position: Int
    ) {
        val item = mListData[position]
        holder.binding?.item = item
        // A handler is built from mContext on every bind; the adapter keeps none between rows.
        holder.binding?.handler = OrderItemHandler(mContext)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        return OrderItemViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_order_items,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class OrderItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductItemBaseBinding? = DataBindingUtil.bind(itemView)

    }
}
