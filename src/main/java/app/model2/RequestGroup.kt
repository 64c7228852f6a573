/*
 * Gson-mapped group with an id, a creation time and its ProductRequest list; products stays an
 * empty list when the key is missing.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestGroup {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = null

    @Expose
    @SerializedName("products")
    var products: List<ProductRequest> = ArrayList()
}
