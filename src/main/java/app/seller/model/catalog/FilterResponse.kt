/*
 * Returns filtered products together with attribute lists, each AttributeValue pairing an
 * attribute name with its string values, on top of the inherited status fields.
 */
package app.seller.model.catalog

import app.seller.model.ApiResponse
import app.product.config.CatalogProduct
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterResponse : ApiResponse() {

    @SerializedName("productList")
    @Expose
    var productList = ArrayList<CatalogProduct>()

    @SerializedName("attributeValueList")
    @Expose
    var attributeValueList = ArrayList<AttributeValue>()

}
