/*
 * Represents one cart line that data binding observes, holding price figures, product identifiers,
 * options and messages as Gson reads them. The qty setter is the one place with logic. It records
 * whether the new value differed from the old one, raises empty text or numbers below one to "1"
 * silently, and notifies the QTY binding id only for accepted values. updateQuantity routes pop-up
 * choices through that same setter.
 */
package app.seller.model.catalog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.checkout.model.ProductOption
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartItem : BaseObservable() {

    @SerializedName("thresholdQty")
    @Expose
    var thresholdQty = 0

    @SerializedName("remainingQty")
    @Expose
    var remainingQty = 0.0

    @SerializedName("price")
    @Expose
    var price = 0.0

    @SerializedName("finalPrice")
    @Expose
    var finalPrice = 0.0

    @SerializedName("isInRange")
    @Expose
    var isInRange = false

    @SerializedName("canMoveToWishlist")
    @Expose
    var canMoveToWishlist = false

    /**
     * The qty setter sets this, and it compares the previous value with the one passed in before
     * any reset. For example, "1" changed to "0" marks true even though qty ends as "1".
     */
    var quantityChanged = false

    @SerializedName("image")
    @Expose
    var image = ""

    @SerializedName("dominantColor")
    @Expose
    val dominantColor = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice = ""

    @SerializedName("formattedFinalPrice")
    @Expose
    var formattedFinalPrice = ""

    @SerializedName("qty")
    @Expose
    @get:Bindable
    var qty = ""
        set(value) {

            // This comparison must run before field is reassigned, or it would compare the value
            // with itself.
            quantityChanged = field != value

            field = value

            // Quantities below one are reset to "1" without notifying bindings.
            if (field.isEmpty()) {
                field = "1"
                return
            } else if (field.toInt() < 1) {
                field = "1"
                return
            }

            field = value
            // Only a value of 1 or more reaches this line, for example "2" becoming "5", so only
            // then do observers of QTY refresh.
            notifyPropertyChanged(QTY)

        }

    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("groupedProductId")
    @Expose
    var groupedProductId = ""

    @SerializedName("typeId")
    @Expose
    var typeId = ""

    @SerializedName("subTotal")
    @Expose
    var subTotal = ""

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("options")
    @Expose
    var options = ArrayList<ProductOption>()

    @SerializedName("messages")
    @Expose
    var messages = ArrayList<CartMessage>()

    companion object {
        /** The data-binding id of qty, which the row binding listens for. */
        const val QTY = 22
    }


    /** A quantity picked from the row's pop-up. */
    fun updateQuantity(qty: String) {
        // Assigning through the property applies the setter's checks and notification.
        this.qty = qty
    }
}
