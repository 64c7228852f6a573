/*
 * Carries a product tile's data as Gson fills it from the catalog's JSON, together with has, is
 * and shows methods that a layout's bindings can use to hide empty parts. String fields default to
 * "" and numbers to 0, so a key missing from the JSON leaves the part it drives hidden. No field
 * here calls notifyChange, so a bound view shows a later change only when it is bound again. Two
 * fields, checked and position, are transient: Gson neither reads nor writes them, and they are
 * set on the device after parsing.
 */
package app.product.config

import android.content.Context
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

    /**
     * The regular price as a number, which hasSpecialPrice compares against; the text a tile
     * prints comes from formattedPrice.
     */
    @SerializedName("price")
    @Expose
    @JvmField
    var price = 0.0

    @SerializedName("formattedPrice")
    @Expose
    @JvmField
    var formattedPrice = ""

    /**
     * 0 when the JSON sends no special price, which hasSpecialPrice reads as no offer.
     */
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

    /**
     * The number of reviews, read by showReviews; rating is the separate mean that hasRating
     * tests.
     */
    @SerializedName("reviewCount")
    @Expose
    @JvmField
    var reviewCount = 0

    /** A special price below the regular one is on offer. */
    fun hasSpecialPrice(): Boolean = specialPrice > 0 && specialPrice < price

    /** The price line a list tile shows when the product has no offer. */
    @SerializedName("title")
    @Expose
    @JvmField
    var title = ""

    /** The offer's price line, shown with the discount badge. */
    @SerializedName("subtitle")
    @Expose
    @JvmField
    var subtitle = ""

    @SerializedName("showDiscount")
    @Expose
    @JvmField
    var showDiscount = false

    /** The offer's saving, e.g. "11%". */
    @SerializedName("discount")
    @Expose
    var discount = ""

    @SerializedName("brand")
    @Expose
    @JvmField
    var brand = ""

    @SerializedName("sku")
    @Expose
    @JvmField
    var sku = ""

    @SerializedName("showSku")
    @Expose
    @JvmField
    var showSku = false

    /** "0" when out of stock, else the availability shown. */
    @SerializedName("stockStatus")
    @Expose
    @JvmField
    var stockStatus = ""

    /** A note on the stock, e.g. how few are left. */
    @SerializedName("stockText")
    @Expose
    @JvmField
    var stockText = ""

    @SerializedName("shipping")
    @Expose
    @JvmField
    var shipping = ""

    @SerializedName("showPriceShimmer")
    @Expose
    @JvmField
    var showPriceShimmer = false

    /** A product the tile's card points to, if any. */
    @SerializedName("actionTarget")
    @Expose
    @JvmField
    var actionTarget = ""

    @SerializedName("isInCart")
    @Expose
    @JvmField
    var isInCart = false

    @SerializedName("cartItemId")
    @Expose
    @JvmField
    var cartItemId = ""

    /**
     * Reads only the server's showSku flag; whether a sku exists at all is the separate test in
     * hasSku.
     */
    fun isSkuEnabled(): Boolean = showSku

    /**
     * Like every has test here, this is true only for a non-empty string, so both "" and a missing
     * key hide the part.
     */
    fun hasSku(): Boolean = sku.isNotEmpty()

    fun hasBrand(): Boolean = brand.isNotEmpty()

    fun hasSubtitle(): Boolean = subtitle.isNotEmpty()

    fun hasStockText(): Boolean = stockText.isNotEmpty()

    fun hasShipping(): Boolean = shipping.isNotEmpty()

    /**
     * Depends on actionTarget alone: the card shows whenever a target is set.
     */
    fun isCardVisible(context: Context): Boolean = actionTarget.isNotEmpty()

    /** What the compare screen shows above the name, e.g. the seller. */
    @SerializedName("group")
    @Expose
    @JvmField
    var group = ""

    @SerializedName("label")
    @Expose
    @JvmField
    var label = ""

    @SerializedName("extra")
    @Expose
    @JvmField
    var extra = ""

    @SerializedName("extraLabel")
    @Expose
    @JvmField
    var extraLabel = ""

    @SerializedName("canAddToCart")
    @Expose
    @JvmField
    var canAddToCart = false

    /** Options must be chosen on the product page before it goes to the cart. */
    @SerializedName("isConfigurable")
    @Expose
    @JvmField
    var configurable = false

    fun hasGroup(): Boolean = group.isNotEmpty()

    fun hasLabel(): Boolean = label.isNotEmpty()

    fun hasExtra(): Boolean = extra.isNotEmpty()

    fun hasExtraLabel(): Boolean = extraLabel.isNotEmpty()

    /**
     * Reads the field that Gson fills from the JSON key "isConfigurable".
     */
    fun isConfigurable(): Boolean = configurable

    /** A related product ticked to go along with the page's product. */
    @Transient
    @JvmField
    var checked = false

    @SerializedName("availability")
    @Expose
    @JvmField
    var availability = ""

    @SerializedName("isNew")
    @Expose
    @JvmField
    var isNew = false

    /**
     * Tests the formatted text rather than price, so a price line shows only when the server sent
     * a text to print.
     */
    fun showsPrice(): Boolean = formattedPrice.isNotEmpty()

    /**
     * A rating of 0, the default, counts as no rating; any positive mean shows.
     */
    fun hasRating(): Boolean = rating > 0

    fun hasDiscount(): Boolean = discount.isNotEmpty()

    fun showsAvailability(): Boolean = availability.isNotEmpty()

    /** The texts of home's grid tile (product_carousel_second_layout): badge, review line and old price. */
    @SerializedName("badge")
    @Expose
    @JvmField
    var badge = ""
    /** How many of the product were sold, as the seller dashboard's top-selling rows show it ("0": the price instead). */
    @SerializedName("sales")
    @Expose
    @JvmField
    var sales = ""

    @SerializedName("description")
    @Expose
    @JvmField
    var description = ""

    @SerializedName("review")
    @Expose
    @JvmField
    var review = ""

    @SerializedName("oldPrice")
    @Expose
    @JvmField
    var oldPrice = ""

    fun hasBadge(): Boolean = badge.isNotEmpty()

    fun hasReview(): Boolean = review.isNotEmpty()

    fun hasOldPrice(): Boolean = oldPrice.isNotEmpty()

    /**
     * A reviewCount of 0, the default, hides the review count.
     */
    fun showReviews(): Boolean = reviewCount > 0
    @SerializedName("tax")
    @Expose
    @JvmField
    var tax = ""

    @SerializedName("hideTitle")
    @Expose
    @JvmField
    var hideTitle = false

    fun hasDescription(): Boolean = description.isNotEmpty()

    /**
     * Makes the same test as hasDescription.
     */
    fun isDescriptionEnabled(): Boolean = description.isNotEmpty()

    fun hasTax(): Boolean = tax.isNotEmpty()

    /** The product's place in the list that shows it. */
    @Transient
    @JvmField
    var position = 0
}
