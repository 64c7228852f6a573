/*
 * Fills the nested product list inside a CustomerQuoteAdapter card. Each row's binding gets the
 * ProductRequest at its position, and no presenter is attached.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.ProductRequest
import app.ui.binding3.CustomerQuoteProductBinding

class CustomerQuoteProductAdapter(
    private val mContext : Context,
    private val mListData : List<ProductRequest>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The list is fixed at construction; CustomerQuoteAdapter makes a new instance per card
     * instead of changing this one.
     */
    override fun getItemCount(): Int = mListData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as CustomerQuoteProductHolder
        val reqProduct = mListData[position]

        // Requires the row layout to produce a binding. executePendingBindings then applies it at
        // once, before the row is drawn.
        productHolder.binding!!.productRequest = reqProduct
        productHolder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_customer_quote_product_list, parent, false)
        return CustomerQuoteProductHolder(view)
    }

    class CustomerQuoteProductHolder(itemView:View) : RecyclerView.ViewHolder(itemView) {
        val binding : CustomerQuoteProductBinding? = DataBindingUtil.bind(itemView)
    }
}
