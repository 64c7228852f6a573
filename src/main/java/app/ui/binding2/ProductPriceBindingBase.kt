package app.ui.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.model.order.ProductRef
import app.seller.ui.ItemDataHolder

/**
 * The seller order's product row (`item_seller_order_product`): its two variables, the row's holder (id 1) and the
 * product shown (id 2).
 */
abstract class ProductPriceBindingBase(bindingComponent: Any?, root: View, localFieldCount: Int) :
        ViewDataBinding(bindingComponent, root, localFieldCount) {

    open var fragmentModel: ItemDataHolder? = null

    open var priceData: ProductRef? = null

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        1 -> { fragmentModel = variable as ItemDataHolder?; true }
        2 -> { priceData = variable as ProductRef?; true }
        else -> false
    }
}
