package app.checkout

import android.content.Context
import android.content.SharedPreferences
import app.checkout.model.CustomerAddress
import com.google.gson.Gson

/**
 * The stored settings the account screens write: preference editors and the customer's address.
 */
object AlertHelper {

    fun getSharedPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = DeviceUtils.getEditor(context, name)

    fun getPreferencesEditor(context: Context, name: String): SharedPreferences.Editor = DeviceUtils.getEditor(context, name)

    /** Keeps the customer's address (as JSON) apart from the customer's preferences, which a log out clears. */
    fun saveCustomerAddress(context: Context, address: CustomerAddress) {
        DeviceUtils.getEditor(context, "customerAddress").putString("customerAddress", Gson().toJson(address)).apply()
    }
}
