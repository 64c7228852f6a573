/*
 * Copies the spinner choice into the product's taxClassId. Row 0 has no option entry and sets "0".
 * Row n reads taxOptions[n - 1], so position 3 takes taxOptions[2].value. Clearing the selection
 * changes nothing.
 */
package app.seller.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class ProductAttributeSpinnerListener(private val mActivity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        if (position == 0) {
            mActivity.formData()!!.productData!!.taxClassId = "0"
        } else {
            mActivity.formData()!!.productData!!.taxClassId = mActivity.formData()!!.taxOptions!![position - 1].value
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
