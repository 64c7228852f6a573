/*
 * Lists products in a ProductSearchBottomSheet, one item_quote_product_popup_layout row per
 * Product. Each bind sets the product and a new FragmentHolder built from the owning sheet, then
 * flushes the binding immediately. The products list can be reassigned, but the adapter must be
 * notified afterwards.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.Product
import app.quote.ui.FragmentHolder
import app.supplier.ui.ProductSearchBottomSheet
import app.ui.binding3.QuoteProductPopupBinding

class QuoteProductPopupAdapter
(
        val context: ProductSearchBottomSheet,
        var products: List<Product>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        // Products must be non-null whenever RecyclerView asks for the count, otherwise this
        // throws.
        return products!!.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as QuoteProductPopupAdapter.ProductPopupViewHolder)
        val popupItem : Product? = products?.get(position)
        holder.getBinding()?.setProduct(popupItem)
        // A fresh FragmentHolder is made on every bind, wrapping the same sheet passed to the
        // constructor.
        holder.getBinding()?.setFragmentHolder(FragmentHolder(context))
        holder.getBinding()?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Rows are inflated with the parent's context rather than the sheet, so they take the
        // theme of the RecyclerView's context.
        var view: View = LayoutInflater.from(viewGroup.context).inflate(LayoutIds.item_quote_product_popup_layout, viewGroup, false)
        return ProductPopupViewHolder(view)
    }


     class ProductPopupViewHolder(detailsView: View) : RecyclerView.ViewHolder(detailsView) {

        private val binding: QuoteProductPopupBinding? = DataBindingUtil.bind(detailsView)

        fun getBinding(): QuoteProductPopupBinding? {
            return binding
        }
    }

}
