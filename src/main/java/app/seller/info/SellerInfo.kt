/*
 * Gson-mapped seller details: a display flag, id, shop title, average rating, verified flag,
 * company locality and locSeach. Every field is nullable, so an explicit JSON null stays null
 * instead of taking the default.
 */
package app.seller.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SellerInfo {

    @Expose
    @SerializedName("displaySellerInfo")
    var displaySellerInfo: Boolean? = false

    @Expose
    @SerializedName("sellerId")
    var sellerId: String? = ""

    @Expose
    @SerializedName("shoptitle")
    var shopTitle: String? = ""

    /**
     * The average rating arrives as text, not as a number.
     */
    @Expose
    @SerializedName("sellerAverageRating")
    var sellerAverageRating: String? = ""

    @Expose
    @SerializedName("isVerifiedSupplier")
    var isVerifiedSupplier: Boolean? = false

    @Expose
    @SerializedName("companyLocality")
    var companyLocality: String? = ""

    @Expose
    @SerializedName("locSeach")
    var locSeach: String? = ""
}
