/*
 * Copies the spinner choice into the product's visibility. Row 0 has no option entry and sets an
 * empty string. Row n reads visibilityOptions[n - 1], so position 2 takes
 * visibilityOptions[1].value. Clearing the selection changes nothing.
 */
package app.seller.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class ProductOptionSpinnerListener(private val mActivity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            mActivity.formData()!!.productData!!.visibility = ""
        } else {
            mActivity.formData()!!.productData!!.visibility = mActivity.formData()!!.visibilityOptions!![position - 1].value
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
