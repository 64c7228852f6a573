/*
 * Pairs an address value with its id, both starting as empty strings.
 */
package app.checkout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressEntry {

    @Expose
    @SerializedName("value")
    var addressValue: String = ""

    @Expose
    @SerializedName("id")
    var addressId: String = ""
}
