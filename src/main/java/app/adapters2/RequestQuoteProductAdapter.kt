/*
 * Lists the RequestDetails entries being assembled in a RequestForQuoteActivity, one
 * item_request_quote_product row each. Each bind writes the row's position into its
 * RequestDetails, then sets it as the footer model with a new AttachmentUploader for the activity.
 * Because bind writes into the list's own elements, the products hold the index of their last
 * bind.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.RequestDetails
import app.quote.ui.AttachmentUploader
import app.ui.binding3.FooterBinding
import com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity

class RequestQuoteProductAdapter
(
        val activity: RequestForQuoteActivity,
        val products : ArrayList<RequestDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as ProductViewHolder)
        val product = products[position]
        // The shared model element is changed here, so a product's currentPage tracks the row it
        // was last shown in. For example, the third product gets 2.
        product.currentPage = viewHolder.adapterPosition
        // The !! makes a missing data binding fail here, and the next two calls use the smart-cast
        // binding.
        holder.binding!!.setFooterModel(product)
        // A fresh uploader is made on every bind, each holding the same activity.
        holder.binding.setFooterPresenter(AttachmentUploader(activity))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(activity)
                .inflate(LayoutIds.item_request_quote_product, viewGroup, false)
        return ProductViewHolder(view)
    }


     class ProductViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: FooterBinding? = DataBindingUtil.bind(rootView)
    }

}
