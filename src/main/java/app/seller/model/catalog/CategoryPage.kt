/*
 * Models a category page: its id and name, two CatalogProduct lists, and lists read from the
 * bannerImage and categories keys, typed as CartFee and AddressEntry, on top of the inherited
 * status fields.
 */
package app.seller.model.catalog

import app.seller.model.ApiResponse
import app.product.config.CatalogProduct
import app.store.model.AddressEntry
import app.store.model.CartFee
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryPage : ApiResponse() {

    @SerializedName("id")
    @Expose
    var id = ""

    @SerializedName("name")
    @Expose
    var name = ""

    @SerializedName("productList")
    @Expose
    val productList = ArrayList<CatalogProduct>()

    @SerializedName("hotSeller")
    @Expose
    val hotSeller = ArrayList<CatalogProduct>()

    @SerializedName("bannerImage")
    @Expose
    val bannerImage = ArrayList<CartFee>()

    @SerializedName("categories")
    @Expose
    val categories = ArrayList<AddressEntry>()

}
