/*
 * Shows the attachment list in a RecyclerView with one item_attachment binding per row. Each row
 * gets its ImageData, its position and a MessageSheetHandler for the fragment.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model2.ImageData
import app.seller.fragment.SupplierMessageFragment
import app.seller.ui.MessageSheetHandler
import app.ui.binding2.AbstractTitleBinding
import com.shopywise.android.R

/** The files attached to a message to the seller: each its name and a remove button. */
class AttachmentAdapter(private val fragment: SupplierMessageFragment, var attachments: ArrayList<ImageData>?) :
    RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    /**
     * A null list shows no rows, so onBindViewHolder and its !! are not reached.
     */
    override fun getItemCount() = attachments?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_attachment, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setItem(attachments!![position])
        holder.binding.setCount(position)
        // A new handler is made for each bind. executePendingBindings then applies the values at
        // once, so a recycled row shows the new attachment before it is drawn.
        holder.binding.setPresenter(MessageSheetHandler(fragment))
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: AbstractTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
