/*
 * Gson-mapped data for refunding an order: the OrderItem2 lines, money amounts and addresses, and
 * many heading strings delivered with them. Beside these sit properties without serialization
 * annotations: three Boolean flags, a comment, and three amount strings that start at "0". Every
 * money value here is a String, so any arithmetic on it needs parsing first.
 */
package app.model.order

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefundOrder : ApiModel() {

    /**
     * The only Boolean here that is mapped from JSON, under "refundOnlineEnableFlag"; it stays
     * false when the key is absent.
     */
    @SerializedName("refundOnlineEnableFlag")
    @Expose
    var refundOnlineEnabled = false

    var canShipRefund = false

    var hasAdjustment = false

    var showComments = false

    /**
     * Lines come from "itemList" as OrderItem2, each carrying its own selected flag and quantity
     * string.
     */
    @SerializedName("itemList")
    @Expose
    var items: ArrayList<OrderItem2> = ArrayList()

    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("totalTax")
    @Expose
    var totalTax: String = ""

    @SerializedName("discount")
    @Expose
    var discount: String = ""

    @SerializedName("subTotal")
    @Expose
    var subTotal: String = ""

    @SerializedName("orderDate")
    @Expose
    var orderDate: String = ""

    @SerializedName("invoiceId")
    @Expose
    var invoiceId: String = ""

    @SerializedName("paidAmount")
    @Expose
    var paidAmount: String = ""

    @SerializedName("refundAmount")
    @Expose
    var refundAmount: String = ""

    @SerializedName("customerName")
    @Expose
    var customerName: String = ""

    @SerializedName("customerEmail")
    @Expose
    var customerEmail: String = ""

    @SerializedName("paymentMethod")
    @Expose
    var paymentMethod: String = ""

    @SerializedName("shippingAmount")
    @Expose
    var shippingAmount: String = ""

    @SerializedName("shippingRefund")
    @Expose
    var shippingRefund: String = ""

    @SerializedName("billingAddress")
    @Expose
    var billingAddress: String = ""

    @SerializedName("shippingMethod")
    @Expose
    var shippingMethod: String = ""

    @SerializedName("shippingAddress")
    @Expose
    var shippingAddress: String = ""

    @SerializedName("orderGrandTotal")
    @Expose
    var orderGrandTotal: String = ""

    /**
     * The Heading strings from here down are label text delivered in the response; each stays ""
     * if its key is missing.
     */
    @SerializedName("subtotalHeading")
    @Expose
    var subtotalHeading: String = ""

    @SerializedName("discountHeading")
    @Expose
    var discountHeading: String = ""

    @SerializedName("totalTaxHeading")
    @Expose
    var totalTaxHeading: String = ""

    @SerializedName("orderInfoHeading")
    @Expose
    var orderInfoHeading: String = ""

    @SerializedName("emailCopyHeading")
    @Expose
    var emailCopyHeading: String = ""

    @SerializedName("paidAmountHeading")
    @Expose
    var paidAmountHeading: String = ""

    @SerializedName("itemsRefundHeading")
    @Expose
    var itemsRefundHeading: String = ""

    @SerializedName("refundAmountHeading")
    @Expose
    var refundAmountHeading: String = ""

    @SerializedName("adjustmentFeeHeading")
    @Expose
    var adjustmentFeeHeading: String = ""

    @SerializedName("paymentMethodHeading")
    @Expose
    var paymentMethodHeading: String = ""

    @SerializedName("refundShippingHeading")
    @Expose
    var refundShippingHeading: String = ""

    @SerializedName("appendCommentsHeading")
    @Expose
    var appendCommentsHeading: String = ""

    @SerializedName("shippingAmountHeading")
    @Expose
    var shippingAmountHeading: String = ""

    @SerializedName("shippingRefundHeading")
    @Expose
    var shippingRefundHeading: String = ""

    @SerializedName("billingAddressHeading")
    @Expose
    var billingAddressHeading: String = ""

    @SerializedName("shippingMethodHeading")
    @Expose
    var shippingMethodHeading: String = ""

    @SerializedName("shippingAddressHeading")
    @Expose
    var shippingAddressHeading: String = ""

    @SerializedName("orderGrandTotalHeading")
    @Expose
    var orderGrandTotalHeading: String = ""

    @SerializedName("adjustmentRefundHeading")
    @Expose
    var adjustmentRefundHeading: String = ""

    @SerializedName("creditMemoCommentHeading")
    @Expose
    var creditMemoCommentHeading: String = ""

    @SerializedName("visibleOnFrontendHeading")
    @Expose
    var visibleOnFrontendHeading: String = ""

    @SerializedName("refundOnlineButtonHeading")
    @Expose
    var refundOnlineButtonHeading: String = ""

    @SerializedName("refundOfflineButtonHeading")
    @Expose
    var refundOfflineButtonHeading: String = ""

    @JvmField
    var comment: String = ""
    /**
     * These amounts start at "0" rather than "", so parsing them as numbers yields zero until they
     * are changed.
     */
    var adjustmentFee: String = "0"
    var adjustmentRefund: String = "0"
    @JvmField
    var shippingRefundTotal: String = "0"
}
