/*
 * Lists ProductGroup entries in item_order_refunds rows for a RefundsFragment. On each bind, the
 * holder's adapter position is written into the group itself, so the group carries its row index
 * along with its data. The group and a GroupHandler wrapping the fragment are then set as binding
 * variables and flushed.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.ui.actions.GroupHandler
import app.ui.binding.ProductBaseBinding
import app.checkout.model.ProductGroup
import app.ui.RefundsFragment

class RefundsAdapter(
    private val mFragmentContext: RefundsFragment,
    private val mListData: ArrayList<ProductGroup>
) : RecyclerView.Adapter<RefundsAdapter.RefundViewHolder>() {
    var position: Int = 0

    override fun onBindViewHolder(
        holder: RefundViewHolder,
        position: Int
    ) {
        val item = mListData[position]
        // This stores holder.adapterPosition, not the position argument. For the third row both
        // are normally 2, but adapterPosition is RecyclerView.NO_POSITION (-1) while updates are
        // pending.
        item.position = holder.adapterPosition
        holder.binding?.group = item
        // A fresh handler per bind, always wrapping the same fragment.
        holder.binding?.handler = GroupHandler(mFragmentContext)
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): RefundViewHolder {
        return RefundViewHolder(
            LayoutInflater.from(mFragmentContext.context)
                .inflate(R.layout.item_order_refunds, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class RefundViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProductBaseBinding? = DataBindingUtil.bind(itemView)
    }

}
