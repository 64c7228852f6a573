/*
 * Shows CatalogProduct entries as top-selling rows in a RecyclerView. Each bind writes the row's
 * index into the product and into the binding, then attaches a new CatalogProductGridViewModel
 * that holds the whole product list, and flushes the binding. Because the list instance is shared
 * with that view model and the caller, changes to it reach both the adapter and the row handlers.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import app.ui.actions.CatalogProductGridViewModel
import app.ui.binding2.ProductDetailBaseBinding
import app.product.config.CatalogProduct

class TopSellingProductAdapter(private val context: Context, private val topSellingProducts: ArrayList<CatalogProduct>) : RecyclerView.Adapter<TopSellingProductAdapter.TopSellingProductViewHolder>() {

    override fun getItemCount(): Int {
        return this.topSellingProducts.size
    }

    class TopSellingProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductDetailBaseBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopSellingProductViewHolder {
        val v = LayoutInflater.from(this.context).inflate(R.layout.item_top_selling_product, parent, false);
        return TopSellingProductViewHolder(v);
    }

    override fun onBindViewHolder(holder: TopSellingProductViewHolder, position: Int) {
        val item = this.topSellingProducts.get(position)
        // Stamps the display index on the product; the fourth row gets position 3.
        item.position = position
        // Uses ?. here, but the !! on the next line throws anyway if the binding is null.
        holder.binding?.setPosition(position)
        val binding = holder.binding!!
        binding.setProduct(item)
        // A new view model is made on every bind and receives the full list, not just this item.
        binding.setViewModel(CatalogProductGridViewModel(this.context, this.topSellingProducts))
        binding.executePendingBindings()
    }
}
