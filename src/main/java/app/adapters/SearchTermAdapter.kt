/*
 * Lists SearchTerm entries as item_search_term rows. The binding takes the term as detailsModel
 * and a fresh CatalogSearchLauncher as model, so in this layout model holds the action and
 * detailsModel holds the data.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.search.model.SearchTerm
import app.ui.actions.CatalogSearchLauncher
import app.ui.binding.BaseTextBinding

class SearchTermAdapter(val context: Context, val items: ArrayList<SearchTerm>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    class SearchTermHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BaseTextBinding? = DataBindingUtil.bind(view)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SearchTermHolder, whatever the
        // viewType.
        val itemHolder = holder as SearchTermHolder
        val item = items[position]
        
        itemHolder.binding?.detailsModel = item
        itemHolder.binding?.model = CatalogSearchLauncher()
        
        // Both variables are applied immediately, so a recycled row cannot flash the previous term
        // before the next frame.
        itemHolder.binding?.executePendingBindings()
    }
    
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchTermHolder(LayoutInflater.from(context).inflate(LayoutIds.item_search_term, group, false))
    }
}
