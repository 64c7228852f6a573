/*
 * Gson fills it from the sign-in answer. Text fields default to empty and role flags to false when
 * a key is missing, so the customer counts as no seller, supplier, pending seller or admin unless
 * the answer says so.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to a sign-in: the customer, its images and its seller and supplier flags.
 */
class SupplierSignInResponse : ApiResponse() {

    @Expose
    @SerializedName("customerToken")
    var customerToken: String = ""

    @Expose
    @SerializedName("customerId")
    var customerId: String = ""

    @Expose
    @SerializedName("customerName")
    var customerName: String = ""

    @Expose
    @SerializedName("customerEmail")
    var customerEmail: String = ""

    /**
     * The image and banner URLs each come with their own dominant colour, kept as separate text.
     */
    @Expose
    @SerializedName("customerImageUrl")
    var customerImageUrl: String = ""

    @Expose
    @SerializedName("customerImageDominantColor")
    var customerImageDominantColor: String = ""

    @Expose
    @SerializedName("customerBannerUrl")
    var customerBannerUrl: String = ""

    @Expose
    @SerializedName("customerBannerDominantColor")
    var customerBannerDominantColor: String = ""

    @Expose
    @SerializedName("isSeller")
    var isSeller: Boolean = false

    @Expose
    @SerializedName("isSupplier")
    var isSupplier: Boolean = false

    @Expose
    @SerializedName("isPendingSeller")
    var isPendingSeller: Boolean = false

    /** The marketplace's admin, who chats with every seller. */
    @Expose
    @SerializedName("isAdmin")
    var isAdmin: Boolean = false

    @Expose
    @SerializedName("apiKey")
    var apiKey: String = ""
}
