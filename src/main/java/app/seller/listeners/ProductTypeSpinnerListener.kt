/*
 * Stores the product type chosen in a spinner and adjusts the form to match.
 */
package app.seller.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class ProductTypeSpinnerListener(private val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // position indexes allowedTypes directly, so the spinner must list types in that list's
        // order.
        activity.productFormData!!.productData!!.type = activity.productFormData!!.allowedTypes!![position].value
        // simple turns the weight switch on and virtual turns it off, both with setEditing(false);
        // downloadable calls setEditing(true) and leaves the switch as it is. Any other type only
        // updates type.
        when (activity.productFormData!!.productData!!.type) {
            "simple" -> {
                activity.productFormData!!.productData!!.setEditing(false)
                activity.mContentViewBinding.weightSwitchBtn.isChecked = true
            }
            "virtual" -> {
                activity.productFormData!!.productData!!.setEditing(false)
                activity.mContentViewBinding.weightSwitchBtn.isChecked = false
            }
            "downloadable" -> {
                activity.productFormData!!.productData!!.setEditing(true)
            }
        }

    }


}
