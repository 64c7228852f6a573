/*
 * Shows a chat thread from a list of ChatMessage objects, using the message's name to pick the
 * side. Each bind sets the row's layout direction and bubble background, then binds the message as
 * item. Both branches set both properties because holders are recycled. A row reused from the
 * other side would otherwise keep its old direction and bubble.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.DrawableIds
import app.binding.LayoutIds
import app.model2.ChatMessage
import app.ui.binding3.BaseNameBinding

class SupplierMessageAdapter(
    private val mContext:Context,
    val messages:ArrayList<ChatMessage>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val messageHolder = holder as SupplierMessageHolder
        val message = messages[position]
        // Messages without a name are shown on the right side
        if(message.name.isNullOrEmpty()){
            messageHolder.binding?.rootLayout?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            messageHolder.binding?.messageView?.setBackgroundResource(DrawableIds.bubble_right)
        } else{
            messageHolder.binding?.rootLayout?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            messageHolder.binding?.messageView?.setBackgroundResource(DrawableIds.bubble_left)
        }
        messageHolder.binding?.setItem(message)
        messageHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.customer_supplier_message,parent,false)
        return SupplierMessageHolder(view)
    }

    class SupplierMessageHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val binding: BaseNameBinding? = DataBindingUtil.bind(itemView)
    }
}
