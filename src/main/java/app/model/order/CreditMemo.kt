/*
 * Gson-mapped credit memo view holding item rows, total lines, customer, payment, shipping and
 * address values, and the heading strings sent with them. Every property starts non-null, so when
 * Gson builds the object through its no-arg constructor, an absent key leaves an empty string or
 * an empty list.
 */
package app.model.order

import app.checkout.model.OptionValue
import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreditMemo : ApiModel() {

    /**
     * Rows come from the "itemList" key, one RefundItem per refunded line.
     */
    @SerializedName("itemList")
    @Expose
    var items: ArrayList<RefundItem> = ArrayList()


    @SerializedName("totals")
    @Expose
    var totals: ArrayList<OptionValue> = ArrayList()

    @SerializedName("subHeading")
    @Expose
    var subHeading: String = ""

    @SerializedName("mainHeading")
    @Expose
    var mainHeading: String = ""

    @SerializedName("customerName")
    @Expose
    var customerName: String = ""

    @SerializedName("customerEmail")
    @Expose
    var customerEmail: String = ""

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod: String = ""

    @SerializedName("shippingMethod")
    @Expose
    var shippingMethod: String = ""

    @SerializedName("creditmemoDate")
    @Expose
    var creditmemoDate: String = ""

    @SerializedName("billingAddress")
    @Expose
    var billingAddress: String = ""

    @SerializedName("shippingAddress")
    @Expose
    var shippingAddress: String = ""

    @SerializedName("creditmemoStatus")
    @Expose
    var creditmemoStatus: String = ""

    @SerializedName("buyerInfoHeading")
    @Expose
    var buyerInfoHeading: String = ""

    @SerializedName("AddressInfoHeading")
    @Expose
    var addressInfoHeading: String = ""

    @SerializedName("customerNameHeading")
    @Expose
    var customerNameHeading: String = ""

    @SerializedName("customerEmailHeading")
    @Expose
    var customerEmailHeading: String = ""

    @SerializedName("itemsRefundedHeading")
    @Expose
    var itemsRefundedHeading: String = ""
}
