/*
 * Describes one seller entry in a sellers list; its title comes from the lower-case JSON key
 * shoptitle, and productCount arrives as text.
 */
package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SellerInfo {

    @SerializedName("logo")
    @Expose
    val logo = ""

    @SerializedName("shoptitle")
    @Expose
    val shopTitle = ""

    @SerializedName("companyLocality")
    @Expose
    val companyLocality = ""

    @SerializedName("productCount")
    @Expose
    val productCount = ""

    @SerializedName("sellerId")
    @Expose
    var sellerId = 0

}
