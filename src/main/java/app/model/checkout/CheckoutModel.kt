/*
 * Holds the payment step's server answer together with what the customer picks on it. Gson fills
 * the annotated fields by reflection, including the private lists of payment methods and review
 * items, which code reads only through their getters. termsAccepted and selectedPaymentMethod
 * start empty and are set by the screen; paymentMethod is a second name for the selected method.
 */
package app.model.checkout

import app.seller.model.ApiResponse
import app.seller.model.ProductReview
import app.seller.model.catalog.CartTotal
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The payment step: the payment methods, the order to review (items and totals) and the terms. */
class CheckoutModel : ApiResponse() {

    @SerializedName("responseCode")
    @Expose
    var responseCode = 0

    @SerializedName("errorType")
    @Expose
    var errorType = ""

    @SerializedName("paymentMethods")
    @Expose
    private var paymentMethods = ArrayList<PaymentMethod>()

    fun getPaymentMethods() = paymentMethods

    @SerializedName("orderReviewData")
    @Expose
    var orderReviewData = OrderReviewData()

    @SerializedName("termsEnabled")
    @Expose
    var termsEnabled: Boolean? = false

    @SerializedName("termsRequired")
    @Expose
    var termsRequired = false

    @SerializedName("gdprEnabled")
    @Expose
    var gdprEnabled = false

    @SerializedName("showGdprOnCheckout")
    @Expose
    var showGdprOnCheckout = false

    /** The terms text the GDPR dialog shows. */
    @SerializedName("paymentData")
    @Expose
    var paymentData = ""

    var termsAccepted = false

    var selectedPaymentMethod = ""

    /**
     * Has no field of its own; it reads and writes selectedPaymentMethod, so both names always
     * hold the same code.
     */
    var paymentMethod: String
        get() = selectedPaymentMethod
        set(value) { selectedPaymentMethod = value }

    /** The order's grand total, its tax and the shipping chosen, as the review shows them. */
    @SerializedName("total")
    @Expose
    var total = ""

    @SerializedName("tax")
    @Expose
    var tax = ""

    @SerializedName("shipping")
    @Expose
    var shipping = ""

    @SerializedName("orderId")
    @Expose
    var orderId = ""

    /**
     * One payment option from the answer. title is private, so only getTitle reads it, while Gson
     * still fills it by reflection.
     */
    class PaymentMethod {
        @SerializedName("code")
        @Expose
        var code = ""

        @SerializedName("title")
        @Expose
        private var title = ""

        fun getTitle() = title

        @SerializedName("icon")
        @Expose
        var icon = ""

        @SerializedName("extraInformation")
        @Expose
        var extraInformation = ""
    }

    class OrderReviewData {
        @SerializedName("items")
        @Expose
        private var items = ArrayList<ProductReview>()

        fun getItems() = items

        @SerializedName("totals")
        @Expose
        private var totals = ArrayList<CartTotal>()

        fun getTotals() = totals
    }
}
