/*
 * Flattens a two-level category list into one RecyclerView list, with view type 0 for top-level
 * rows and 1 for the rows under them. Each row's binding is given its TreeNode.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.order.TreeNode
import app.ui.binding2.LabelBaseBinding
import app.ui.binding2.ListItemBinding
import com.shopywise.android.R

/**
 * The product form's category tree: each category a checkable row (item_product_category), its subcategories under
 * it (item_product_category_child); a box checked or cleared marks its node selected.
 */
class CategoryAdapter(private val categories: ArrayList<TreeNode>) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /** The rows in order: each category, then its children; true for a category, false for a child. */
    private val rows: List<Pair<TreeNode, Boolean>> = categories.flatMap { listOf(it to true) + it.a().map { child -> child to false } }

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * rows is flattened once, when the adapter is built, so later changes to categories do not
     * change the count.
     */
    override fun getItemCount(): Int = rows.size

    /**
     * For example, a node A whose a() gives two rows and a node B whose a() gives none produce the
     * rows A, A's two, B, with view types 0, 1, 1, 0.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].second) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder = CategoryViewHolder(LayoutInflater.from(parent.context)
        .inflate(if (viewType == 0) R.layout.item_product_category else R.layout.item_product_category_child, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val binding = holder.binding
        // Any binding that is not a LabelBaseBinding is cast to ListItemBinding, so each layout's
        // binding must be one of the two.
        if (binding is LabelBaseBinding) binding.setDetail(rows[position].first) else (binding as ListItemBinding).setSeller(rows[position].first)
        binding.executePendingBindings()
    }
}
