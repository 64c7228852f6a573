/*
 * Pairs a totalCount number with a customerList of CustomerInfo entries; an absent key leaves 0 or
 * an empty list instead of null.
 */
package app.model2

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerListResponse : ApiResponse() {

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0

    @Expose
    @SerializedName("customerList")
    var customerList: ArrayList<CustomerInfo> = ArrayList()
}
