package app.store.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The home page of the current store: featured categories, banners, offers and carousels.
 */
class CartState : ApiResponse() {

    @SerializedName("featuredCategories")
    @Expose
    @JvmField
    var lines = ArrayList<CartLine>()

    @SerializedName("bannerImages")
    @Expose
    @JvmField
    var banners = ArrayList<CartFee>()

    @SerializedName("offers")
    @Expose
    @JvmField
    var fees = ArrayList<CartFee>()

    @SerializedName("carousel")
    @Expose
    @JvmField
    var promos = ArrayList<CartPromo>()
}
