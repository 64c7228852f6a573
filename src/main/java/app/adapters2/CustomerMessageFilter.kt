/*
 * Filters CustomerMessageAdapter rows by first name. performFiltering builds the match list from
 * the adapter's filteredMessages, and publishResults installs it as mMessageLists and redraws.
 */
package app.adapters2

import android.widget.Filter
import app.model2.ChatMessageData

class CustomerMessageFilter (private val adapter: CustomerMessageAdapter): Filter() {

    override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
        val charString = constraint?.toString()?.lowercase()
        val filterResults = Filter.FilterResults()
        // Matches the first name against the unfiltered copy
        val filterList = if (!charString.isNullOrEmpty()) {
            adapter.filteredMessages.filter {
                it.firstName!!.lowercase().contains(charString,false)
            }
        } else
            adapter.filteredMessages

        filterResults.values = filterList
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, filterResults: Filter.FilterResults) {
        adapter.mMessageLists = filterResults.values as ArrayList<ChatMessageData>
        adapter.notifyDataSetChanged()
    }
}
