/*
 * Lists ReviewItem values, one data-bound row each, and attaches a ReviewNavigator built from the
 * supplied Context to every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.ReviewItem
import app.databinding.LayoutIds
import app.ui.actions.ReviewNavigator
import app.ui.binding.MyReviewsItemBinding

class MyReviewsAdapter(val context: Context, val items: ArrayList<ReviewItem>) : RecyclerView.Adapter<MyReviewsAdapter.MyReviewsViewHolder>() {
    /**
     * The count is read from the shared ArrayList on each call, so changes to that list show up
     * only after its owner calls a notify method on this adapter.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MyReviewsViewHolder, position: Int) {
        val reviewItem = items[position]
        holder.binding?.reviewItem = reviewItem
        // A new ReviewNavigator is created on each bind rather than shared across rows.
        holder.binding?.navigator = ReviewNavigator(context)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReviewsViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_my_reviews_list, parent, false)
        return MyReviewsViewHolder(itemView)
    }

    class MyReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: MyReviewsItemBinding? = DataBindingUtil.bind(itemView)
    }
}
