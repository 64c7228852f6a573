/*
 * Shows order items in the credit memo form's RecyclerView, inflating item_credit_memo_form_item
 * for every row and giving each row's ItemBaseBinding2 the OrderItem2 at its position. There is
 * one view type and one row per list entry. The adapter only reads the list, so code that changes
 * it must notify the adapter.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.order.OrderItem2
import app.ui.binding2.ItemBaseBinding2
import com.shopywise.android.R

class CreditMemoFormAdapter(val mContext: Context, val mListData : ArrayList<OrderItem2>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CreditMemoFormViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemBaseBinding2>(itemView)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CreditMemoFormViewHolder

        val item = mListData[position]
        // When the view yields no binding, the safe calls skip filling the row.
        holder.binding?.item = item
        var str: String = ""
        for(index in 0 until mListData[position].qtyList.size){
           if(index == mListData[position].qtyList.size - 1){
               str = str + mListData.get(position).qtyList.get(index).label+" : "+mListData.get(position).qtyList.get(index).value
           }else {
               str =
                   str + mListData.get(position).qtyList.get(index).label + " : " + mListData.get(position).qtyList.get(index).value + "\n"
           }
        }
        // Applies the new item at once, so a recycled row does not show the previous item's values
        // for a frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(
            R.layout.item_credit_memo_form_item,
            parent, false
        )
        return CreditMemoFormViewHolder(itemView)
    }
}
