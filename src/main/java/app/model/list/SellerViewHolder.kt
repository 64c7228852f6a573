package app.model.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.MessageItemBinding
import c.k.f_2

class SellerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws ClassCastException unless f_2.a returns a MessageItemBinding.
     */
    val binding: MessageItemBinding = f_2.a(itemView) as MessageItemBinding

}
