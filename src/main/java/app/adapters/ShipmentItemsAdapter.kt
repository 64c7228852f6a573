/*
 * Renders OrderItem entries in item_order_shipment_items rows through PriceSummaryBindingBase.
 * Unlike the other adapters here, it passes no handler or navigator. Each bind sets only the
 * summary variable and flushes it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.binding.PriceSummaryBindingBase
import app.checkout.model.OrderItem

class ShipmentItemsAdapter(
    private val mContext: Context,
    private val mListData: ArrayList<OrderItem>
) : RecyclerView.Adapter<ShipmentItemsAdapter.ShipmentItemViewHolder>() {

    override fun onBindViewHolder(
        holder: ShipmentItemViewHolder,
        position: Int
    ) {
        val item = mListData[position]
        // The whole OrderItem is passed; the layout's expressions decide which of its fields
        // appear.
        holder.binding?.setSummary(item)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShipmentItemViewHolder {
        // mContext inflates the row; parent gives layout params, and false leaves attaching to
        // RecyclerView.
        return ShipmentItemViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_order_shipment_items,
                parent,
                false)
        )
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ShipmentItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: PriceSummaryBindingBase? = DataBindingUtil.bind(itemView)
    }

}
