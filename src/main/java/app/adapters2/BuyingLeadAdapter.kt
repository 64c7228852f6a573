/*
 * Shows buying leads. Each row's binding gets the QuoteItem at its position, plus a fresh
 * LeadFragmentNavigator built from the adapter's context as its presenter.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.model2.QuoteItem
import app.quote.ui.LeadFragmentNavigator
import app.ui.binding3.BuyingLeadBinding

class BuyingLeadAdapter (
    private val mContext:Context,
    private val buyingLead : List<QuoteItem>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int = buyingLead.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder reaching here was made by
        // onCreateViewHolder and the cast holds.
        val lead = holder as BuyingLeadHolder
        val buyingLead:QuoteItem = this.buyingLead[position]

        // The !! requires the row layout to yield a binding. After it, binding is smart-cast, so
        // the next lines need no check.
        lead.binding!!.buyingLead = buyingLead
        lead.binding.presenter = LeadFragmentNavigator(mContext)
        lead.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_buying_leads, viewGroup, false)
        return BuyingLeadHolder(view);
    }

    class BuyingLeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding: BuyingLeadBinding? = DataBindingUtil.bind(itemView)
    }
}
