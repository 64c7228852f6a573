/*
 * Lists IdLabelPair values as preference rows in a navigation drawer. Rows are inflated with the
 * fragment's context, and each row's data binding gets the pair as its state and a
 * FragmentNavigator built from the hosting fragment as its presenter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.IdLabelPair
import app.databinding.LayoutIds
import app.ui.BaseFragment
import app.ui.actions.FragmentNavigator
import app.ui.binding.AddressFormBinding2

class PreferencesNavAdapter(val context: BaseFragment, val items: ArrayList<IdLabelPair>) : RecyclerView.Adapter<PreferencesNavAdapter.PreferencesNavViewHolder>() {
    /**
     * An empty list gives zero rows. Any change the caller makes to the ArrayList needs a notify
     * call on this adapter before the rows update.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PreferencesNavViewHolder, position: Int) {
        val state = items[position]
        holder.binding?.state = state
        holder.binding?.presenter = FragmentNavigator(context)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesNavViewHolder {
        val itemView = LayoutInflater.from(context.context).inflate(LayoutIds.item_nav_drawer_preferences, parent, false)
        return PreferencesNavViewHolder(itemView)
    }

    class PreferencesNavViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AddressFormBinding2? = DataBindingUtil.bind(itemView)
    }
}
