/*
 * Lists the CartItem entries of a wish list shown in MyWishListActivity. The activity serves both
 * as the inflation context and as the argument for each row's WishListDialogs handler, and each
 * row's binding receives the row index along with the item.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.CartItem
import app.databinding.LayoutIds
import app.ui.actions.WishListDialogs
import app.ui.binding.WishListItemBinding
import com.lorvilia.mobikul.activities.MyWishListActivity

class MyWishListAdapter(val context: MyWishListActivity, val items: ArrayList<CartItem>) : RecyclerView.Adapter<MyWishListAdapter.MyWishListViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MyWishListViewHolder, position: Int) {
        val cartItem = items[position]
        // The index stored is the position at bind time. If items are inserted or removed without
        // this row being rebound, the binding keeps the old value.
        holder.binding?.setPosition(position)
        holder.binding?.setItem(cartItem)
        holder.binding?.setHandler(WishListDialogs(context))
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyWishListViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_my_wish_list, parent, false)
        return MyWishListViewHolder(itemView)
    }

    class MyWishListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: WishListItemBinding? = DataBindingUtil.bind(itemView)
    }
}
