/*
 * Feeds a RecyclerView from a list of Invoice objects, one item_order_invoices row per entry.
 * onCreateViewHolder inflates the row, and its holder attaches a data binding to it once.
 * onBindViewHolder then gives that binding the Invoice and a DetailsFragmentNavigator built on the
 * host fragment. The list is read only by index and size, so after any change to it the adapter
 * must be notified.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.actions.DetailsFragmentNavigator
import app.ui.binding.TagBaseBinding
import app.checkout.model.Invoice
import app.ui.DetailsHostFragment

class InvoicesAdapter(
    private val mFragmentContext: DetailsHostFragment,
    private val mListData: ArrayList<Invoice>
) : RecyclerView.Adapter<InvoicesAdapter.InvoiceViewHolder>() {
    override fun onBindViewHolder(
        holder: InvoiceViewHolder,
        position: Int
    ) {
        val item = mListData[position]
        // If binding is null, the ?. calls skip all three steps and the row stays unbound.
        holder.binding?.setTag(item)
        // A new navigator is made on every bind, so a recycled row never keeps one from an earlier
        // position.
        holder.binding?.setNavigator(DetailsFragmentNavigator(mFragmentContext))
        // Applies the tag and navigator now rather than on the next frame, so a recycled row does
        // not briefly show the previous invoice.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        return InvoiceViewHolder(
            LayoutInflater.from(mFragmentContext.context)
                .inflate(
                    R.layout.item_order_invoices,
                    parent,
                    false
                )
        )
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class InvoiceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TagBaseBinding? = DataBindingUtil.bind(itemView)
    }

}
