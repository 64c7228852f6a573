/*
 * Models a cart response: line items, totals, coupon code, cross-sell products, checkout
 * permissions and the minimum amount, on top of the inherited status fields. getItemIdsArray turns
 * the items into an org.json array of their ids, and isSuccess exposes the inherited success flag.
 */
package app.seller.model.catalog

import app.seller.model.ApiResponse
import app.product.config.CatalogProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONArray

class CartResponse : ApiResponse() {

    @SerializedName("showThreshold")
    @Expose
    var showThreshold = false

    @SerializedName("isVirtual")
    @Expose
    var isVirtual = false

    @SerializedName("isAllowedGuestCheckout")
    @Expose
    var isAllowedGuestCheckout = false

    @SerializedName("canGuestCheckoutDownloadable")
    @Expose
    var canGuestCheckoutDownloadable = false

    @SerializedName("isCheckoutAllowed")
    @Expose
    var isCheckoutAllowed = false

    @SerializedName("minimumAmount")
    @Expose
    var minimumAmount = 0f

    var checkoutReady: Boolean = false

    @SerializedName("items")
    @Expose
    var items = ArrayList<CartItem>()

    @SerializedName("couponCode")
    @Expose
    var couponCode = ""

    @SerializedName("totalsData")
    @Expose
    var totals = ArrayList<CartTotal>()

    @SerializedName("crossSellList")
    @Expose
    var crossSellList = ArrayList<CatalogProduct>()

    @SerializedName("minimumFormattedAmount")
    @Expose
    var minimumFormattedAmount = ""

    @SerializedName("descriptionMessage")
    @Expose
    var descriptionMessage = ""

    @SerializedName("cartTotal")
    @Expose
    var cartTotal = ""

    var summaryText = ""

    /**
     * Puts each item's id into the array in list order, one entry per item with duplicates kept.
     * An empty cart gives an empty array.
     */
    fun getItemIdsArray(): JSONArray {

        val array = JSONArray()

        for (item in items) {
            array.put(item.id)
        }

        return array

    }

    /**
     * Returns the success field inherited from ApiResponse unchanged.
     */
    fun isSuccess(): Boolean = success

}
