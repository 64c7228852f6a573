/*
 * Lists AddressEntry values as category rows in a navigation drawer. Rows are inflated from a
 * data-binding layout, and each bind stores the entry and a new CategoryNavigator3 tied to the
 * hosting fragment on the row's binding.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.store.model.AddressEntry
import app.ui.BaseFragment
import app.ui.actions.CategoryNavigator3
import app.ui.binding.BaseRowBinding2

class CategoryNavAdapter(val context: BaseFragment, val items: ArrayList<AddressEntry>) : RecyclerView.Adapter<CategoryNavAdapter.CategoryNavViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CategoryNavViewHolder, position: Int) {
        val entry = items[position]
        holder.binding?.addressEntry = entry
        holder.binding?.navigator = CategoryNavigator3(context)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryNavViewHolder {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving the actual attaching to RecyclerView.
        val itemView = LayoutInflater.from(context.context).inflate(LayoutIds.item_nav_drawer_category, parent, false)
        return CategoryNavViewHolder(itemView)
    }
    class CategoryNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: BaseRowBinding2? = DataBindingUtil.bind(itemView)
    }
}
