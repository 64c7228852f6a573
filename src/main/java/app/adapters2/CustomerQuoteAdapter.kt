/*
 * Shows request groups as cards, each holding a nested list of its product requests. Binding a
 * card sets the group on the card's binding and gives its productList a new
 * CustomerQuoteProductAdapter over the group's products. It also attaches a SupplierQuoteNavigator
 * that is handed the same binding.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.RequestGroup
import app.quote.ui.SupplierQuoteNavigator
import app.ui.binding3.CustomerQuoteBinding

class CustomerQuoteAdapter(
    private val mContext : Context,
    private val mListData : ArrayList<RequestGroup>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mListData.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val quoteHolder = holder as CustomerQuoteHolder
        val quoteGroup = mListData[position]

        quoteHolder.mBinding!!.requestGroup = quoteGroup
        // A new inner adapter on every bind replaces the products of whatever group the recycled
        // card showed before. products must be non-null.
        quoteHolder.mBinding.productList.adapter = CustomerQuoteProductAdapter(mContext,quoteGroup.products!!)

        quoteHolder.mBinding.presenter = SupplierQuoteNavigator(mContext, quoteHolder.mBinding)
        quoteHolder.mBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_customer_quote_list, parent, false)
        return CustomerQuoteHolder(view)
    }

    class CustomerQuoteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CustomerQuoteBinding? = DataBindingUtil.bind(itemView)
    }

}
