/*
 * Holder that binds its row view through data binding when it is built, so adapters fill the row
 * through the ItemBaseBinding kept in binding.
 */
package app.model.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemBaseBinding
import androidx.databinding.DataBindingUtil

class SellerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws ClassCastException unless DataBindingUtil.bind returns an ItemBaseBinding.
     */
    var binding: ItemBaseBinding = DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(itemView) as ItemBaseBinding
}
