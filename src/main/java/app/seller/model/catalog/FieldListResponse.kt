/*
 * Adds a fieldList of FieldItem entries to the inherited status fields, empty until Gson fills it.
 */
package app.seller.model.catalog

import app.seller.model.ApiResponse
import app.seller.model.form.FieldItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FieldListResponse : ApiResponse() {

    @SerializedName("fieldList")
    @Expose
    var fieldList = ArrayList<FieldItem>()

}
