/*
 * Binds two parallel lists, ids and names, as one chip per position. Each chip's presenter is the
 * SellerAddProductHolder that handles the removal.
 */
package app.shop.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.ui.SellerAddProductHolder
import app.ui.binding2.CartItemBinding
import com.shopywise.android.R

/**
 * The product form's chosen categories as chips (`item_selected_categories`): each shows a name, its remove icon takes
 * the category's id and name out (CartItemBinding.onItemClick).
 */
class TagAdapter(private val presenter: SellerAddProductHolder, @JvmField val ids: ArrayList<String>,
                 @JvmField val names: ArrayList<String>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null when the inflated view has no data-binding layout; onBindViewHolder requires it to
         * be non-null.
         */
        val binding: CartItemBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * The count comes from ids, so names must be at least as long.
     */
    override fun getItemCount(): Int = ids.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selected_categories, parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val binding = holder.binding!!
        binding.setPresenter(presenter)
        // The id goes into title and the name into subtitle.
        binding.setTitle(ids[position])
        binding.setSubtitle(names[position])
        // Binding at once keeps a recycled chip from showing its old text until the next frame.
        binding.executePendingBindings()
    }
}
