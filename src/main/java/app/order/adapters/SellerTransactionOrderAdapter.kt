/*
 * Lists the OrderItem entries of one transaction in a RecyclerView for
 * SellerTransactionDetailsActivity. Rows are inflated and bound once, and each bind only sets the
 * order item and flushes the binding. The orders list is the caller's instance, so the adapter
 * shows its contents as of the last notify call.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity
import app.ui.binding2.TransactionOrderBinding
import app.model.order.OrderItem

class SellerTransactionOrderAdapter(private val activity: SellerTransactionDetailsActivity, private val orders: ArrayList<OrderItem>) : RecyclerView.Adapter<SellerTransactionOrderAdapter.TransactionOrderViewHolder>() {

    override fun getItemCount(): Int {
        return this.orders.size
    }

    class TransactionOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TransactionOrderBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionOrderViewHolder {
        val v = LayoutInflater.from(this.activity).inflate(R.layout.item_seller_transaction_order, parent, false);
        return TransactionOrderViewHolder(v)
    }

    override fun onBindViewHolder(holder: TransactionOrderViewHolder, position: Int) {
        val item = this.orders.get(position)
        val binding = holder.binding!!
        // Only the order item is set; no handler or position is attached to these rows.
        binding.setOrderItem(item)
        // Flushes now so a recycled row does not show the previous order item.
        holder.binding.executePendingBindings()
    }
}
