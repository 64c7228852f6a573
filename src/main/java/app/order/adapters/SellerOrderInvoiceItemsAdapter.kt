/*
 * Lists the products of a seller's invoice, binding each OrderProduct to an
 * item_seller_order_invoice_items row. It also writes the product's quantities as text into the
 * row's statusText view. That text is built at bind time, so it reflects the item as it was when
 * the row was last bound.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.order.OrderProduct
import app.ui.binding2.StatusBinding
import com.shopywise.android.R

class SellerOrderInvoiceItemsAdapter(val mContext: Context, val mListData : ArrayList<OrderProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SellerOrderInvoiceItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = DataBindingUtil.bind<StatusBinding>(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SellerOrderInvoiceItemsAdapter.SellerOrderInvoiceItemsViewHolder).let {
            val item = mListData[position]

            holder.binding?.statusInfo = item
            var str: String = ""
            // Each entry becomes "label : value" followed by a newline, the last one included.
            // Quantities Ordered 2 and Shipped 1 give two lines and a trailing line break, and an
            // empty list sets the text to empty.
            for (m in item.quantities) {
                str = str + m.label + " : " + m.value + "\n"
            }
            holder.binding?.statusText?.text = str
            holder.binding?.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
          val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_seller_order_invoice_items,
          parent,
          false)
        return SellerOrderInvoiceItemsViewHolder(itemView)
    }
}
