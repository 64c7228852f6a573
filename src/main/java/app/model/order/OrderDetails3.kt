/*
 * Gson model of one order's detail response: heading labels paired with their values, buyer and
 * address blocks gated by two flags, and the ordered items and tracking entries. Every field has a
 * non-null default. Because the class has a no-argument constructor, Gson keeps that default
 * whenever a key is absent.
 */
package app.model.order

import app.checkout.model.OrderItem
import app.checkout.model.TrackingInfo
import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderDetails3 : ApiResponse() {

    @SerializedName("showBuyerInformation")
    @Expose
    var showBuyerInformation: Boolean = false

    @SerializedName("showAddressInformation")
    @Expose
    var showAddressInformation: Boolean = false

    @SerializedName("orderHeading")
    @Expose
    var orderHeading: String = ""

    @SerializedName("orderDate")
    @Expose
    var orderDate: String = ""

    @SerializedName("orderStatus")
    @Expose
    var orderStatus: String = ""

    @SerializedName("buyerInfoHeading")
    @Expose
    var buyerInfoHeading: String = ""

    @SerializedName("customerNameHeading")
    @Expose
    var customerNameHeading: String = ""

    @SerializedName("customerName")
    @Expose
    var customerName: String = ""

    @SerializedName("customerEmailHeading")
    @Expose
    var customerEmailHeading: String = ""

    @SerializedName("customerEmail")
    @Expose
    var customerEmail: String = ""

    /**
     * OrderItem here is the imported app.checkout.model type, not the OrderItem declared in this
     * package, because an explicit import wins over a same-package name.
     */
    @SerializedName("itemList")
    @Expose
    var itemList: ArrayList<OrderItem> = ArrayList()

    @SerializedName("trackingData")
    @Expose
    var trackingData: ArrayList<TrackingInfo> = ArrayList()

    /**
     * The JSON key has a lower-case i while the property name does not, so the property can be
     * renamed safely but the key must stay as written.
     */
    @SerializedName("addressinfoHeading")
    @Expose
    var addressInfoHeading: String = ""

    @SerializedName("shippingAddress")
    @Expose
    var shippingAddress: String = ""

    @SerializedName("billingAddress")
    @Expose
    var billingAddress: String = ""

    @SerializedName("shippingMethod")
    @Expose
    var shippingMethod: String = ""

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod: String = ""
}
