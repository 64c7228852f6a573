/*
 * Holder that binds its item view once, when it is built, and keeps the MessageItemBinding for
 * adapters to fill.
 */
package app.model.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MessageItemBinding
import androidx.databinding.DataBindingUtil

class SellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws ClassCastException unless DataBindingUtil.bind returns a MessageItemBinding.
     */
    val binding: MessageItemBinding = DataBindingUtil.bind<MessageItemBinding>(itemView)!!

}
