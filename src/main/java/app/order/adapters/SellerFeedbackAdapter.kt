/*
 * Lists seller reviews by binding each Review in the list to an item_seller_feedback row through
 * OrderSummaryBinding. Null entries are passed to the binding as they are. The adapter never
 * changes the list, so the row count always equals its size.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.order.Review
import app.ui.binding2.OrderSummaryBinding
import com.shopywise.android.R

class SellerFeedbackAdapter(private val mContext: Context, private val mSellerReviewDatas: List<Review?>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    class SellerFeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: OrderSummaryBinding? = DataBindingUtil.bind<OrderSummaryBinding>(itemView)
    }

    override fun getItemCount(): Int {
        return mSellerReviewDatas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SellerFeedbackViewHolder).let {
            val item: Review? = mSellerReviewDatas[position]
            // The !! throws a NullPointerException if the inflated view produced no
            // OrderSummaryBinding, so the row layout must be a data-binding layout of that class.
            it.binding!!.setItem(item)
            it.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.item_seller_feedback, parent, false)
        return SellerFeedbackViewHolder(view)
    }
}
