/*
 * Narrows the rows of a SellerMessageListAdapter by first name. performFiltering always searches
 * the adapter's full copy, filteredMessageLists, and publishResults swaps the matches into the
 * displayed messageLists and then refreshes the list.
 */
package app.adapters2

import android.widget.Filter
import app.model2.ChatMessageData

class MessageListFilter(private val adapter: SellerMessageListAdapter) : Filter() {


    override fun performFiltering(searchText: CharSequence?): FilterResults {
        val query = searchText?.toString()?.lowercase()
        return FilterResults().apply {
            // A null or empty query returns the full copy itself, so clearing the search restores
            // every row.
            values = if (query == null || query.isEmpty()) {
                adapter.filteredMessageLists
            } else {
                val lists: ArrayList<ChatMessageData> = ArrayList()
                for (message in adapter.filteredMessageLists) {
                    // This is a case-insensitive substring test, so query "Ab" keeps a first name
                    // of "XABY". Every row must have a non-null firstName.
                    val text = message.firstName!!
                        .lowercase()
                    if (text.contains(query)) {
                        lists.add(message)
                    }
                }
                lists
            }
        }
    }

    override fun publishResults(searchText: CharSequence?, result: FilterResults) {
        adapter.messageLists = result.values as ArrayList<ChatMessageData>
        adapter.notifyDataSetChanged()
    }


}
