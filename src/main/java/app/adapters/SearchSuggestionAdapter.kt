/*
 * Lists suggested products as plain text rows; a tap builds the product intent from the
 * application, adds the product's id and name as extras and starts it from the search view's
 * context.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.search.MaterialSearchView
import app.ui.model.response.SuggestionProduct
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * The products suggested for the text typed so far; a tap opens the product's page.
 */
class SearchSuggestionAdapter(private val searchView: MaterialSearchView, private val products: ArrayList<SuggestionProduct>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(searchView.mContext).inflate(LayoutIds.item_search_suggestion_products, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = products[position]
        (holder.itemView as TextView).text = product.productName
        // Set anew on each bind, so a recycled row opens the product of its current position, not
        // an earlier one.
        holder.itemView.setOnClickListener {
            val context = searchView.mContext
            val intent = (context.applicationContext as MobikulApplication).getProductIntent(context)
            intent.putExtra("productId", product.productId)
            intent.putExtra("productName", product.productName)
            context.startActivity(intent)
        }
    }
}
