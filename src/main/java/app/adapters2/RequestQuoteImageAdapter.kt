/*
 * Shows ImageData entries for a QuoteAddProductSheet, one item_request_quote_add_product_image row
 * per image. Rows are inflated from the sheet's context. Each bind sets the image and a new
 * ProductImagePresenter for that sheet, then executes the binding immediately. The images list can
 * be replaced, but a change needs a notify call.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.model2.ImageData
import app.quote.ui.ProductImagePresenter
import app.supplier.ui.QuoteAddProductSheet
import app.ui.binding3.ImagePairBinding

class RequestQuoteImageAdapter
(
        val context: QuoteAddProductSheet,
        var images : ArrayList<ImageData>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        // Images must be non-null while the adapter is attached, or the count throws.
        return images!!.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = (viewHolder as RequestQuoteImageAdapter.ImageViewHolder)
        val imagePair : ImageData? = images?.get(position)
        holder.getBinding()?.setImageInfo(imagePair)
        // A new presenter is created on each bind, and every presenter refers to the same sheet.
        holder.getBinding()?.setImageModel(
                ProductImagePresenter(
                        context
                )
        )
        holder.getBinding()?.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // The layout is inflated from the Context exposed by the sheet, not from the parent
        // ViewGroup.
        var view: View = LayoutInflater.from(context.context).inflate(LayoutIds.item_request_quote_add_product_image, viewGroup, false)
        return ImageViewHolder(view)
    }


     class ImageViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val binding: ImagePairBinding? = DataBindingUtil.bind(rootView)
         fun getBinding(): ImagePairBinding? {
             return binding
        }
    }

}
