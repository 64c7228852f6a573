/*
 * Lists NotificationItem values as data-bound rows. onCreateViewHolder inflates the row layout
 * from the supplied Context, and onBindViewHolder sets the item, attaches a NotificationNavigator
 * created with no arguments, and flushes the binding.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.seller.model.notification.NotificationItem
import app.ui.actions.NotificationNavigator
import app.ui.binding.NotificationItemBinding

class NotificationAdapter(val context: Context, val items: ArrayList<NotificationItem>) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notificationItem = items[position]
        holder.binding?.notificationItem = notificationItem
        holder.binding?.navigator = NotificationNavigator()
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // With attach set to false, the inflater only applies the parent's layout params.
        // RecyclerView adds the view itself, and it cannot add a view that already has a parent.
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_notification_list, parent, false)
        return NotificationViewHolder(itemView)
    }

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: NotificationItemBinding? = DataBindingUtil.bind(itemView)
    }
}
