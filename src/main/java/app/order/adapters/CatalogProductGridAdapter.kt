/*
 * Shows catalog products in a RecyclerView, in one of two layouts chosen per item from the view
 * mode DeviceUtils reports for the context. onCreateViewHolder inflates the list layout for mode 1
 * and the grid layout for any other value. onBindViewHolder then fills whichever generated binding
 * that layout produced, and it also writes each item's position back into the shared list.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.checkout.DeviceUtils
import app.product.config.CatalogProduct
import app.ui.actions.CatalogProductGridViewModel
import app.ui.binding.CatalogProductGridBinding
import app.ui.binding.ProductDetailBaseBinding
import com.shopywise.android.R

class CatalogProductGridAdapter(val mContext: Context, val mListData : ArrayList<CatalogProduct>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CatalogProductGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Typed as the generic ViewDataBinding because the holder may wrap either layout, and
         * onBindViewHolder works out the concrete class.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    }

    /** 1 while the list shows as a list, 2 as a grid: the screen's toggle reads it. */
    override fun getItemViewType(position: Int): Int = DeviceUtils.getViewMode(mContext)

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CatalogProductGridViewHolder

        val item = mListData[position]
        // This sets the position on the list's own object, so each item carries the slot it was
        // last bound at.
        item.position = position

        // Any binding that is not a ProductDetailBaseBinding is treated as a
        // CatalogProductGridBinding below, and both paths build a new view model over the whole
        // list on every bind.
        if (holder.binding is ProductDetailBaseBinding) {
            holder.binding.setProduct(item)
            holder.binding.setCount(position)
            holder.binding.setListener(CatalogProductGridViewModel(mContext, mListData))
            holder.binding.executePendingBindings()
            return
        }
        (holder.binding as CatalogProductGridBinding).position = position
        (holder.binding as CatalogProductGridBinding).item = item
        (holder.binding as CatalogProductGridBinding).viewModel =
            CatalogProductGridViewModel(
                mContext,
                mListData
            )
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(
            if (viewType == 1) R.layout.item_catalog_product_list else R.layout.item_catalog_product_grid,
            parent, false
        )
        // A row that scrolls sideways shows its tiles two at a time, each half the row's width.
        val layoutManager = (parent as RecyclerView).layoutManager
        // The inflated view already has layout params because inflate was given the parent. For
        // example, a layout manager 1080 pixels wide makes each tile 540.
        if (layoutManager != null && layoutManager.canScrollHorizontally()) itemView.layoutParams.width = layoutManager.width / 2
        return CatalogProductGridViewHolder(itemView)
    }
}
