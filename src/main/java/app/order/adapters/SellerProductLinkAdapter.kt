/*
 * Lists the DownloadableLink entries of the add-product screen in a RecyclerView, one inflated row
 * per link. onBindViewHolder gives each row's binding its index, its link and a
 * SellerProductHelper built on the hosting SellerAddProductActivity, then flushes the binding. The
 * items list is shared with the caller, so rows show it as of the last notify call.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import app.ui.binding2.AddressFormBindingBase
import app.seller.ui.SellerProductHelper
import app.model.order.DownloadableLink

class SellerProductLinkAdapter(private val activity: SellerAddProductActivity, val items: ArrayList<DownloadableLink>) : RecyclerView.Adapter<SellerProductLinkAdapter.ProductLinkViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    class ProductLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AddressFormBindingBase? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductLinkViewHolder {
        val v = LayoutInflater.from(this.activity).inflate(R.layout.item_seller_product_link, parent, false)
        return SellerProductLinkAdapter.ProductLinkViewHolder(v)
    }

    override fun onBindViewHolder(holder: ProductLinkViewHolder, position: Int) {
        val link = this.items.get(position)
        val binding = holder.binding!!
        // The index is the position at bind time, so it matches the link's place in items only
        // until the list changes and the row is rebound.
        binding.setPosition(position)
        binding.setProfile(link)
        // A new helper is built on every bind; the adapter keeps none.
        binding.setSettings(SellerProductHelper(this.activity))
        binding.executePendingBindings()
    }
}
