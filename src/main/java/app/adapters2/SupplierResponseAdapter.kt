/*
 * Displays SupplierQuote responses for a SupplierResponseFragment, one item_supplier_response row
 * each. On each bind, the row gets its quote summary and a QuoteDetailsNavigator made from the
 * fragment, and then the binding runs immediately. Reassigning responses needs a notify call on
 * this adapter.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.SupplierQuote
import app.quote.ui.QuoteDetailsNavigator
import app.supplier.ui.SupplierResponseFragment
import app.ui.binding3.ProductSummaryBinding

class SupplierResponseAdapter
(
        val context: SupplierResponseFragment,
        var responses: List<SupplierQuote>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return responses.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as ResponseViewHolder)
        val response : SupplierQuote? = responses[position]
        // The !! makes a missing binding fail here, even though the two calls after it use ?.
        holder.getBinding()!!.setSummary(response)
        // Each bind creates a new navigator, and all of them point to the same fragment.
        holder.getBinding()?.setActions(QuoteDetailsNavigator(context))
        holder.getBinding()?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Rows are inflated from the Context exposed by the fragment, not from the parent
        // ViewGroup.
        var view: View = LayoutInflater.from(context.context).inflate(LayoutIds.item_supplier_response, viewGroup, false)
        return ResponseViewHolder(view)
    }


     class ResponseViewHolder(detailsView: View) : RecyclerView.ViewHolder(detailsView) {
        /**
         * The type argument is given to bind directly, because this property has no declared type.
         */
        private val binding =
            DataBindingUtil.bind<ProductSummaryBinding>(detailsView)
        fun getBinding(): ProductSummaryBinding? {
            return binding
        }
    }

}
