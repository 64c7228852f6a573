/*
 * Opens profile-editing bottom sheets for an account-settings screen, each built from one part of
 * a SupplierProfile. Every method follows the same steps: create the sheet from its part, set the
 * activity as its listener, and show it through the activity's support fragment manager. Two of
 * them first copy the profile's countryData into the part being edited. Method names do not pick
 * the sheet; each opens the sheet its body builds.
 */
package app.quote.ui

import app.supplier.SupplierProfile
import app.supplier.ui.CategoriesBottomSheet
import app.supplier.ui.CompanyInfoBottomSheet
import app.supplier.ui.CompanyOverviewFragment
import app.supplier.ui.SupplierInfoBottomSheet
import app.supplier.ui.UrlSettingsFragment
import com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity

class AccountFragmentOpener(val activity: AccountSettingActivity) {
    fun showAccountInfoFragment(supplierProfile: SupplierProfile) {
        val bottomSheetFragment = CategoriesBottomSheet.newInstance(supplierProfile.categories)
        bottomSheetFragment.listener = activity
        bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
    }

    fun showNotificationFragment(supplierProfile: SupplierProfile) {
        // The part is changed in place, so the sheet gets the same object with countryData filled
        // in. A null companyInfo is passed on as null, without the copy.
        if (supplierProfile.companyInfo != null) {
            supplierProfile.companyInfo!!.countryData = supplierProfile.countryData
        }
        val bottomSheetFragment = CompanyInfoBottomSheet.newInstance(supplierProfile.companyInfo)
        bottomSheetFragment.listener = activity
        bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
    }

    fun showSecurityFragment(supplierProfile: SupplierProfile) {
        val bottomSheetFragment = CompanyOverviewFragment.newInstance(supplierProfile.companyOverview)
        bottomSheetFragment.listener = activity
        bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
    }

    fun showPrivacyFragment(supplierProfile: SupplierProfile) {
        // Same in-place copy as for companyInfo, here for supplierInformation.
        if (supplierProfile.supplierInformation != null) {
            supplierProfile.supplierInformation!!.countryData = supplierProfile.countryData
        }
        val bottomSheetFragment = SupplierInfoBottomSheet.newInstance(supplierProfile.supplierInformation)
        bottomSheetFragment.listener = activity
        bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
    }

    fun showDeleteAccountFragment(supplierProfile: SupplierProfile) {
        val bottomSheetFragment = UrlSettingsFragment.newInstance(supplierProfile.urlSettings)
        bottomSheetFragment.listener = activity
        bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
    }
}
