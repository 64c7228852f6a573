/*
 * Binds CustomerProfile rows to chat_seller_details views and filters them by name. The filter
 * works on the adapter's own sellers list. On its first run it copies that list aside; every later
 * run picks matches from the copy, and publishResults clears and refills sellers. Because sellers
 * is the list the caller passed in, the caller's list changes too.
 */
package com.lorvilia.mobikulmp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.model.list.CustomerProfile
import app.model.list.SellerItemViewHolder
import app.seller.ui.ItemPresenter
import com.shopywise.android.R

/** The chat list's rows (chat_seller_details), one a person; its filter narrows the list by name. */
class ChatSellerAdapter(private val context: Context, private val sellers: ArrayList<CustomerProfile>) :
    RecyclerView.Adapter<SellerItemViewHolder>(), Filterable {

    /**
     * One filter instance for the adapter's life, so the snapshot it keeps lasts across searches.
     */
    private val sellerFilter = SellerFilter()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerItemViewHolder =
        SellerItemViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_seller_details, parent, false))

    override fun onBindViewHolder(holder: SellerItemViewHolder, position: Int) {
        holder.binding.setItem(sellers[position])
        // A new ItemPresenter is created on every bind.
        holder.binding.setPresenter(ItemPresenter())
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = sellers.size

    override fun getFilter(): Filter = sellerFilter

    /** Keeps the people whose name holds the text (any case), out of the list as it was before filtering. */
    inner class SellerFilter : Filter() {
        private var all: List<CustomerProfile>? = null

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The snapshot is made on the first call and reused, so each later search starts from
            // the list as it was then, not from the narrowed one.
            val from = all ?: ArrayList(sellers).also { all = it }
            // A null or blank constraint becomes "", which every name contains, so the whole
            // snapshot comes back; " Ann " becomes "ann" and matches "Joanna".
            val text = constraint?.toString()?.trim()?.lowercase() ?: ""
            val found = from.filter { it.name.lowercase().contains(text) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            sellers.clear()
            sellers.addAll(results.values as List<CustomerProfile>)
            notifyDataSetChanged()
        }
    }
}
