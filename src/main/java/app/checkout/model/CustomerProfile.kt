/*
 * Gson response describing a customer: seller and pending flags, name, email, token, and profile
 * and banner images with their dominant colours. Keys match property names one to one, and absent
 * keys keep false or empty text.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerProfile : ApiResponse() {

    @Expose
    @SerializedName("isSeller")
    var isSeller: Boolean = false

    @Expose
    @SerializedName("isPending")
    var isPending: Boolean = false

    @Expose
    @SerializedName("customerName")
    var customerName: String? = ""

    @Expose
    @SerializedName("customerEmail")
    var customerEmail: String? = ""

    @Expose
    @SerializedName("customerToken")
    var customerToken: String? = ""

    @Expose
    @SerializedName("profileImage")
    var profileImage: String? = ""

    /**
     * Colour strings are kept exactly as sent; nothing here parses or checks them.
     */
    @Expose
    @SerializedName("profileDominantColor")
    var profileDominantColor: String? = ""

    @Expose
    @SerializedName("bannerImage")
    var bannerImage: String? = ""

    @Expose
    @SerializedName("bannerDominantColor")
    var bannerDominantColor: String? = ""

}
