/*
 * Saves a successful sign-in by overriding LoginPresenter's updateSharedPreferences. The session
 * and profile fields of the response go into the "customerPreference" store in one edit, and the
 * role flags and API key then go through CustomerPrefs.
 */
package app.seller.ui

import app.checkout.DeviceUtils.AlertHelper
import app.checkout.model.SupplierSignInResponse
import app.ui.LoginFragment
import app.ui.actions.LoginPresenter
import app.util.CustomerPrefs

class LoginSuccessHandler(loginFragment: LoginFragment) : LoginPresenter(loginFragment) {

    override fun updateSharedPreferences(loginResponseModel: SupplierSignInResponse) {
        // The fragment must still be attached, since context!! throws if it has no context.
        val editor = AlertHelper.getSharedPreferencesEditor(mFragmentContext.context!!, "customerPreference")

        editor.putBoolean("loggedIn", true)
        // quoteId is reset to 0 on each login rather than taken from the response.
        editor.putInt("quoteId", 0)
        editor.putInt("cartCount", loginResponseModel.cartCount)
        editor.putString("customerToken", loginResponseModel.customerToken)
        editor.putString("customerId", loginResponseModel.customerId)
        editor.putString("customerName", loginResponseModel.customerName)
        editor.putString("customerEmail", loginResponseModel.customerEmail)
        editor.putString("customerImageUrl", loginResponseModel.customerImageUrl)
        editor.putString(
                        "customerImageDominantColor",
                loginResponseModel.customerImageDominantColor)
        editor.putString("customerBannerUrl", loginResponseModel.customerBannerUrl)
        editor.putString(
                        "customerBannerDominantColor",
                loginResponseModel.customerBannerDominantColor)
        // apply() makes the values readable from these preferences at once but writes them to disk
        // in the background.
        editor.apply()
        // Role flags and the API key are saved after the profile; a failure here is only printed,
        // so the fields written above stay saved.
        try {
            CustomerPrefs.setSeller(mFragmentContext.context!!, loginResponseModel.isSeller)
            CustomerPrefs.setSupplier(mFragmentContext.context!!, loginResponseModel.isSupplier)
            CustomerPrefs.setPendingSeller(mFragmentContext.context!!, loginResponseModel.isPendingSeller)
            CustomerPrefs.setAdmin(mFragmentContext.context!!, loginResponseModel.isAdmin)
            CustomerPrefs.setApiKey(mFragmentContext.context!!, loginResponseModel.apiKey)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
