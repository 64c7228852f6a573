package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Editable shop settings from the API. Unlike ShopProfile, the text fields are non-null with ""
 * defaults, so a missing key reads as an empty string.
 */
class ShopSettings : ApiResponse() {

    @SerializedName("isYoutubeActive")
    @Expose
    var isYoutubeActive: Boolean = false

    @SerializedName("isTwitterActive")
    @Expose
    var isTwitterActive: Boolean = false

    @SerializedName("isFacebookActive")
    @Expose
    var isFacebookActive: Boolean = false

    @SerializedName("isInstagramActive")
    @Expose
    var isInstagramActive: Boolean = false

    @SerializedName("isPinterestActive")
    @Expose
    var isPinterestActive: Boolean = false

    @SerializedName("isVimeoActive")
    @Expose
    var isVimeoActive: Boolean = false

    /**
     * The lower-case key "isgoogleplusActive" must match the server exactly.
     */
    @SerializedName("isgoogleplusActive")
    @Expose
    var isgoogleplusActive: Boolean = false

    @SerializedName("taxvat")
    @Expose
    var taxvat: String = ""

    @SerializedName("vimeoId")
    @Expose
    var vimeoId: String = ""

    @SerializedName("country")
    @Expose
    var country: String = ""

    @SerializedName("twitterId")
    @Expose
    var twitterId: String = ""

    @SerializedName("youtubeId")
    @Expose
    var youtubeId: String = ""

    @SerializedName("shopTitle")
    @Expose
    var shopTitle: String = ""

    @SerializedName("facebookId")
    @Expose
    var facebookId: String = ""

    @SerializedName("instagramId")
    @Expose
    var instagramId: String = ""

    /**
     * Starts empty when the response has no country list.
     */
    @SerializedName("countryList")
    @Expose
    var countryList: ArrayList<LabelOption> = ArrayList()

    @SerializedName("pinterestId")
    @Expose
    var pinterestId: String = ""

    @SerializedName("metaKeyword")
    @Expose
    var metaKeyword: String = ""

    @SerializedName("bannerImage")
    @Expose
    var bannerImage: String = ""

    @SerializedName("flagImageUrl")
    @Expose
    var flagImageUrl: String = ""

    @SerializedName("googleplusId")
    @Expose
    var googleplusId: String = ""

    @SerializedName("profileImage")
    @Expose
    var profileImage: String = ""

    @SerializedName("returnPolicy")
    @Expose
    var returnPolicy: String = "";

    @SerializedName("contactNumber")
    @Expose
    var contactNumber: String = "";

    @SerializedName("paymentDetails")
    @Expose
    var paymentDetails: String = "";

    @SerializedName("shippingPolicy")
    @Expose
    var shippingPolicy: String = "";

    @SerializedName("companyLocality")
    @Expose
    var companyLocality: String = "";

    /**
     * Defaults to white, "#FFFFFF", when the response has no backgroundColor key.
     */
    @SerializedName("backgroundColor")
    @Expose
    var backgroundColor: String = "#FFFFFF"

    @SerializedName("metaDescription")
    @Expose
    var metaDescription: String = ""

    @SerializedName("companyDescription")
    @Expose
    var companyDescription: String = ""
}
