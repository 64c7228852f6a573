/*
 * Shows CartItemView entries as rows of the review-creation rating layout, binding each item into
 * its row with no handler attached.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.product.config.CartItemView
import app.databinding.LayoutIds
import app.ui.binding.ProductRatingBinding

/**
 * context and listData are public vals, so callers can read the same list this adapter counts and
 * binds from.
 */
class ProductRatingAdapter(val context: Context, val listData: ArrayList<CartItemView>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        binding?.item = listData[position]
        // Forces the binding to evaluate now, so a recycled row shows this item before it is
        // measured.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_product_create_review_rating, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ProductRatingBinding? = DataBindingUtil.bind(view)
    }
}
