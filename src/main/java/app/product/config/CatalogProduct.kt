package app.product.config

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A product as the catalog lists it: a card of a carousel or a product list.
 */
class CatalogProduct : BaseObservable() {

    @SerializedName("entityId")
    @Expose
    @JvmField
    var entityId = ""

    @SerializedName("name")
    @Expose
    @JvmField
    var name = ""

    @SerializedName("thumbNail")
    @Expose
    @JvmField
    var thumbNail = ""

    @SerializedName("dominantColor")
    @Expose
    @JvmField
    var dominantColor = ""

    @SerializedName("price")
    @Expose
    @JvmField
    var price = 0.0

    @SerializedName("formattedPrice")
    @Expose
    @JvmField
    var formattedPrice = ""

    @SerializedName("specialPrice")
    @Expose
    @JvmField
    var specialPrice = 0.0

    @SerializedName("formattedSpecialPrice")
    @Expose
    @JvmField
    var formattedSpecialPrice = ""

    @SerializedName("inWishlist")
    @Expose
    @JvmField
    var inWishlist = false

    @SerializedName("wishlistItemId")
    @Expose
    @JvmField
    var wishlistItemId = ""

    @SerializedName("rating")
    @Expose
    @JvmField
    var rating = 0.0

    @SerializedName("reviewCount")
    @Expose
    @JvmField
    var reviewCount = 0

    /** A special price below the regular one is on offer. */
    fun hasSpecialPrice(): Boolean = specialPrice > 0 && specialPrice < price

    /** The product's place in the list that shows it. */
    @Transient
    @JvmField
    var position = 0
}
