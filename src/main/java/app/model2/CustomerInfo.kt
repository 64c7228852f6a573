/*
 * Details of one customer as Gson reads them from keys with the same names. Every value, base
 * total and order count included, is held as a nullable String. Callers therefore parse numbers
 * themselves and must allow for null.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerInfo  {

    @Expose
    @SerializedName("customerName")
    var customerName: String? = null

    @Expose
    @SerializedName("customerEmail")
    var customerEmail: String? = null

    @Expose
    @SerializedName("customerAddress")
    var customerAddress: String? = null

    @Expose
    @SerializedName("customerGender")
    var customerGender: String? = null

    @Expose
    @SerializedName("customerTelephone")
    var customerTelephone: String? = null

    @Expose
    @SerializedName("customerBaseTotal")
    var customerBaseTotal: String? = null

    @Expose
    @SerializedName("customerOrderCount")
    var customerOrderCount: String? = null

    constructor()
}
