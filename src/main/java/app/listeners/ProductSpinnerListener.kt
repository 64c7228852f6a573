/*
 * Handles a choice in one of the option spinners of a configurable product.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductSpinnerListener(val activity: ProductDetailsActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
        try {
            // The spinner tag is its attribute index, so the next attribute is the tag plus one.
            // With 3 attributes, tag 1 selects attribute 2, while tag 2, the last, only refreshes
            // the price.
            val tempIndex = (parent.tag as Int) + 1
            if (tempIndex < activity.mContentViewBinding.cartItemDetails!!.configurableData.attributes.size) {
                activity.selectOption(tempIndex)
            }
            activity.refreshPrice()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {

    }
}
