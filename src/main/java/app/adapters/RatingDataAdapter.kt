/*
 * Lists RatingEntry values for the review details activity as RecyclerView rows, binding each
 * entry as the row's review variable.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.RatingEntry
import app.databinding.LayoutIds
import app.ui.binding.ReviewBinding
import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class RatingDataAdapter(private val activity: ReviewDetailsActivity, private val listData: ArrayList<RatingEntry>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ViewHolder).binding
        // Only the data changes between binds, since the binding object is created once and kept
        // in the ViewHolder.
        binding?.setReview(listData[position])
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The activity itself supplies the inflation context, so the rows take its theme.
        val view = LayoutInflater.from(activity).inflate(LayoutIds.item_rating_data, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ReviewBinding? = DataBindingUtil.bind(view)
    }
}
