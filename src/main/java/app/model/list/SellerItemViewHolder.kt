package app.model.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemBaseBinding
import c.k.f_2

class SellerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws ClassCastException unless f_2.a returns an ItemBaseBinding.
     */
    var binding: ItemBaseBinding = f_2.a(itemView) as ItemBaseBinding
}
