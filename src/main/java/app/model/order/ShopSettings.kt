/*
 * Gson model of a shop's editable settings: social ids with on/off flags, shop text, policies,
 * images, contact and bank fields, and a country list. Every property is a @JvmField, so Java code
 * reads and writes the public fields directly, with no getters or setters. The class has a
 * no-argument constructor, so Gson starts from these defaults and overwrites only the keys present
 * in the response.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShopSettings : ApiResponse() {

    /**
     * Each of the seven boolean flags pairs with a matching *Id string below, but the two are
     * stored separately, and nothing here ties a flag to whether its id is empty.
     */
    @SerializedName("isYoutubeActive")
    @Expose
    @JvmField var isYoutubeActive: Boolean = false

    @SerializedName("isTwitterActive")
    @Expose
    @JvmField var isTwitterActive: Boolean = false

    @SerializedName("isFacebookActive")
    @Expose
    @JvmField var isFacebookActive: Boolean = false

    @SerializedName("isInstagramActive")
    @Expose
    @JvmField var isInstagramActive: Boolean = false

    @SerializedName("isPinterestActive")
    @Expose
    @JvmField var isPinterestActive: Boolean = false

    @SerializedName("isVimeoActive")
    @Expose
    @JvmField var isVimeoActive: Boolean = false

    /**
     * The key is all lower-case after "is", so the property can be renamed safely but the key must
     * stay exactly as written.
     */
    @SerializedName("isgoogleplusActive")
    @Expose
    @JvmField var isgoogleplusActive: Boolean = false

    @SerializedName("taxvat")
    @Expose
    @JvmField var taxvat: String = ""

    @SerializedName("vimeoId")
    @Expose
    @JvmField var vimeoId: String = ""

    @SerializedName("country")
    @Expose
    @JvmField var country: String = ""

    @SerializedName("twitterId")
    @Expose
    @JvmField var twitterId: String = ""

    @SerializedName("youtubeId")
    @Expose
    @JvmField var youtubeId: String = ""

    @SerializedName("shopTitle")
    @Expose
    @JvmField var shopTitle: String = ""

    @SerializedName("facebookId")
    @Expose
    @JvmField var facebookId: String = ""

    @SerializedName("instagramId")
    @Expose
    @JvmField var instagramId: String = ""

    /**
     * The list is separate from the country string, and nothing here checks that country matches
     * an entry in it.
     */
    @SerializedName("countryList")
    @Expose
    @JvmField var countryList: ArrayList<LabelOption> = ArrayList()

    @SerializedName("pinterestId")
    @Expose
    @JvmField var pinterestId: String = ""

    @SerializedName("metaKeyword")
    @Expose
    @JvmField var metaKeyword: String = ""

    @SerializedName("bannerImage")
    @Expose
    @JvmField var bannerImage: String = ""

    @SerializedName("flagImageUrl")
    @Expose
    @JvmField var flagImageUrl: String = ""

    @SerializedName("googleplusId")
    @Expose
    @JvmField var googleplusId: String = ""

    @SerializedName("profileImage")
    @Expose
    @JvmField var profileImage: String = ""

    @SerializedName("returnPolicy")
    @Expose
    @JvmField var returnPolicy: String = "";

    @SerializedName("contactNumber")
    @Expose
    @JvmField var contactNumber: String = "";

    @SerializedName("paymentDetails")
    @Expose
    @JvmField var paymentDetails: String = "";

    /** The bank the shop is paid into: its name, branch and account number (the profile's payment information). */
    @SerializedName("bankName")
    @Expose
    @JvmField var bankName: String = ""

    @SerializedName("bankBranch")
    @Expose
    @JvmField var bankBranch: String = ""

    @SerializedName("accountNo")
    @Expose
    @JvmField var accountNo: String = ""

    @SerializedName("shippingPolicy")
    @Expose
    @JvmField var shippingPolicy: String = "";

    @SerializedName("companyLocality")
    @Expose
    @JvmField var companyLocality: String = "";

    /**
     * Unlike the other strings, this one starts non-empty, so a response without backgroundColor
     * still leaves a colour string in place; a key that is present replaces it.
     */
    @SerializedName("backgroundColor")
    @Expose
    @JvmField var backgroundColor: String = "#FFFFFF"

    @SerializedName("metaDescription")
    @Expose
    @JvmField var metaDescription: String = ""

    @SerializedName("companyDescription")
    @Expose
    @JvmField var companyDescription: String = ""
}
