/*
 * Fills the category list of a MaterialSearchView. Each CategoryData becomes an
 * item_search_view_category row whose binding gets the category and a CategoryNavigator tied to
 * the search view.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.search.MaterialSearchView
import app.store.model.CategoryData
import app.ui.actions.CategoryNavigator
import app.ui.binding.TextItemBindingBase

/**
 * items is a var, and getItemCount and onBindViewHolder read the current list on every call. After
 * a new list is assigned, the caller must notify the adapter before the rows change.
 */
class SearchCategoryAdapter(val searchView: MaterialSearchView, var items: ArrayList<CategoryData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SearchCategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TextItemBindingBase? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SearchCategoryHolder
        val category = items[position]
        itemHolder.binding?.data = category
        itemHolder.binding?.listener = CategoryNavigator(searchView)

        itemHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated with the search view's mContext rather than with the parent's
        // context.
        return SearchCategoryHolder(LayoutInflater.from(searchView.mContext).inflate(LayoutIds.item_search_view_category, group, false))
    }
}
