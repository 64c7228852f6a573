/*
 * Adds the sellersData list of SellerInfo entries to the inherited status fields.
 */
package app.seller.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SellersResponse : ApiResponse() {

    @SerializedName("sellersData")
    @Expose
    val sellersData: List<SellerInfo> = ArrayList()

}
