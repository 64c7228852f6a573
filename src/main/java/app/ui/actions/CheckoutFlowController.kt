/*
 * Drives the payment step of checkout for a DuplicatePaymentFragment: validateAndPlaceOrder checks
 * the address, the payment method and the GDPR terms in that order, then sends the order through
 * ApiClient.saveOrder. The request runs on the io scheduler and reports on the main thread to
 * SaveOrderSubscriber or WebPaymentSubscriber, which call back into handleError or
 * handleSaveOrderResponse, or store saveOrderResponse here. All state is read from the fragment's
 * content binding, whose data and checkoutAddressData are dereferenced with !! and so must be
 * non-null. The address methods open the address fragment or the add/edit screen.
 */
package app.ui.actions

import android.content.Intent
import app.checkout.DialogHelper
import app.checkout.DeviceUtils
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.databinding.AnimationResources
import app.databinding.StringResourceIds
import app.model.checkout.SaveOrderResponse
import app.ui.CheckoutAddressFragment
import app.ui.DuplicatePaymentFragment
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.CheckoutActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

class CheckoutFlowController(mFragmentContext: DuplicatePaymentFragment) {
    /**
     * Holds the last successful save-order reply; SaveOrderSubscriber overwrites it before reading
     * payment URLs from it, and until then it is a default-constructed response.
     */
    var saveOrderResponse: SaveOrderResponse=SaveOrderResponse()
    val mFragmentContext = mFragmentContext
    /**
     * Sends the order with the selected payment method and the given options while showing the
     * activity loader, which SaveOrderSubscriber clears. Both options may be null, as in the plain
     * path of validateAndPlaceOrder.
     */
    fun placeOrder(paymentOption: String?, extraOption: String?) {
        val activity = mFragmentContext.context as CheckoutActivity
        activity.mContentViewBinding.setLoading(true)
        val paymentMethod = mFragmentContext.getContentBinding().data!!.selectedPaymentMethod
        // subscribeOn(io) keeps the network call off the main thread, while observeOn(mainThread)
        // delivers the subscriber's UI work on it.
        val observable = ApiClient.saveOrder(activity, paymentMethod, paymentOption, extraOption,
                mFragmentContext.getContentBinding().checkoutAddressData!!.getBillingData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        observable.subscribe(SaveOrderSubscriber(this, activity, true))
    }

    /**
     * Shows a non-cancelable error dialog with a message derived from the throwable; try again
     * goes to ActionDialogListener, which holds this controller, and dismiss goes to
     * HideDialogListener.
     */
    fun handleError(throwable: Throwable) {
        DialogHelper.showDialog(mFragmentContext.context as CheckoutActivity,
                mFragmentContext.getString(StringResourceIds.error),
                NetworkUtils.getErrorMessage(mFragmentContext.context as CheckoutActivity, throwable),
                false,
                mFragmentContext.getString(StringResourceIds.try_again),
                ActionDialogListener(this),
                mFragmentContext.getString(StringResourceIds.dismiss),
                HideDialogListener)
    }
    /**
     * Handles unsuccessful replies. errorCode 0 gets a single OK button with DialogClickListener
     * mode 0; any other code offers try again with mode 1 and a dismiss button that just closes
     * the dialog.
     */
    fun handleSaveOrderResponse(apiResponse: SaveOrderResponse) {
        if (apiResponse.errorCode == 0) {
            DialogHelper.showDialog(mFragmentContext.context as CheckoutActivity,
                    mFragmentContext.getString(StringResourceIds.error), apiResponse.message, false,
                    mFragmentContext.getString(StringResourceIds.ok), DialogClickListener(0, this))
        } else {
            DialogHelper.showDialog(mFragmentContext.context as CheckoutActivity,
                    mFragmentContext.getString(StringResourceIds.error), apiResponse.message, false,
                    mFragmentContext.getString(StringResourceIds.try_again),
                    DialogClickListener(1, this),
                    mFragmentContext.getString(StringResourceIds.dismiss),
                    DismissDialogListener2)
        }

    }

    /**
     * Pushes CheckoutAddressFragment over the whole content view with slide animations; adding it
     * to the back stack lets back pop it with the reverse pair. activity!! throws if the fragment
     * is detached.
     */
    fun showAddressFragment() {
        mFragmentContext.activity!!.let {

            val ft = it.supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(AnimationResources.enter_from_right, AnimationResources.exit_to_left, AnimationResources.enter_from_left, AnimationResources.exit_to_right)

            ft.replace(android.R.id.content, CheckoutAddressFragment.newInstance(mFragmentContext.getContentBinding().checkoutAddressData!!))
            ft.addToBackStack(CheckoutAddressFragment::class.java.simpleName)
            ft.commit()
        }
    }

    /**
     * Opens the add/edit address screen prefilled with newAddressData; the result returns to the
     * fragment's onActivityResult under request code 1008.
     */
    fun openAddEditAddress() {
        val addEditAddressIntent = Intent(mFragmentContext.context, AddEditAddressActivity::class.java)
        addEditAddressIntent.putExtra("addressData", mFragmentContext.getContentBinding().checkoutAddressData!!.newAddressData)
        mFragmentContext.startActivityForResult(addEditAddressIntent, 1008)
    }

    /**
     * Each check stops at the first failure with a toast, hides the keyboard and scrolls to or
     * focuses the offending field; only when all checks pass is the order sent.
     */
    fun validateAndPlaceOrder() {
        //Address Validation
        if (!mFragmentContext.getContentBinding().checkoutAddressData!!.addressOptional && mFragmentContext.getContentBinding().checkoutAddressData!!.billingAddress.id == "0") {
            ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.getString(StringResourceIds.payment_address_select_error))
            DeviceUtils.AlertHelper.hideKeyboard(mFragmentContext.context!!, mFragmentContext.getContentBinding().addEditAddBtn)
            mFragmentContext.getContentBinding().mainScroller.smoothScrollTo(0, 0)
            return
        }

        //Payment Method Validation
        if (mFragmentContext.getContentBinding().data!!.selectedPaymentMethod.isBlank()) {
            ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.getString(StringResourceIds.payment_method_select_error))
            DeviceUtils.AlertHelper.hideKeyboard(mFragmentContext.context!!, mFragmentContext.getContentBinding().paymentMethodRg)
            // Example: with the scroller top at 0 and the radio group top at 640, the scroll goes
            // to 540, leaving 100 px above the group.
            val scrollTo = mFragmentContext.getContentBinding().mainScroller.top + mFragmentContext.getContentBinding().paymentMethodRg.top
            mFragmentContext.getContentBinding().mainScroller.smoothScrollTo(0, scrollTo - 100)
            return
        }

        // Terms must be accepted only when both gdprEnabled and termsRequired are true.
        if (mFragmentContext.getContentBinding().data!= null) {
            if (mFragmentContext.getContentBinding().data!!.gdprEnabled) {
                if (mFragmentContext.getContentBinding().data!!.termsRequired) {
                    if (!mFragmentContext.getContentBinding().data!!.termsAccepted) {
                        DeviceUtils.AlertHelper.hideKeyboard(mFragmentContext.context!!, mFragmentContext.getContentBinding().gdprTermsCheck)
                        mFragmentContext.getContentBinding().gdprTermsCheck.error = (mFragmentContext.getString(StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further))
                        ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.getString(StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further),1)
                        mFragmentContext.getContentBinding().gdprTermsCheck.requestFocus()
                        return
                    }
                }
            }
        }

        // The "mppayumoney" method saves with payment option "1" and hands the reply to
        // WebPaymentSubscriber instead of SaveOrderSubscriber.
        if (mFragmentContext.getContentBinding().data!!.selectedPaymentMethod == "mppayumoney") {
            val activity = mFragmentContext.context as CheckoutActivity
            activity.mContentViewBinding.setLoading(true)
            val paymentMethod = mFragmentContext.getContentBinding().data!!.selectedPaymentMethod
            val observable = ApiClient.saveOrder(activity, paymentMethod, "1", null,
                    mFragmentContext.getContentBinding().checkoutAddressData!!.getBillingData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            observable.subscribe(WebPaymentSubscriber(this, activity, true))
        } else {
            placeOrder(null, null)
        }
    }
}
