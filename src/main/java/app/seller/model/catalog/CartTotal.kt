/*
 * Holds one line of the cart totals; both its title and its value are kept as text.
 */
package app.seller.model.catalog

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartTotal {

    @SerializedName("title")
    @Expose
    var title = ""

    @SerializedName("value")
    @Expose
    var value = ""

}
