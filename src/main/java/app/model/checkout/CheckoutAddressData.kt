/*
 * Collects the checkout's address choices and turns them into the JSON the order request carries.
 * Gson fills addressData and errorCode from the answer, and the screens set the rest.
 * setShippingRequired ties sameAsShipping to whether shipping applies. requestData builds both the
 * shipping and the billing payload from the chosen Address, adding newAddressData when the id is
 * "new". The whole object, including the unannotated fields, is parcelled as JSON.
 */
package app.model.checkout

import android.os.Parcel
import android.os.Parcelable
import app.checkout.model.CustomerAddress
import app.seller.model.ApiResponse
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * The addresses checkout offers (the customer's saved ones), the chosen shipping address and
 * method, the billing address, and an address typed in for this order.
 */
class CheckoutAddressData : ApiResponse(), Parcelable {

    @SerializedName("addressData")
    @Expose
    var addressData = ArrayList<Address>()

    /** Why the shop refused, e.g. "customerNotExist" for a customer it no longer knows. */
    @SerializedName("errorType")
    @Expose
    var errorCode = ""

    /** The shipping address chosen; its type is "0" until one is. */
    var address = Address()

    /** Whether an address of the list was chosen. */
    var selected = false

    var newAddressData = CustomerAddress()

    var hasNewAddress = false

    var billingAddress = Address()

    /** The payment step's switch; the step shows the billing choices when it is off. */
    var sameAsShipping = true
        set(value) {
            field = value
            // notifyChange makes every binding on this object re-read its values, not only the one
            // bound to this switch.
            notifyChange()
        }

    /** A virtual cart ships nothing, so it needs no shipping address. */
    var addressOptional = false

    var shippingMethod = ""

    val items: ArrayList<Address>
        get() = addressData

    fun setShippingRequired(required: Boolean) {
        addressOptional = !required
        // Without shipping there is no shipping address to copy, so billing gets its own choice.
        // Passing true leaves sameAsShipping as it was.
        if (!required) sameAsShipping = false
    }

    fun setCustomerAddress(customerAddress: CustomerAddress?) {
        // A null keeps the previous newAddressData.
        if (customerAddress != null) newAddressData = customerAddress
    }

    /** The shipping address as the order request sends it: a saved address by id, or the new one whole. */
    fun getAddressRequestData(): JSONObject = requestData(address)

    /** The billing address as the order request sends it; the shipping one when they are the same. */
    fun getBillingData(): JSONObject = requestData(if (sameAsShipping) address else billingAddress)

    private fun requestData(chosen: Address): JSONObject {
        val data = JSONObject()
        data.put("addressId", chosen.id)
        data.put("sameAsShipping", if (sameAsShipping) 1 else 0)
        // Only an id of exactly "new" attaches the typed address, which Gson serialises and
        // JSONObject parses again. For example, billing with sameAsShipping off and id "12" gives
        // {"addressId":"12","sameAsShipping":0}.
        if (chosen.id == "new") data.put("newAddress", JSONObject(Gson().toJson(newAddressData)))
        return data
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeAsJson(this, parcel)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = GsonParcelCreator(CheckoutAddressData::class.java)
    }
}
