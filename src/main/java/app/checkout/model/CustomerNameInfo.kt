/*
 * Gson response holding only a customer name, which an explicit JSON null leaves null.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerNameInfo : ApiResponse() {


    @Expose
    @SerializedName(value = "customerName")
    var customerName: String? = ""

}
