/*
 * Shows a chat conversation as a RecyclerView list with one inflated customer_seller_message row
 * for each ChatMessage in messages. onCreateViewHolder inflates the row and attaches a data
 * binding to it. onBindViewHolder then chooses the row's side from the message's name: a null or
 * empty name mirrors the row right-to-left with the right bubble, and any other name keeps it
 * left-to-right with the left bubble. The list is read directly on every count and bind, so
 * whoever changes messages must notify the adapter.
 */
package app.adapters2

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawableIds
import app.binding.LayoutIds
import app.model2.ChatMessage
import app.ui.binding3.BaseItemBinding

class CustomerSellerMessageAdapter(private val context: Context,val messages : ArrayList<ChatMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder being the only source of holders, which holds
        // because the adapter has a single view type.
        val holder = (viewHolder as MessageViewHolder)
        val message : ChatMessage = messages[position]
        // Layout direction and background are set on every bind because recycled rows keep their
        // old values. For example, a name of "" gives an RTL root with bubble_right, and a name of
        // "seller" gives an LTR root with bubble_left.
        if (message.name.isNullOrEmpty()){
            val sdk = Build.VERSION.SDK_INT
            if (sdk < Build.VERSION_CODES.JELLY_BEAN_MR1)
                holder.binding?.rootLayout?.setLayoutDirection(ViewGroup.LAYOUT_DIRECTION_RTL)
            else
                holder.binding?.rootLayout?.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)

            if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                holder.binding?.messageView?.setBackgroundResource(DrawableIds.bubble_right)
            else
                holder.binding?.messageView?.setBackgroundResource(DrawableIds.bubble_right)
        }
        else{
            val sdk = Build.VERSION.SDK_INT
            if (sdk < Build.VERSION_CODES.JELLY_BEAN_MR1)
                holder.binding?.rootLayout?.setLayoutDirection(ViewGroup.LAYOUT_DIRECTION_LTR)
            else
                holder.binding?.rootLayout?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)

            if (sdk < Build.VERSION_CODES.JELLY_BEAN)
                holder.binding?.messageView?.setBackgroundResource(DrawableIds.bubble_left)
            else
                holder.binding?.messageView?.setBackgroundResource(DrawableIds.bubble_left)
        }
        // The item is set only after the side is chosen, and executePendingBindings applies it at
        // once so a recycled row does not briefly show its previous message.
        holder.binding?.setItem(message)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.customer_seller_message, viewGroup, false)
        return MessageViewHolder(view)
    }

    class MessageViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView){
        /**
         * This is null when the inflated root is not a data-binding layout, and every use above
         * goes through ?. so such a row would bind nothing.
         */
        val binding: BaseItemBinding? = DataBindingUtil.bind(rootView)
    }
}
