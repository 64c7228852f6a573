/*
 * Lists a credit memo's refund items in a RecyclerView, with one item_credit_memo_item row for
 * each entry of the given list. onCreateViewHolder inflates the row and binds it, and
 * onBindViewHolder hands the entry at that position to the row's binding.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.order.RefundItem
import app.ui.binding2.CreditMemoItemBinding
import com.shopywise.android.R

class CreditMemoAdapter(val mContext: Context, val mListData : ArrayList<RefundItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CreditMemoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<CreditMemoItemBinding>(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CreditMemoViewHolder

        val item = mListData[position]
        // If the view produced no CreditMemoItemBinding, these safe calls leave the row unfilled
        // instead of crashing.
        holder.binding?.item = item

        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(
            R.layout.item_credit_memo_item,
            parent, false
        )
        return CreditMemoViewHolder(itemView)
    }
}
