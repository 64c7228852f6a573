/*
 * Copies the attribute-set choice from a spinner into the activity's product form data.
 */
package app.seller.listeners

import android.view.View
import android.widget.AdapterView
import com.lorvilia.mobikulmp.activities.SellerAddProductActivity

class CategorySelectListener(private val activity: SellerAddProductActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // position indexes allowedAttributes directly, so the spinner's items must stay in that
        // list's order; a null form, product or list throws.
        activity.productFormData!!.productData!!.attributeSetId = activity.productFormData!!.allowedAttributes!![position].optionValue
    }


}
