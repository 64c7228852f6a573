/*
 * Shows the user's Order list, one data-bound row per order. Unlike the drawer adapters, it takes
 * a plain Context, which is used both to inflate rows and to build each row's
 * OrderActionsPresenter.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.Order
import app.databinding.LayoutIds
import app.ui.actions.OrderActionsPresenter
import app.ui.binding.MyOrdersItemBinding

class MyOrdersAdapter(val context: Context, val items: ArrayList<Order>) : RecyclerView.Adapter<MyOrdersAdapter.MyOrdersViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MyOrdersViewHolder, position: Int) {
        val order = items[position]
        holder.binding?.order = order
        // The presenter gets only the order's incrementId, not the Order itself. A new presenter
        // is created on every bind, so a recycled row drops the handler of the order it showed
        // before.
        holder.binding?.presenter = OrderActionsPresenter(context, order.incrementId)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrdersViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_my_orders, parent, false)
        return MyOrdersViewHolder(itemView)
    }

    class MyOrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: MyOrdersItemBinding? = DataBindingUtil.bind(itemView)
    }
}
