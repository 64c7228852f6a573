/*
 * One seller as Gson reads it: a numeric id defaulting to 0, and logo, shop title and product
 * count as nullable strings.
 */
package app.model.page

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SellerBrief {
    @Expose
    @SerializedName("logo")
    var logo: String? = null

    @Expose
    @SerializedName("sellerId")
    var sellerId: Int = 0

    @Expose
    @SerializedName("shopTitle")
    var shopTitle: String? = null

    @Expose
    @SerializedName("productCount")
    var productCount: String? = null
}
