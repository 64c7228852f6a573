/*
 * When sign-up succeeds, stores the customer's session and profile details in the
 * customerPreference preferences, then records the seller and pending-seller flags through
 * CustomerPrefs.
 */
package app.seller.ui

import app.checkout.DeviceUtils
import app.checkout.model.CustomerProfile
import app.ui.FormFragment
import app.ui.actions.SignUpPresenter
import app.util.CustomerPrefs

class CustomerSignUpCallback(fragmentContext : FormFragment) : SignUpPresenter(fragmentContext) {
    override fun onSignUpSuccess(customerDetail: CustomerProfile) {
        val preferenceEditor = DeviceUtils.AlertHelper.getPreferencesEditor(fragment.context!!, "customerPreference")
        preferenceEditor.putBoolean("loggedIn", true)
        // quoteId is always written as 0 and is not taken from the profile.
        preferenceEditor.putInt("quoteId", 0)
        preferenceEditor.putInt("cartCount", customerDetail.cartCount)
        preferenceEditor.putString("customerToken", customerDetail.customerToken)

        preferenceEditor.putString("customerName", customerDetail.customerName)
        preferenceEditor.putString("customerEmail", customerDetail.customerEmail)

        preferenceEditor.putString("customerImageUrl", customerDetail.profileImage)
        preferenceEditor.putString(
            "customerImageDominantColor",
            customerDetail.profileDominantColor
        )
        preferenceEditor.putString("customerBannerUrl", customerDetail.bannerImage)
        preferenceEditor.putString(
            "customerBannerDominantColor",
            customerDetail.bannerDominantColor
        )
        // apply() updates the values in memory at once and writes them to disk in the background,
        // without reporting a result.
        preferenceEditor.apply()
        // The seller flags are set only after the apply, and any exception here is only printed,
        // so the preferences saved above stay in place.
        try {
            CustomerPrefs.setSeller(fragment.context!!,customerDetail.isSeller)
            CustomerPrefs.setPendingSeller(fragment.context!!,customerDetail.isPending)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
