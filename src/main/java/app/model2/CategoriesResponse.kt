/*
 * Carries the categories array of a response as Category objects; the field stays null when that
 * key is missing.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoriesResponse : ApiResponse() {

    @Expose
    @SerializedName("categories")
    var categories: List<Category>? = null
}
