/*
 * Displays order total lines in a RecyclerView, one OptionValue per row; it only binds data and
 * attaches no click handling.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.OptionValue
import app.databinding.LayoutIds
import app.ui.binding.OrderTotalsBinding

class OrderTotalsAdapter(private val context: Context, private val listData: ArrayList<OptionValue>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder;
        // any other holder type would throw a ClassCastException.
        val binding = (holder as OrderTotalsAdapter.ViewHolder).binding
        binding?.option = listData[position]
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_order_totals, parent, false)
        return OrderTotalsAdapter.ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row root is bound once per holder, so later onBindViewHolder calls only swap the
         * option value.
         */
        val binding: OrderTotalsBinding? = DataBindingUtil.bind(view)
    }
}
