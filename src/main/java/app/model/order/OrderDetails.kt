/*
 * Order detail response that Gson fills from JSON: two flags for the buyer and address sections,
 * heading strings next to the customer, item and address values, the invoiced item list and the
 * totals. Every field starts false, empty or as an empty list, so a key missing from the JSON
 * keeps that default.
 */
package app.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse
import app.checkout.model.OptionValue

class OrderDetails : ApiResponse() {
    @Expose
    @SerializedName("showBuyerInformation")
    var showBuyerInformation = false

    @Expose
    @SerializedName("showAddressInformation")
    var showAddressInformation = false

    @Expose
    @SerializedName("orderHeading")
    var orderHeading: String = ""

    @Expose
    @SerializedName("orderDate")
    var orderDate: String = ""


    @Expose
    @SerializedName("orderStatus")
    var orderStatus: String = ""


    @Expose
    @SerializedName("buyerInfoHeading")
    var buyerInfoHeading: String = ""

    @Expose
    @SerializedName("customerNameHeading")
    var customerNameHeading: String = ""


    @Expose
    @SerializedName("customerName")
    var customerName: String = ""

    @Expose
    @SerializedName("customerEmailHeading")
    var customerEmailHeading: String = ""


    @Expose
    @SerializedName("customerEmail")
    var customerEmail: String = ""


    @Expose
    @SerializedName("itemInvoicedHeading")
    var itemInvoicedHeading: String = ""

    /**
     * Gson replaces this list with the parsed array of OrderProduct entries.
     */
    @Expose
    @SerializedName("itemList")
    var itemList: ArrayList<OrderProduct> = ArrayList()

    /**
     * The JSON key is spelled addressinfoHeading, so the annotation must stay if the property is
     * renamed.
     */
    @Expose
    @SerializedName("addressinfoHeading")
    var addressinfoHeading: String = ""

    @Expose
    @SerializedName("shippingAddress")
    var shippingAddress: String = ""

    @Expose
    @SerializedName("billingAddress")
    var billingAddress: String = ""

    @Expose
    @SerializedName("shippingMethod")
    var shippingMethod: String = ""

    @Expose
    @SerializedName("paymentMethod")
    var paymentMethod: String = ""

    /**
     * Each total is a checkout OptionValue; the list starts empty.
     */
    @Expose
    @SerializedName("totals")
    var totals =
        ArrayList<OptionValue>()
}
