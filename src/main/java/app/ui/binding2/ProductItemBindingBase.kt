/*
 * Base of a seller product row binding that stores its two variables in open properties. The
 * variables can be set through the typed setters or through setVariable by id. Subclasses can
 * override the properties to react when a value arrives.
 */
package app.ui.binding2

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.model.order.ProductSales
import app.seller.ui.ProductItemHandler
import com.google.android.material.card.MaterialCardView

/**
 * The seller's product row: its views and its two variables, the product (id 2) and the row's handler (id 1).
 */
abstract class ProductItemBindingBase(bindingComponent: Any?, root: View, localFieldCount: Int, val divider: View?,
        productCard: MaterialCardView?, val itemLayout: LinearLayoutCompat, val productImage: ImageView) :
        ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * The !! makes construction fail with a NullPointerException when no card view is passed, so
     * the property is never null.
     */
    val productCard: MaterialCardView = productCard!!

    open var productItem: ProductSales? = null

    open var itemHandler: ProductItemHandler? = null

    fun setProduct(product: ProductSales?) {
        productItem = product
    }

    fun setHandler(handler: ProductItemHandler?) {
        itemHandler = handler
    }

    /**
     * Returns true only for ids 2 and 1. A value of the wrong type throws ClassCastException,
     * while null is stored as is.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        2 -> { productItem = variable as ProductSales?; true }
        1 -> { itemHandler = variable as ProductItemHandler?; true }
        else -> false
    }
}
