/*
 * Reloads the supplier quote response when the spinner moves to a different product request.
 * position indexes straight into items, so items must be in the same order as the spinner's
 * entries.
 */
package app.listeners3

import android.view.View
import android.widget.AdapterView
import app.model2.ProductRequest
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity

/**
 * Selecting a different item stores its id as itemName and reloads.
 */
class SupplierQuoteResponseSpinnerListener(
    val activity: SupplierQuoteResponseActivity,
    val items: List<ProductRequest>,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, l: Long) {
        // Selecting the item whose id already matches itemName causes no reload. If itemName is
        // "5", picking id "5" does nothing, while picking id "7" sets itemName to "7" and loads
        // again.
        if (activity.itemName != items[position].id) {
            activity.itemName = items[position].id
            activity.loadSupplierQuoteResponse()
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
        // Nothing to do.
    }
}
