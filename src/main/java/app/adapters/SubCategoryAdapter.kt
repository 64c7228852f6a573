/*
 * Lists sub-categories as item_sub_categories rows, binding each CategoryData as model with a
 * CategoryNavigator2 listener built on the context.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.store.model.CategoryData
import app.ui.actions.CategoryNavigator2
import app.ui.binding.SubCategoryBinding

class SubCategoryAdapter(val context: Context, val items: ArrayList<CategoryData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SubCategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: SubCategoryBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SubCategoryHolder and ignores
        // viewType; any other holder type here would throw ClassCastException.
        val itemHolder = holder as SubCategoryHolder
        val category = items[position]

        itemHolder.binding?.model = category
        // A new listener is created on every bind. executePendingBindings then applies the model
        // and the listener at once, so recycled rows don't show the previous category.
        itemHolder.binding?.listener = CategoryNavigator2(context)

        itemHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubCategoryHolder(LayoutInflater.from(context).inflate(LayoutIds.item_sub_categories, group, false))
    }
}
