/*
 * Lists ProductReview items, inflating one item_product_review row per entry and handing the
 * review to the row's data binding as its model; no click handling is set up here.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.product.config.ProductReview
import app.ui.binding.ProductReviewBinding2

class ProductReviewAdapter2(val context: Context, val items: ArrayList<ProductReview>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    class ProductReviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductReviewBinding2? = DataBindingUtil.bind(view)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ProductReviewHolder
        val productReview = items[position]
        // The safe call skips the row silently if the view has no binding. executePendingBindings
        // then applies the model now rather than on the next frame, so a recycled row never shows
        // the previous review while RecyclerView lays it out.
        itemHolder.binding?.model = productReview
        
        itemHolder.binding?.executePendingBindings()
    }
    
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductReviewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_product_review, group, false))
    }
}
