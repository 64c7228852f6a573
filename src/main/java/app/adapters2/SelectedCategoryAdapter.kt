/*
 * Shows Category items as item_selected_category rows from a reassignable list. Each bind only
 * sets the category and flushes the binding. A holder's binding comes from DataBindingUtil when
 * the holder is built.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.supplier.Category
import app.ui.binding3.ToggleItemBinding

class SelectedCategoryAdapter
(
        val context: Context,
        var categories : List<Category>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        // Categories must be non-null while the adapter is attached, because the count uses !!.
        return categories!!.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as CategoryViewHolder)
        val category : Category? = categories?.get(position)
        // The ?. calls make a row without a data binding render nothing instead of throwing.
        holder.binding?.setItem(category)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        var view = LayoutInflater.from(context)
                .inflate(LayoutIds.item_selected_category, viewGroup, false)
        return CategoryViewHolder(
                view
        )
    }


     class CategoryViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: ToggleItemBinding? = DataBindingUtil.bind(rootView)
    }

}
