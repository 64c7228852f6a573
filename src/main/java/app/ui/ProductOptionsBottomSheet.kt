/*
 * Shows a product's options as a two-column table in a bottom sheet. Callers build it with
 * newInstance, which stores the option list in the fragment arguments. onCreateView inflates the
 * binding, and onActivityCreated, which runs after it, reads the list back and appends one row per
 * option to the binding's table. The binding field is only usable once onCreateView has run.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import app.databinding.AppColors
import app.databinding.LayoutIds
import app.ui.binding.ProductOptionsBinding
import app.checkout.model.ProductOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProductOptionsBottomSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: ProductOptionsBinding
    var productOptions: ArrayList<ProductOption> = ArrayList()

    companion object {

        // Passing the list through arguments lets the framework restore it when it recreates the
        // fragment.
        fun newInstance(productOptions: ArrayList<ProductOption>): ProductOptionsBottomSheet {
            val fragment = ProductOptionsBottomSheet()
            val args = Bundle()
            args.putParcelableArrayList("productOptions", productOptions)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the sheet was created without newInstance, since both the arguments and the
        // list are asserted non-null.
        this.productOptions = arguments!!.getParcelableArrayList<ProductOption>("productOptions")!!

        for (option in this.productOptions) {
            val tableRow = TableRow(context)
            tableRow.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT)
            tableRow.setPadding(0, 32, 0, 0)

            val key = TextView(context)
            // Weights 0.3 and 0.7 share the row's spare width between the key and value columns.
            key.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 0.3f)
            key.text = option.key
            key.setTextColor(androidx.core.content.ContextCompat.getColor(context!!, AppColors.text_color_secondary))
            key.textSize = 14.0f
            key.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")
            tableRow.addView(key)

            val value = TextView(context)
            value.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 0.7f)
            // Values are joined with newlines into one text, so ["Red", "Large"] becomes
            // "Red\nLarge"; the list must be non-empty and its first element a String, or this
            // line throws.
            var valueText = option.value[0] as String
            val n = option.value.size
            for (i in 1 until n) {
                valueText = "$valueText\n${option.value[i]}"
            }
            value.text = valueText
            value.setTextColor(androidx.core.content.ContextCompat.getColor(context!!, AppColors.text_color_primary))
            value.textSize = 14.0f
            value.gravity = Gravity.END
            value.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")
            tableRow.addView(value)

            mContentViewBinding.optionsTable.addView(tableRow)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        this.mContentViewBinding = androidx.databinding.DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_options_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
