/*
 * Holds a ProductRef together with the Context it is used in.
 */
package app.seller.ui

import android.content.Context
import app.model.order.ProductRef

class ItemDataHolder(
    context: Context,
    data: ProductRef
) {
    val data: ProductRef = data
    val context: Context = context
}
