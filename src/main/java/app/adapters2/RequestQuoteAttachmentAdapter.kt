/*
 * Shows the ImageData attachments of a RequestForQuoteActivity. Each bind gives the row its model,
 * its adapter position and a new AttachmentUploader built on the activity. The activity also
 * serves as the Context for inflation.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.ImageData
import app.quote.ui.AttachmentUploader
import app.ui.binding3.ContextSummaryBinding
import com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity

class RequestQuoteAttachmentAdapter (
    private val mContext: RequestForQuoteActivity,
    var attachments:ArrayList<ImageData>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * attachments must be set before the list is laid out, since a null list makes the count
     * throw. Reassigning it needs an explicit notify call to refresh the rows.
     */
    override fun getItemCount(): Int = attachments!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attachmentHolder = holder as RequestQuoteAttachmentHolder
        val attachment = attachments?.get(position)
        // The index comes from the holder rather than the position argument, so the row's binding
        // knows which entry of attachments it shows.
        attachmentHolder.binding?.position = attachmentHolder.adapterPosition
        attachmentHolder.binding?.model = attachment
        attachmentHolder.binding?.presenter = AttachmentUploader(mContext)
        attachmentHolder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.item_request_quote_attachment, viewGroup, false)
        return RequestQuoteAttachmentHolder(view);
    }

    class RequestQuoteAttachmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ContextSummaryBinding? = DataBindingUtil.bind(itemView)
    }
}
