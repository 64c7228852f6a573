/*
 * Lists chat summaries as item_seller_message_list rows and supports searching through
 * MessageListFilter. messageLists is what is counted and displayed, and the filter replaces it.
 * filteredMessageLists keeps the starting list that every search reads from. Each bind sets the
 * row's item and a new SupplierMessageNavigator built from the adapter's Context and the row's
 * binding.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.ChatMessageData
import app.quote.ui.SupplierMessageNavigator
import app.ui.binding3.ProfileHeaderBinding

class SellerMessageListAdapter
(
        val context: Context,
        var messageLists : List<ChatMessageData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

     // This is filled only once in init. Reassigning messageLists from outside does not update
     // this copy, so later searches still run over the original entries.
     var filteredMessageLists = ArrayList<ChatMessageData>()

    init {
        // The entries are copied into a separate list, so swapping messageLists for search results
        // never shrinks the set that searches read from.
        filteredMessageLists.addAll(messageLists)
    }


    override fun getItemCount(): Int {
        // The count follows the displayed list, so after a search it equals the number of matches.
        return messageLists.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as SellerMessageListAdapter.MessageListViewHolder)
        holder.binding?.setItem(messageLists[position])
        // The navigator receives the binding it serves, and a new one replaces the old one on each
        // recycled row.
        holder.binding?.let {
            it.setHandler(
                    SupplierMessageNavigator(
                            context,
                            it
                    ))
        }
        // Unlike the ?. calls above, this one throws if the row has no data binding.
        holder.binding!!.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        var view: View = LayoutInflater.from(context).inflate(LayoutIds.item_seller_message_list, viewGroup, false)
        return MessageListViewHolder(view)
    }


     class MessageListViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: ProfileHeaderBinding? =
            DataBindingUtil.bind(rootView)
    }

}
