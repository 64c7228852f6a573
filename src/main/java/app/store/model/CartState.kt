/*
 * Gson model of the home-page reply, extending ApiResponse. Several fields have names other than
 * their JSON keys: featuredCategories fills lines, offers fills fees, carousel fills promos and
 * categories fills addresses.
 */
package app.store.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The home page of the current store: featured categories, banners, offers and carousels.
 */
class CartState : ApiResponse() {

    /**
     * Lists start empty, so a reply without a key still gives an empty list to iterate.
     */
    @SerializedName("featuredCategories")
    @Expose
    @JvmField
    var lines = ArrayList<CartLine>()

    @SerializedName("bannerImages")
    @Expose
    @JvmField
    var banners = ArrayList<CartFee>()

    /**
     * Offers are parsed as CartFee, the same model as the banners.
     */
    @SerializedName("offers")
    @Expose
    @JvmField
    var fees = ArrayList<CartFee>()

    /**
     * Each carousel's nested products and banners are parsed inside it.
     */
    @SerializedName("carousel")
    @Expose
    @JvmField
    var promos = ArrayList<CartPromo>()

    /** The CMS pages the drawer lists. */
    @SerializedName("cmsData")
    @Expose
    @JvmField
    var cmsPages = ArrayList<CmsNavItem>()

    /** The customer's seller account, and whether the marketplace approved it. */
    @SerializedName("sellerAccount")
    @Expose
    @JvmField
    var sellerAccount = false

    /**
     * Both seller flags default to false when the reply omits them.
     */
    @SerializedName("sellerApproval")
    @Expose
    @JvmField
    var sellerApproval = false

    /** The drawer's categories: the shop's top categories. */
    @SerializedName("categories")
    @Expose
    @JvmField
    var addresses = ArrayList<AddressEntry>()

    /** The shop's websites. */
    @SerializedName("websiteData")
    @Expose
    @JvmField
    var websites = ArrayList<OptionPrice>()

    /** The stores of the website, in groups. */
    @SerializedName("storeData")
    @Expose
    @JvmField
    var storesData = ArrayList<StoreData>()

    /** The currencies the store takes. */
    @SerializedName("allowedCurrencies")
    @Expose
    @JvmField
    var currencies = ArrayList<Currency>()
}
