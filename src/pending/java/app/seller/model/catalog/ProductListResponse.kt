package app.seller.model.catalog

import app.seller.model.ApiResponse
import app.product.config.CatalogProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductListResponse : ApiResponse() {

    @SerializedName("totalCount")
    @Expose
    var totalCount = 0

    /**
     * These lists start empty and are replaced only by Gson when their key is present.
     */
    @SerializedName("productList")
    @Expose
    val productList = ArrayList<CatalogProduct>()

    @SerializedName("sortingData")
    @Expose
    val sortingData = ArrayList<SortingOption>()

    @SerializedName("layeredData")
    @Expose
    val layeredData = ArrayList<LayeredNavigation>()

    @SerializedName("bannerImage")
    @Expose
    var bannerImage = ""

    @SerializedName("dominantColor")
    @Expose
    var dominantColor = ""

    /**
     * Remains an empty list when criteriaData is absent.
     */
    @SerializedName("criteriaData")
    @Expose
    var criteriaData = ArrayList<String>()

}
