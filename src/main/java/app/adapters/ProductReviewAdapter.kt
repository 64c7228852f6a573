/*
 * Displays ProductReview entries in a RecyclerView, each row bound to its review plus a
 * ProductReviewClickHandler made from the adapter's context.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.model.ProductReview
import app.databinding.LayoutIds
import app.ui.actions.ProductReviewClickHandler
import app.ui.binding.ProductReviewBinding

class ProductReviewAdapter(private val context: Context, private val listData: ArrayList<ProductReview>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        binding?.item = listData[position]
        // A new handler is created on every bind, including rebinds of recycled rows, and it is
        // given only the context, not the review.
        binding?.clickHandler = ProductReviewClickHandler(context)
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated against the parent for correct layout params but not attached, because
        // RecyclerView adds the view itself.
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_order_product_review, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductReviewBinding? = DataBindingUtil.bind(view)
    }
}
