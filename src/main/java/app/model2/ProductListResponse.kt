/*
 * Response body whose productList key holds the products; when the key is missing the list stays
 * empty rather than null.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductListResponse : ApiResponse() {
    @Expose
    @SerializedName("productList")
    var productList: List<Product> = ArrayList()
}
