/*
 * A row of the refunds tab; only incrementId has a serialized name, while position carries no
 * annotation.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A group of an order's refunded products, shown as a row of the refunds tab. */
class ProductGroup {

    @Expose
    @SerializedName("incrementId")
    var incrementId: String = ""

    /** The row's place in the list. */
    var position: Int = 0
}
