/*
 * Shows OrderItem2 entries from the list in item_order_items_for_review rows inside the
 * OrderItemsBottomSheet. Each new holder binds its row once. Each bind sets the entry as
 * viewModel, wraps the bottom sheet in a fresh FragmentContextHolderB as data, and then flushes
 * the bindings.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.actions.FragmentContextHolderB
import app.ui.binding.ShimmerBinding
import app.checkout.model.OrderItem2
import app.ui.OrderItemsBottomSheet

class ItemsForReviewAdapter(
    private val mFragmentContext: OrderItemsBottomSheet,
    private val mListData: ArrayList<OrderItem2>
) : RecyclerView.Adapter<ItemsForReviewAdapter.ReviewItemViewHolder>() {

    override fun onBindViewHolder(
        holder: ReviewItemViewHolder,
        position: Int
    ) {
        val orderItem = mListData[position]
        holder.binding?.viewModel = orderItem
        holder.binding?.data = FragmentContextHolderB(mFragmentContext)
        // Flushing here applies both variables before the row is laid out, so a reused row does
        // not show the prior item for a frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewItemViewHolder = ReviewItemViewHolder(
        LayoutInflater.from(mFragmentContext.context)
            .inflate(R.layout.item_order_items_for_review, parent, false)
    )

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ReviewItemViewHolder constructor(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val binding: ShimmerBinding? = DataBindingUtil.bind(itemView)
    }

}
