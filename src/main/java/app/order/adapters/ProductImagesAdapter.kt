/*
 * Lists the product form's MediaEntry items, one item_add_product_image row each. Every row gets
 * its entry and a ProductFormHost built on the activity.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.order.MediaEntry
import app.seller.ui.ProductFormHost
import app.ui.binding2.ImageRowBinding
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import com.shopywise.android.R

/** The product form's images, one row each: open its information and roles, or remove it. */
class ProductImagesAdapter(private val activity: SellerAddProductActivity, val items: MutableList<MediaEntry>) :
    RecyclerView.Adapter<ProductImagesAdapter.ImageViewHolder>() {

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated layout has no data binding; the !! in onBindViewHolder requires
         * one.
         */
        val binding: ImageRowBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * items is the caller's own list, so after changing it the caller must notify the adapter for
     * the rows to follow.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_add_product_image, parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.binding!!.setItem(items[position])
        holder.binding.setPresenter(ProductFormHost(activity))
        holder.binding.executePendingBindings()
    }
}
