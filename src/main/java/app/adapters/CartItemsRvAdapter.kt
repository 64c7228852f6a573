package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.seller.model.catalog.CartItem
import app.ui.CartBottomSheetFragment
import com.lorvilia.mobikul.R
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The cart sheet's lines (item_cart_item_list): name (a tap opens the product), price, quantity (a tap asks for a new one),
 * subtotal, move to wishlist and remove.
 */
class CartItemsRvAdapter(private val fragment: CartBottomSheetFragment, val items: ArrayList<CartItem>) :
    RecyclerView.Adapter<CartItemsRvAdapter.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart_item_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.product_name)!!.text = item.name
        view.findViewById<TextView>(R.id.product_price)!!.text = item.formattedFinalPrice
        view.findViewById<TextView>(R.id.qty)!!.text = view.context.getString(R.string.qty_x, item.qty)
        view.findViewById<TextView>(R.id.cart_item_subtotal)!!.text = item.subTotal
        view.findViewById<View>(R.id.product_name)!!.setOnClickListener {
            val intent = (fragment.requireContext().applicationContext as MobikulApplication).getProductIntent(fragment.requireContext())
            intent.putExtra("productDominantColor", item.dominantColor)
            intent.putExtra("productName", item.name)
            // A line of a grouped product opens its parent.
            intent.putExtra("productId", if (item.groupedProductId.isBlank() || item.groupedProductId == "0") item.productId else item.groupedProductId)
            fragment.startActivity(intent)
        }
        view.findViewById<View>(R.id.qty)!!.setOnClickListener { fragment.showQuantityDialog(holder.adapterPosition) }
        view.findViewById<View>(R.id.remove)!!.setOnClickListener { fragment.removeFromCart(item.id) }
        val moveToWishlist = view.findViewById<View>(R.id.move_to_wishlist_btn)!!
        moveToWishlist.visibility = if (item.canMoveToWishlist) View.VISIBLE else View.GONE
        moveToWishlist.setOnClickListener { fragment.moveToWishList(item.id) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
