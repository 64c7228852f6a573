/*
 * Lists QuoteSummary buying leads for an RfqListFragment, one item_supplier_rfq row per lead. Each
 * bind sets the summary and a new QuoteRequestNavigator for the fragment, then flushes the binding
 * at once. buyingLeads can be replaced, but the adapter must then be notified.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.quotesummary.QuoteSummary
import app.quote.ui.QuoteRequestNavigator
import app.supplier.ui.RfqListFragment
import app.ui.binding3.SupplierRfqBinding

class SupplierRfqAdapter
(
        val context: RfqListFragment,
        var buyingLeads: List<QuoteSummary>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return buyingLeads.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as SupplierRfqAdapter.RfqViewHolder)
        val lead : QuoteSummary? = buyingLeads[position]
        // The !! makes a missing data binding fail here, and the calls that follow use the
        // smart-cast binding.
        holder.binding!!.setQuoteSummary(lead)
        // A fresh navigator is made per bind, and each one holds the same fragment.
        holder.binding.setNavigator(QuoteRequestNavigator(context))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The layout is inflated from the fragment's Context rather than the parent ViewGroup.
        var view: View = LayoutInflater.from(context.context).inflate(LayoutIds.item_supplier_rfq, viewGroup, false)
        return RfqViewHolder(view)
    }


     class RfqViewHolder(detailsView: View) : RecyclerView.ViewHolder(detailsView) {
        val binding: SupplierRfqBinding? = DataBindingUtil.bind(detailsView)
    }

}
