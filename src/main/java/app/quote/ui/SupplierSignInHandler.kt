/*
 * Handles the supplier sign-in sheet's buttons and the result of a sign-in request. A success is
 * written to the shared customer preferences; a failure opens a dialog that can send the same
 * request again. The retry subscribes a LoginSubscriber built around this handler, so the repeated
 * request's answer comes back to handleResponse or handleError here. Every method needs the sheet
 * to be attached, since each one calls requireContext or the sheet's fragment manager.
 */
package app.quote.ui

import androidx.appcompat.app.AlertDialog
import app.checkout.DeviceUtils.AlertHelper
import app.checkout.NetworkUtils
import app.checkout.model.SupplierSignInResponse
import app.databinding.StringResourceIds
import app.model2.FilterState
import app.supplier.ui.SupplierSignInSheetFragment
import app.ui.ForgotPasswordDialogFragment
import app.util.CustomerPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The supplier sign-in sheet's actions: close, forgot password, and what a sign-in's answer does.
 */
class SupplierSignInHandler(val mFragmentContext: SupplierSignInSheetFragment) {

    /** The sheet, as the subscriber names it. */
    val fragment: SupplierSignInSheetFragment get() = mFragmentContext

    fun onClickBackButton() {
        mFragmentContext.dismissInternal(false)
    }

    /** Asks for the address to which the reset link is mailed. */
    fun onClickForgotPassword(email: String) {
        // The dialog is shown on the sheet's parent fragment manager and tagged with its class
        // name.
        ForgotPasswordDialogFragment().show(mFragmentContext.parentFragmentManager, ForgotPasswordDialogFragment::class.java.name)
    }

    /** Stores the signed-in supplier as the customer's preferences. */
    fun handleResponse(response: SupplierSignInResponse) {
        val context = mFragmentContext.requireContext()
        // All keys go through one editor and are applied asynchronously; quoteId is set to 0
        // rather than taken from the response.
        AlertHelper.getSharedPreferencesEditor(context, "customerPreference")
            .putBoolean("loggedIn", true)
            .putInt("quoteId", 0)
            .putInt("cartCount", response.cartCount)
            .putString("customerToken", response.customerToken)
            .putString("customerId", response.customerId)
            .putString("customerName", response.customerName)
            .putString("customerEmail", response.customerEmail)
            .putString("customerImageUrl", response.customerImageUrl)
            .putString("customerBannerUrl", response.customerBannerUrl)
            .apply()
        // The seller and supplier role flags are stored through CustomerPrefs after the editor's
        // batch.
        CustomerPrefs.setSeller(context, response.isSeller)
        CustomerPrefs.setSupplier(context, response.isSupplier)
    }

    /** Offers to try the sign-in again. */
    fun handleError(e: Throwable, request: FilterState) {
        AlertDialog.Builder(mFragmentContext.requireContext())
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(mFragmentContext.requireContext(), e))
            .setPositiveButton(StringResourceIds.try_again) { _, _ ->
                mFragmentContext.mContentViewBinding.setLoading(true)
                // Reuses the same request object, so the retry sends exactly what failed; the work
                // runs on the io scheduler and the result arrives on the main thread.
                app.b2b.api.supplierSignIn(mFragmentContext.requireContext(), request)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(LoginSubscriber(this, request, mFragmentContext.requireContext(), true))
            }
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }
}
