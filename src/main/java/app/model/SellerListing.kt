/*
 * Response that Gson fills from JSON: a banner flag, banner image and content, several labels and
 * a list of seller summaries. Only bannerImage is nullable, and every other field stays false or
 * empty when the JSON omits it.
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.seller.model.ApiResponse

class SellerListing : ApiResponse() {

    @Expose
    @SerializedName("displayBanner")
    var displayBanner = false

    @Expose
    @SerializedName("bannerImage")
    var bannerImage: String? = null

    @Expose
    @SerializedName("bannerContent")
    val bannerContent: String = ""

    /**
     * Filled from the JSON key buttonNHeadingLabel.
     */
    @Expose
    @SerializedName("buttonNHeadingLabel")
    val buttonHeadingLabel: String = ""

    @Expose
    @SerializedName("topLabel")
    val topLabel: String = ""

    @Expose
    @SerializedName("bottomLabel")
    val bottomLabel: String = ""


    @Expose
    @SerializedName("sellersData")
    val sellersData: MutableList<SellerSummary> = ArrayList()
}
