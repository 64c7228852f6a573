/*
 * One seller entry that Gson reads from JSON: a numeric id, logo and banner strings, shop title,
 * locality and product count as text.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SellerSummary {

    @Expose
    @SerializedName("sellerId")
    var sellerId = 0

    @Expose
    @SerializedName("logo")
    val logo: String = ""

    @Expose
    @SerializedName("bannerImage")
    val bannerImage: String = ""

    /**
     * Read from the lowercase JSON key shoptitle.
     */
    @Expose
    @SerializedName("shoptitle")
    val shopTitle: String = ""

    @Expose
    @SerializedName("companyLocality")
    val companyLocality: String = ""

    @Expose
    @SerializedName("productCount")
    val productCount: String = ""
}
