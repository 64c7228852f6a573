/*
 * Lists seller summaries with one item_seller_list row each. Each row's BaseSellerBinding gets the
 * SellerSummary as its item model and a SellerProfileLauncher as its secondary model. Null entries
 * in the list reach the binding unchanged.
 */
package app.order.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.SellerSummary
import app.seller.ui.SellerProfileLauncher
import app.ui.binding2.BaseSellerBinding
import com.shopywise.android.R

class SellerListAdapter(private val mContext: Context, private val mSellerListDatas: List<SellerSummary?>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    class SellerListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: BaseSellerBinding? = DataBindingUtil.bind<BaseSellerBinding>(itemView)
    }

    override fun getItemCount(): Int {
        return mSellerListDatas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SellerListViewHolder).let {
            val item: SellerSummary? = mSellerListDatas[position]
            // The !! throws if the row view has no BaseSellerBinding.
            it.binding!!.setItemModel(item)
            // A new SellerProfileLauncher, holding the adapter's context, is built on every bind,
            // including rebinds of recycled rows.
            it.binding.setSecondaryModel(SellerProfileLauncher(mContext))
            it.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contactView: View = LayoutInflater.from(mContext).inflate(R.layout.item_seller_list, parent, false)
        return SellerListViewHolder(contactView)
    }
}
