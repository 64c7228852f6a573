package app.seller.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.page.SellerBrief
import app.ui.binding2.SellerStoreItemBinding
import com.shopywise.android.R

/**
 * The sellers' cards of the marketplace landing page.
 */
class MessageHelper(val sellers: List<SellerBrief>) : RecyclerView.Adapter<MessageHelper.ViewHolder>() {
    lateinit var context: Context

    class ViewHolder(val binding: SellerStoreItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_marketplace_landing_page_seller, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.listViewModel = sellers[position]
        holder.binding.adapter = this
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = sellers.size

    /** A seller's card was tapped: its profile opens (the seller's id and shop title, as the seller list opens it). */
    fun showMessage(stringId: Int, color: String?) {
        SellerProfileLauncher(context).openSellerProfile(stringId, color ?: "")
    }
}
