/*
 * Shows a list of NamedCount entries as account rows in a navigation drawer, one row per list
 * element. onCreateViewHolder inflates the row layout and binds it through data binding, and
 * onBindViewHolder then puts the entry and a FragmentNavigator2 built from the hosting fragment
 * into that binding.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.NamedCount
import app.databinding.LayoutIds
import app.ui.BaseFragment
import app.ui.actions.FragmentNavigator2
import app.ui.binding.ProductDetailBinding4

class AccountNavAdapter(val context: BaseFragment, val items: ArrayList<NamedCount>) : RecyclerView.Adapter<AccountNavAdapter.AccountNavViewHolder>() {
    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: AccountNavViewHolder, position: Int) {
        val nav = this.items[position]
        holder.binding?.productInfo = nav
        holder.binding?.productState = FragmentNavigator2(context)
        // Applies the new values at once instead of on the next frame, so a recycled row does not
        // briefly show the entry it held before.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountNavViewHolder {
        val itemView = LayoutInflater.from(context.context).inflate(LayoutIds.item_nav_drawer_account, parent, false)
        return AccountNavViewHolder(itemView)
    }

    class AccountNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductDetailBinding4? = DataBindingUtil.bind(itemView)
    }
}
