/*
 * Gson-mapped product list page: totalCount, filter options typed Any (so Gson builds plain maps,
 * lists and values), and ProductSummary items from "productCollectionData".
 */
package app.model.order

import app.seller.model.ApiModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductListResponse : ApiModel() {

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int = 0

    @SerializedName("filterOption")
    @Expose
    var filterOptions: ArrayList<Any> = ArrayList()


    @SerializedName("productCollectionData")
    @Expose
    var productItems: ArrayList<ProductSummary> = ArrayList()

}
