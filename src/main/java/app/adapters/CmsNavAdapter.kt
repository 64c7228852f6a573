/*
 * Lists CmsNavItem values as drawer rows. Each bind sets the item and a fresh CmsPageLauncher on
 * the row's data binding, then flushes the binding; the launcher is built without arguments, so it
 * does not depend on the hosting fragment.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.store.model.CmsNavItem
import app.ui.BaseFragment
import app.ui.actions.CmsPageLauncher
import app.ui.binding.CmsNavItemBinding

class CmsNavAdapter(val context: BaseFragment, val items: ArrayList<CmsNavItem>) : RecyclerView.Adapter<CmsNavAdapter.CmsNavViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CmsNavViewHolder, position: Int) {
        val cmsNavItem = items[position]
        holder.binding?.cmsNavItem = cmsNavItem
        holder.binding?.navigator = CmsPageLauncher()
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsNavViewHolder {
        val itemView = LayoutInflater.from(context.context).inflate(LayoutIds.item_nav_drawer_cms, parent, false)
        return CmsNavViewHolder(itemView)
    }

    class CmsNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, so every setter in onBindViewHolder uses a safe call, and a
         * null binding leaves the row unbound rather than throwing.
         */
        val binding: CmsNavItemBinding? = DataBindingUtil.bind(itemView)
    }
}
