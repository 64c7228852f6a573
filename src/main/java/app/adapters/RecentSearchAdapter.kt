/*
 * Shows recent search query strings as rows under a MaterialSearchView, each bound to its query
 * text and to a SearchQueryHandler built around that search view.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.search.MaterialSearchView
import app.databinding.LayoutIds
import app.ui.actions.SearchQueryHandler
import app.ui.binding.RecentSearchBinding

class RecentSearchAdapter(private val searchView: MaterialSearchView, private var listData: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        binding?.query = listData[position]
        // Each bind makes a new handler tied to the same search view, so every row acts on the one
        // view that owns this adapter.
        binding?.searchQueryHandler = SearchQueryHandler(searchView)
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflation uses the search view's mContext rather than the parent's context.
        val view = LayoutInflater.from(searchView.mContext).inflate(LayoutIds.item_recent_searches, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: RecentSearchBinding? = DataBindingUtil.bind(view)
    }
}
