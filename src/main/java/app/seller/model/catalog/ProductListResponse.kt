/*
 * Models one product listing: the total count, products, sorting choices, filter groups, banner
 * image, dominant colour and criteria strings, on top of the inherited status fields.
 */
package app.seller.model.catalog

import app.seller.model.ApiResponse
import app.product.config.CatalogProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductListResponse : ApiResponse() {

    @SerializedName("totalCount")
    @Expose
    @JvmField
    var totalCount = 0

    @SerializedName("productList")
    @Expose
    @JvmField
    val productList = ArrayList<CatalogProduct>()

    @SerializedName("sortingData")
    @Expose
    @JvmField
    val sortingData = ArrayList<SortingOption>()

    @SerializedName("layeredData")
    @Expose
    @JvmField
    val layeredData = ArrayList<LayeredNavigation>()

    @SerializedName("bannerImage")
    @Expose
    @JvmField
    var bannerImage = ""

    @SerializedName("dominantColor")
    @Expose
    @JvmField
    var dominantColor = ""

    @SerializedName("criteriaData")
    @Expose
    @JvmField
    var criteriaData = ArrayList<String>()

}
