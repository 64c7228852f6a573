/*
 * Holds the product page's data as Gson fills it from the answer, plus the quantity the page
 * edits. Only inWishlist and the quantity notify the binding, each under its own id from the
 * companion; the other fields change silently. Gson sets fields directly, so parsing an answer
 * notifies nothing.
 */
package app.product.config

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product page: the product's details, its custom options, the customer's wishlist entry for
 * it and the quantity chosen. The page binds it as its data.
 */
class CartItemDetails : ApiResponse() {

    @SerializedName("productId")
    @Expose
    var productId = ""

    @SerializedName("name")
    @Expose
    var name = ""

    /** The product's id as a list's tile reads it: the recently viewed row shows the page as one. */
    @SerializedName("entityId")
    @Expose
    var entityId = ""

    @SerializedName("thumbNail")
    @Expose
    var thumbNail = ""

    @SerializedName("price")
    @Expose
    var price = 0.0

    @SerializedName("specialPrice")
    @Expose
    var specialPrice = 0.0

    @SerializedName("formattedPrice")
    @Expose
    var formattedPrice = ""

    @SerializedName("formattedSpecialPrice")
    @Expose
    var formattedSpecialPrice = ""

    @SerializedName("description")
    @Expose
    var description = ""

    @SerializedName("reviewCount")
    @Expose
    var reviewCount = 0

    /**
     * Defaults to true, so an answer without this key treats the product as available.
     */
    @SerializedName("isAvailable")
    @Expose
    var isAvailable = true

    @SerializedName("allowGuestCheckout")
    @Expose
    var allowGuestCheckout = false

    @SerializedName("floatingBuyEnabled")
    @Expose
    var floatingBuyEnabled = false

    @SerializedName("inWishlist")
    @Expose
    var inWishlist = false
        set(value) {
            field = value
            // Fires IN_WISHLIST only when code sets this property; a value Gson parses in causes
            // no notification.
            notifyPropertyChanged(IN_WISHLIST)
        }

    @SerializedName("wishlistItemId")
    @Expose
    var wishlistItemId = ""

    @SerializedName("imageGallery")
    @Expose
    var imageGallery = ArrayList<ProductPage>()

    @SerializedName("customOptions")
    @Expose
    var customOptions = ArrayList<ProductOption>()

    @SerializedName("relatedProductList")
    @Expose
    var relatedProductList = ArrayList<CatalogProduct>()

    @SerializedName("upsellProductList")
    @Expose
    var upsellProductList = ArrayList<CatalogProduct>()

    @SerializedName("bundleOptions")
    @Expose
    var bundleOptions = ArrayList<ProductOption>()

    /** The seller's block: shown when displaySellerInfo. */
    @SerializedName("sellerInfo")
    @Expose
    var sellerInfo: app.seller.info.SellerInfo? = null

    @SerializedName("configurableData")
    @Expose
    var configurableData = ProductConfig()

    /** The product's 3D model for the AR view, and its texture; "" when it has none. */
    @SerializedName("arModelUrl")
    @Expose
    var arModelUrl = ""

    @SerializedName("arTextureUrl")
    @Expose
    var arTextureUrl = ""

    /** Opened to edit a cart line's options: the values chosen for it, by option id (as add to cart sends them). */
    @SerializedName("chosenOptions")
    @Expose
    var chosenOptions = com.google.gson.JsonObject()

    /** The quantity typed or stepped to; the page shows it in its quantity field. */
    var qty = "1"

    /**
     * Use this rather than assigning qty: only here is QUANTITY notified, so only then does the
     * field show the new text.
     */
    fun setQuantity(quantity: String) {
        qty = quantity
        notifyPropertyChanged(QUANTITY)
    }

    companion object {
        /**
         * Ids passed to notifyPropertyChanged; a binding then refreshes the views bound to the
         * matching property.
         */
        const val QUANTITY = 1
        const val IN_WISHLIST = 2
    }
}
