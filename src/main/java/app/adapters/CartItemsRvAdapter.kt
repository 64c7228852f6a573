/*
 * Binds each CartItem of the list to a row inflated from item_cart_item_list, and fills the row's
 * table with the item's chosen options by hand. The adapter reads items on every bind, so whoever
 * changes the list must notify the adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.seller.model.catalog.CartItem
import app.ui.CartBottomSheetFragment
import app.ui.actions.WishListActions
import app.ui.binding.ProductItemBinding4

/**
 * The cart sheet's lines (item_cart_item_list → ProductItemBinding4): the row binding opens the
 * product, edits its options, changes the quantity, moves it to the wishlist or removes it, through
 * WishListActions. showThreshold says whether the "only x left" text may show.
 */
class CartItemsRvAdapter(private val fragment: CartBottomSheetFragment, val items: ArrayList<CartItem>, private val showThreshold: Boolean) :
    RecyclerView.Adapter<CartItemsRvAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_cart_item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        holder.binding.setPosition(position)
        holder.binding.setLoading(showThreshold)
        // A fresh WishListActions per bind, holding the fragment, so each row's actions reach the
        // sheet that shows it.
        holder.binding.setViewModel(WishListActions(fragment))
        // the options chosen: a row each, its label and the values chosen
        holder.binding.table.removeAllViews()
        // The table was emptied just above because a recycled holder still carries the rows of its
        // last item; an item without options leaves the table empty.
        for (option in items[position].options) {
            val row = TableRow(holder.binding.table.context)
            row.addView(TextView(row.context).apply { text = option.label })
            // Several values of one option go one per line, e.g. ["Red", "Large"] shows as Red
            // over Large; the 16-pixel left padding parts them from the label.
            row.addView(TextView(row.context).apply { text = option.value.joinToString("\n"); setPadding(16, 0, 0, 0) })
            holder.binding.table.addView(row)
        }
        // Applies the bindings now rather than at the next frame, so a recycled row never shows
        // its old item's values.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ProductItemBinding4) : RecyclerView.ViewHolder(binding.root)
}
