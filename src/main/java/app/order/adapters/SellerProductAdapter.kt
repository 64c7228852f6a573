/*
 * Shows a list of ProductSales rows in a RecyclerView. onCreateViewHolder inflates one row and
 * binds its layout once, and onBindViewHolder fills that binding with the product at a position
 * and a new ProductItemHandler. The adapter reads the products list it was given, so changes to
 * that list appear only once the adapter is notified.
 */
package app.order.adapters

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import app.ui.binding2.ProductItemBindingBase
import app.seller.ui.ProductItemHandler
import app.model.order.ProductSales

class SellerProductAdapter(private val context: Context, val products: ArrayList<ProductSales>) : RecyclerView.Adapter<SellerProductAdapter.ProductViewHolder>() {
    /**
     * Keyed by adapter position; onBindViewHolder reads it for the row's activated state, with
     * false for any position not stored.
     */
    protected val selectedItems = SparseBooleanArray()

    override fun getItemCount(): Int {
        return this.products.size;
    }

    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductItemBindingBase? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = LayoutInflater.from(this.context).inflate(R.layout.item_seller_product, parent, false);
        return ProductViewHolder(itemView);
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = this.products.get(position)
        // Writes the display index back into the product, so the third row bound gets sortOrder 2.
        product.sortOrder = position
        val binding = holder.binding!!
        binding.setProduct(product)
        binding.setHandler(ProductItemHandler(this.context))
        holder.itemView.isActivated = this.selectedItems.get(position, false)
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show the previous product.
        binding.executePendingBindings()
    }
}
