/*
 * Holds an address-book response: a count, one billing entry, one shipping entry and a list of
 * further entries, each a value and id pair that starts as empty strings rather than null.
 */
package app.checkout.model

import app.seller.model.ApiResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressBook : ApiResponse() {

    @Expose
    @SerializedName("addressCount")
    var addressCount: Int = 0

    @Expose
    @SerializedName("billingAddress")
    var billingAddress: AddressEntry = AddressEntry()

    @Expose
    @SerializedName("shippingAddress")
    var shippingAddress: AddressEntry = AddressEntry()

    @Expose
    @SerializedName("additionalAddress")
    var additionalAddresses: ArrayList<AddressEntry> = ArrayList()
}
