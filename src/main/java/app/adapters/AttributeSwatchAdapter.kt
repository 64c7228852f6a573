/*
 * Shows product attribute options as swatch rows in a RecyclerView, one row per ProductViewModel
 * in listData, through a data-bound layout. Each bind writes the item's position onto its model
 * and gives the row the activity, the swatch size, the multi-select flag and the full list
 * together.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.product.config.ProductViewModel
import app.databinding.LayoutIds
import app.ui.actions.SwatchParams
import app.ui.binding.BaseRowBinding3
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class AttributeSwatchAdapter(private val context: ProductDetailsActivity, private val swatchSize: Int, private val multiSelect: Boolean, val listData: ArrayList<ProductViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productViewModel = listData[position]
        // count is overwritten on every bind, so after row 3 is bound, listData[3].count is 3 and
        // the model carries its current index.
        productViewModel.count = position
        val binding = (holder as ViewHolder).binding
        binding?.detailsModel = productViewModel
        binding?.model = SwatchParams(context, swatchSize, multiSelect, listData)
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_attribute_swatch, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BaseRowBinding3? = DataBindingUtil.bind(view)
    }
}
