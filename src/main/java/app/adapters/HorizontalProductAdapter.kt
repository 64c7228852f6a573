/*
 * Lists CatalogProduct entries as rows of a horizontal scroller. Each row is bound to its
 * position, its item and a click handler built from the context and the whole list.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.product.config.CatalogProduct
import app.ui.actions.CompareOwnerAlt
import app.databinding.LayoutIds
import app.ui.binding.HorizontalProductBinding

class HorizontalProductAdapter(private val context: Context, private val listData: ArrayList<CatalogProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listData[position]
        val binding = (holder as ViewHolder).binding
        binding?.position = position
        binding?.item = item
        // A fresh CompareOwnerAlt is made on every bind, and each one shares the same listData
        // reference.
        binding?.clickHandler = CompareOwnerAlt(context, listData)
        // Evaluates the bindings now rather than on the next frame, so a recycled row does not
        // show the previous item's data while RecyclerView lays it out.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_horizontal_scroller_product_view, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: HorizontalProductBinding? = DataBindingUtil.bind(view)
    }
}
