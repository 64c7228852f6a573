/*
 * Shows related CatalogProduct items as item_related_product rows, each bound to its product, its
 * index in items and a CatalogProductGridViewModel listener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.product.config.CatalogProduct
import app.ui.actions.CatalogProductGridViewModel
import app.ui.binding.AbstractProductDetailBinding

class RelatedProductAdapter(val context: Context, val items: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    class RelatedProductHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: AbstractProductDetailBinding? = DataBindingUtil.bind(view)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as RelatedProductHolder
        val product = items[position]
        // Both the position and the whole items list reach the row, the list through the listener.
        // The position is the index at bind time, so it goes stale if items changes without a
        // notify call.
        itemHolder.binding?.position = position
        itemHolder.binding?.product = product
        // A new listener is built on every bind, including binds of recycled rows.
        itemHolder.binding?.listener = CatalogProductGridViewModel(context, items)
        itemHolder.binding?.executePendingBindings()
    }
    
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelatedProductHolder(LayoutInflater.from(context).inflate(LayoutIds.item_related_product, group, false))
    }
}
