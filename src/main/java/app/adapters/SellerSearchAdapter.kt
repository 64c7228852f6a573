/*
 * Shows SellerInfo entries in item_seller_search rows, binding each seller as productInfo together
 * with a ProductActions built on the context.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.seller.model.SellerInfo
import app.ui.actions.ProductActions
import app.ui.binding.ProductCardBinding

/**
 * The adapter holds a read-only List, so any change to the sellers must come from whoever owns the
 * underlying list, followed by a notify call.
 */
class SellerSearchAdapter(val context: Context, val sellers: List<SellerInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SellerSearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductCardBinding? = DataBindingUtil.bind(view)
    }

    override fun getItemCount(): Int {
        return sellers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as SellerSearchHolder
        val sellerInfo = sellers[position]

        // Unlike the other adapters here, this one forces the binding to be non-null. A view
        // without a binding throws NullPointerException on bind, and the smart cast lets the
        // following lines drop the safe calls.
        itemHolder.binding!!.productInfo = sellerInfo
        itemHolder.binding.actions = ProductActions(context)

        itemHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_seller_search, group, false)

        // Make the view visible in case it is gone
        view.visibility = View.VISIBLE
        return SellerSearchHolder(view)
    }

}
