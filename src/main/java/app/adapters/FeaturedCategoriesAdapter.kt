/*
 * Shows the home page's featured entries (CartLine items) in rows from item_featured_category,
 * each bound with its entry and a CatalogLauncher built on the HomeActivity.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.store.model.CartLine
import app.ui.actions.CatalogLauncher
import app.ui.binding.ItemFeaturedCategoryBinding
import com.lorvilia.mobikul.activities.HomeActivity

class FeaturedCategoriesAdapter(val context: HomeActivity, val items: ArrayList<CartLine>) : RecyclerView.Adapter<FeaturedCategoriesAdapter.FeaturedCategoryViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FeaturedCategoryViewHolder, position: Int) {
        holder.binding?.setCategory(items[position])
        holder.binding?.setListener(CatalogLauncher(context))
        // Applied at once so a recycled row does not show the previous entry.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCategoryViewHolder =
        FeaturedCategoryViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_featured_category, parent, false))

    class FeaturedCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The holder makes its own binding from the inflated view; the ?. calls in
        // onBindViewHolder leave the row unbound when bind gives null.
        val binding: ItemFeaturedCategoryBinding? = DataBindingUtil.bind(itemView)
    }
}
