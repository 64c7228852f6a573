/*
 * Lists the DownloadableSample entries of the add-product screen in a RecyclerView. Each row is
 * inflated and bound once, then on every bind receives its index, its sample and a fresh
 * SampleDeleteHelper on the hosting activity. The items list belongs to the caller, so any change
 * to it shows only after the adapter is notified.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity
import app.ui.binding2.MediaFormBinding
import app.seller.ui.SampleDeleteHelper
import app.model.order.DownloadableSample

class SellerProductSampleAdapter(private val activity: SellerAddProductActivity, val items: ArrayList<DownloadableSample>) : RecyclerView.Adapter<SellerProductSampleAdapter.ProductSampleViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    class ProductSampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: MediaFormBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSampleViewHolder {
        val v = LayoutInflater.from(this.activity).inflate(R.layout.item_seller_product_sample, parent, false)
        return ProductSampleViewHolder(v)
    }

    override fun onBindViewHolder(holder: ProductSampleViewHolder, position: Int) {
        val sample = this.items.get(position)
        val binding = holder.binding!!
        // The bound index is the sample's position at bind time and goes stale if items shifts
        // without a rebind.
        binding.setPosition(position)
        binding.setMedia(sample)
        binding.setPresenter(SampleDeleteHelper(this.activity))
        // Flushes now so a recycled row never keeps the previous sample's values.
        binding.executePendingBindings()
    }
}
