/*
 * Models one cart or wishlist line as the server sends it: prices, availability flags, ids, text,
 * options and a quantity kept as a string. The qty setter normalises values written from code and
 * signals data binding, and updateQuantity sends picked quantities through it.
 */
package app.checkout.model

import app.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartItem : ApiModel() {

    @Expose
    @SerializedName("price")
    var price: Double = 0.0

    @Expose
    @SerializedName("finalPrice")
    var finalPrice: Double = 0.0

    @Expose
    @SerializedName("isInRange")
    var inRange: Boolean = false

    @Expose
    @SerializedName("isAvailable")
    var available: Boolean = false

    @Expose
    @SerializedName("id")
    var itemId: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("productId")
    var productId: String = ""

    @Expose
    @SerializedName("qty")
    var qty : String = ""
    set(value) {
        field = value

        // Empty input becomes "0", "-3" becomes "0" and "5" stays "5"; text that is not an integer
        // makes toInt throw NumberFormatException. Gson writes the backing field directly, so
        // values from the server skip these checks.
        field = if(value.isEmpty())
        {
            "0"
        }

        //IF VALUE IS LESS THEN 0 THEN SET IT TO 0
        else if (value.toInt() < 0)
        {
            field = "0"
            return
        }
        else
        {
            value
        }
        // data-binding property id
        notifyPropertyChanged(22)
    }

    @Expose
    @SerializedName("formattedPrice")
    var formattedPrice: String = ""

    @Expose
    @SerializedName("formattedFinalPrice")
    var formattedFinalPrice: String = ""

    @Expose
    @SerializedName("thumbNail")
    var thumbNail: String = ""

    @Expose
    @SerializedName("dominantColor")
    var dominantColor: String = ""

    @Expose
    @SerializedName("options")
    var options: ArrayList<ProductOption> = ArrayList()


    /** A quantity picked from the row's pop-up. */
    fun updateQuantity(qty: String) {
        // Assigns through the property, so the qty setter's normalising applies.
        this.qty = qty
    }

    @Expose
    @SerializedName("availability")
    var availability: String = ""
}
