/*
 * Asks the product details activity to recompute whenever the selection of the adapter view
 * changes, including when nothing is selected.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * OnItemSelectedListener.
 */
class ProductItemSelectedListener(private val activity : ProductDetailsActivity) : AdapterView.OnItemSelectedListener{

    override fun onNothingSelected(parentView: AdapterView<*>) {
        activity.onOptionChanged()
    }

    override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
        activity.onOptionChanged()
    }
}
