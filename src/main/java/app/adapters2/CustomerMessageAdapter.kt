/*
 * Shows chat message summaries from mMessageLists and keeps a second list, filteredMessages, that
 * CustomerMessageFilter searches. The filter swaps mMessageLists for its results and notifies the
 * adapter, so the count and the bound rows follow whatever mMessageLists currently holds.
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
import app.quote.ui.CustomerMessageNavigator
import app.ui.binding3.CustomerMessageBinding

/**
 * filteredMessages is a shallow copy taken when the adapter is built. Messages added to
 * mMessageLists afterwards are not found by the filter.
 */
class CustomerMessageAdapter(
    private val mContext:Context,
    var mMessageLists: ArrayList<ChatMessageData>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

     // Unfiltered copy that the filter searches through
     var filteredMessages = ArrayList<ChatMessageData>(mMessageLists)

    override fun getItemCount(): Int  = mMessageLists.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val customerHolder = holder as CustomerMessageHolder
        // Reads mMessageLists, not filteredMessages, so positions refer to the filtered rows.
        val message = mMessageLists[position]
        customerHolder.binding?.setMessage(message)
        customerHolder.binding?.setPresenter(CustomerMessageNavigator(mContext))
        customerHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_customer_message_list,viewGroup,false)
        return CustomerMessageHolder(view)
    }

    class CustomerMessageHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val binding: CustomerMessageBinding? = DataBindingUtil.bind(itemView)
    }

}
