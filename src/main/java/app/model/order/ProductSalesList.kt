/*
 * Gson response for a page of product sales. productList stays null when the JSON lacks it, so
 * readers must null-check it.
 */
package app.model.order

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductSalesList : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount = 0

    @Expose
    @SerializedName("productList")
    var productList: ArrayList<ProductSales>? = null

}
