/*
 * Shows CartFee values as offer banner rows for HomeActivity. The activity inflates each row and
 * is passed to a CategoryProductNavigator that becomes the row's listener, while the CartFee
 * itself goes into the binding's summary property.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIds
import app.store.model.CartFee
import app.ui.binding.ZoomImageBinding
import app.ui.actions.CategoryProductNavigator
import com.lorvilia.mobikul.activities.HomeActivity

class OfferBannersAdapter(val context: HomeActivity, val items: ArrayList<CartFee>) : RecyclerView.Adapter<OfferBannersAdapter.OfferBannersViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OfferBannersViewHolder, position: Int) {
        val summary = items[position]
        holder.binding?.summary = summary
        holder.binding?.listener = CategoryProductNavigator(context)
        // Flushing here makes the summary and listener take effect before the row is drawn;
        // otherwise a recycled holder keeps the previous banner until the next frame.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferBannersViewHolder {
        val itemView = LayoutInflater.from(context).inflate(LayoutIds.item_offer_banners_rv, parent, false)
        return OfferBannersViewHolder(itemView)
    }

    class OfferBannersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ZoomImageBinding? = DataBindingUtil.bind(itemView)
    }

}
