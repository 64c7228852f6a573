/*
 * Shows invoice items in a RecyclerView, one data-bound row per item, with each item's options
 * drawn in code as a two-column table under it. onCreateViewHolder inflates the row layout and the
 * ViewHolder binds it. onBindViewHolder then sets the item on the binding, rebuilds the option
 * table from scratch and flushes the pending bindings. The list is kept by reference, so
 * getItemCount reports its current size.
 */
package app.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppColors
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.checkout.ValidationUtils
import app.ui.binding.OrderInvoiceItemBinding
import app.checkout.model.InvoiceItem
import uk.co.chrisjenx.calligraphy.TypefaceUtils
import java.util.ArrayList

class OrderInvoiceAdapter(private val mContext: Context, private val mListData: ArrayList<InvoiceItem>) : RecyclerView.Adapter<OrderInvoiceAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val eachListData = mListData[position]

        holder.binding?.setData(eachListData)
        // Holders are recycled, so earlier rows are cleared before the rows for this item are
        // added, even when it has no option.
        holder.binding?.optionTable?.removeAllViews()
        // With no options the table stays empty after the clear above.
        if (eachListData.itemOption.size > 0) {
            for (optionItem in eachListData.itemOption) {
                val rowContainer = TableRow(mContext)
                rowContainer.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
                rowContainer.gravity = Gravity.CENTER_VERTICAL

                val key = TextView(mContext)
                // The label column is a quarter of the screen width; for example, 1080 px gives
                // 270 px.
                key.layoutParams = TableRow.LayoutParams(ValidationUtils.helper.getScreenWidth() / 4, TableRow.LayoutParams.WRAP_CONTENT)
                key.setPadding(0, 12, 0, 0)
                key.textSize = 12f
                key.setTextColor(ContextCompat.getColor(mContext, AppColors.text_color_secondary))
                // The typeface is loaded from assets for each cell that is created.
                key.typeface = TypefaceUtils.load(mContext.assets, "fonts/Montserrat-SemiBold.ttf")
                // The label is followed by the colon string resource, so "Size" shows as the label
                // with the colon after it.
                key.text = optionItem.label + mContext.getString(StringResourceIds.colon)
                rowContainer.addView(key)

                val value = TextView(mContext)
                // The value column is the screen width divided by 3.5 and then truncated; for
                // example, 1080 / 3.5 = 308.57 gives 308 px.
                value.layoutParams = TableRow.LayoutParams((ValidationUtils.helper.getScreenWidth() / 3.5).toInt(), TableRow.LayoutParams.WRAP_CONTENT)
                value.setPadding(10, 12, 10, 0)
                value.textSize = 12f
                value.setTextColor(ContextCompat.getColor(mContext, AppColors.text_color_primary))
                value.typeface = TypefaceUtils.load(mContext.assets, "fonts/Montserrat-SemiBold.ttf")

                // One line per option value
                var valueToSet = optionItem.value[0]
                // The first value starts the text and each later index adds a newline first; for
                // example, ["Red", "Blue"] becomes "Red\nBlue".
                for (next in 1 until optionItem.value.size) {
                    valueToSet = valueToSet.plus("\n" + (optionItem.value.get(next)))
                }

                value.text = valueToSet
                rowContainer.addView(value)

                holder.binding?.optionTable?.addView(rowContainer)
            }
        }
        // This applies the data set above at once, so the recycled row shows this item and not the
        // previous one.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(mContext).inflate(LayoutIds.item_order_invoice_items, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The result is cast to a nullable binding, so every use in onBindViewHolder goes through
         * safe calls.
         */
        val binding = androidx.databinding.DataBindingUtil.bind<androidx.databinding.ViewDataBinding>(itemView) as OrderInvoiceItemBinding?
    }
}
