/*
 * Base binding for a label and value row that keeps its two variables in open properties for
 * subclasses to override.
 */
package app.ui.binding2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.product.config.LabelValue
import app.seller.ui.ItemDataHolder

/**
 * A label and value row: its two variables, the row's holder (id 1) and the label and value shown (id 2).
 */
abstract class ProductPriceBindingBase(bindingComponent: Any?, root: View, localFieldCount: Int) :
        ViewDataBinding(bindingComponent, root, localFieldCount) {

    open var fragmentModel: ItemDataHolder? = null

    open var priceData: LabelValue? = null

    /**
     * Returns false for ids other than 1 and 2, so the caller learns that the variable is not used
     * here. A value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        1 -> { fragmentModel = variable as ItemDataHolder?; true }
        2 -> { priceData = variable as LabelValue?; true }
        else -> false
    }
}
