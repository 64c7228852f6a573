/*
 * Lists cart total entries as price detail rows in a RecyclerView, with each CartTotal set as the
 * row's model and nothing else bound.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.model.catalog.CartTotal
import app.databinding.LayoutIds
import app.ui.binding.ItemBindingBase2

class PriceDetailsAdapter(private val context: Context, private val listData: ArrayList<CartTotal>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        // Because the binding is nullable, the safe calls leave a row unbound instead of crashing
        // when no binding was produced.
        binding?.model = listData[position]
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return PriceDetailsAdapter.ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_price_details, parent, false))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemBindingBase2? = DataBindingUtil.bind(view)
    }
}
