/*
 * Stores the inventory-availability spinner choice into the product data.
 */
package app.seller.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class TaxSpinnerListener(private val activity: SellerAddProductActivity): AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
     // inStock becomes true only when the option at this position has value "1"; every other value
     // gives false.
     activity.productFormData!!.productData!!.inStock = activity.productFormData!!.inventoryAvailabilityOptions!![position].value.equals("1")
    }

}
