/*
 * Shows a list of Category objects as toggle rows. onCreateViewHolder inflates one row layout and
 * wraps it in a holder that keeps its data binding, and onBindViewHolder pushes the category at
 * each position into that binding.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.Category
import app.ui.binding3.BaseToggleBinding

class AddProductCategoryAdapter(
    private val mContext : Context,
    var items : List<Category>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * items must be non-null once the list is attached, or the count throws. Replacing items does
     * not refresh the rows until the adapter is notified.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val catHolder = holder as AddProductCategoryHolder
        val catItem = items?.get(position)
        catHolder.binding?.config = catItem
        catHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_add_product_view_category,viewGroup,false)
        return AddProductCategoryHolder(view);
    }

    class AddProductCategoryHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val binding: BaseToggleBinding? = DataBindingUtil.bind(itemView)
    }

}
