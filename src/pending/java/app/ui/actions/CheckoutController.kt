/*
 * Runs the payment step of the checkout fragment. validateAndProceed checks the billing address,
 * the payment method and, when required, the GDPR terms, stopping at the first failure with a
 * toast and a highlighted view. It then saves the order through ApiClient.saveOrder. The
 * "mppayumoney" method reports to a PaymentSubscriber; every other method goes through
 * submitPayment. showPaymentResult and showError present the outcome as dialogs with a retry
 * button.
 */
package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import app.databinding.AnimationResources
import app.databinding.StringResourceIds
import app.ui.CheckoutAddressFragment
import app.mobile.shop.fragments.CheckoutFragment
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.checkout.ValidationUtils
import app.mobile.shop.models.checkout.SaveOrderResponse
import network.logging.ApiClient
import com.lorvilia.mobikul.activities.AddEditAddressActivity
import com.lorvilia.mobikul.activities.CheckoutActivity

class CheckoutController(val mFragmentContext: CheckoutFragment) {

    var paymentResult: SaveOrderResponse = SaveOrderResponse()

    fun showPaymentResult(saveOrderResponse: SaveOrderResponse) {
        // An errorCode of 0 gets a dialog with only an OK button that dismisses it. Any other code
        // offers try again, which calls submitPayment(null, null), plus a dismiss button.
        if (saveOrderResponse.errorCode == 0) {
            DialogHelper.showDialog(mFragmentContext.context as CheckoutActivity, mFragmentContext.getString(StringResourceIds.error), saveOrderResponse.message, false,
                    mFragmentContext.getString(StringResourceIds.ok), DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            })
            return
        }
        DialogHelper.showDialog(mFragmentContext.context as CheckoutActivity, mFragmentContext.getString(StringResourceIds.error), saveOrderResponse.message, false,
                mFragmentContext.getString(StringResourceIds.try_again), DialogInterface.OnClickListener { _, _ ->
            submitPayment(null, null)
        }, mFragmentContext.getString(StringResourceIds.dismiss), SaveOrderDismissListener)
    }

    fun openAddressFragment() {
        // This throws if the fragment is detached from its activity. It also throws if no
        // checkoutAddressData is bound.
        val beginTransaction = mFragmentContext.activity!!.supportFragmentManager.a()
        beginTransaction.a(AnimationResources.enter_from_right, AnimationResources.exit_to_left,
                AnimationResources.enter_from_left, AnimationResources.exit_to_right)

        beginTransaction.a(android.R.id.content, CheckoutAddressFragment.newInstance(mFragmentContext.mContentViewBinding.checkoutAddressData!!));
        beginTransaction.a(CheckoutAddressFragment::class.java.simpleName);
        beginTransaction.a()
    }

    fun validateAndProceed() {
        // Unless billing matches shipping, a billing address id of "0" counts as none chosen. The
        // method then stops before sending any request.
        if (!mFragmentContext.mContentViewBinding.checkoutAddressData!!.sameAsShipping && mFragmentContext.mContentViewBinding.checkoutAddressData!!.billingAddress.id == "0") {
            ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.getString(StringResourceIds.payment_address_select_error))
            ValidationUtils.highlightView(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.addEditAddBtn)
            mFragmentContext.mContentViewBinding.mainScroller.b(0, 0)
            return
        }

        if (i.f.h_2.b(mFragmentContext.mContentViewBinding.paymentMethodData!!.selectedPaymentMethod)) {
            ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.getString(StringResourceIds.payment_method_select_error))
            ValidationUtils.highlightView(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.paymentMethodRg)
            // scroll position of the payment method group, a little above it
            val x = mFragmentContext.mContentViewBinding.mainScroller.top + mFragmentContext.mContentViewBinding.paymentMethodRg.top - 100
            // x adds the two top offsets and subtracts 100; tops of 0 and 800 give 700.
            mFragmentContext.mContentViewBinding.mainScroller.b(0, x)
        } else {
            // Here a null flag counts as off, and null terms count as not accepted. So the block
            // runs only when GDPR is enabled, shown at checkout, and not accepted.
            if (mFragmentContext.mContentViewBinding.paymentMethodData?.gdprEnabled == true &&
                    mFragmentContext.mContentViewBinding.paymentMethodData?.showGdprOnCheckout == true &&
                    mFragmentContext.mContentViewBinding.paymentMethodData?.termsAccepted != true) {

                ValidationUtils.highlightView(mFragmentContext.context!!, mFragmentContext.mContentViewBinding.gdprTermsCheck)
                mFragmentContext.mContentViewBinding.gdprTermsCheck.error = mFragmentContext.getString(StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further)
                ToastHelper.showToast(mFragmentContext.context!!, mFragmentContext.getString(StringResourceIds.please_agree_to_terms_and_conditions_to_continue_further), Toast.LENGTH_LONG)
                mFragmentContext.mContentViewBinding.gdprTermsCheck.requestFocus()
                return
            } else if (mFragmentContext.mContentViewBinding.paymentMethodData!!.selectedPaymentMethod == "mppayumoney") {
                (mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(true)
                // The order is saved with payment status "1" and no payment response. The request
                // runs on an io thread, and the result is delivered on the main thread.
                ApiClient.saveOrder(mFragmentContext.context as CheckoutActivity, mFragmentContext.mContentViewBinding.paymentMethodData!!.selectedPaymentMethod, "1", null, mFragmentContext.mContentViewBinding.checkoutAddressData!!.getAddressRequestData())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(PaymentSubscriber(this, mFragmentContext.context as CheckoutActivity, true))
            } else {
                submitPayment(null, null)
            }
        }
    }

    fun openAddAddress() {
        val intent = Intent(mFragmentContext.context, AddEditAddressActivity::class.java)
        intent.putExtra("addressData", mFragmentContext.mContentViewBinding.checkoutAddressData!!.addressData)
        // The fragment starts this with request code 1008, so the result returns to the fragment.
        mFragmentContext.startActivityForResult(intent, 1008)
    }

    /**
     * Both arguments pass straight to saveOrder, and the retry path passes null for each. The
     * loading flag is set before the request, and the result goes to an
     * ErrorRetryHandlerSubscriber holding this controller.
     */
    fun submitPayment(paymentStatus: String?, paymentResponse: String?) {
        (mFragmentContext.context as CheckoutActivity).mContentViewBinding.setLoading(true)
        ApiClient.saveOrder(mFragmentContext.context as CheckoutActivity, mFragmentContext.mContentViewBinding.paymentMethodData!!.selectedPaymentMethod, paymentStatus, paymentResponse, mFragmentContext.mContentViewBinding.checkoutAddressData!!.getAddressRequestData())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(ErrorRetryHandlerSubscriber(this, mFragmentContext.context as CheckoutActivity, true))
    }

    fun showError(e: Throwable) {
        // The dialog message comes from NetworkUtils.getErrorMessage for the throwable. Try again
        // is handled by an ErrorRetryHandler holding this controller.
        DialogHelper.showDialog(mFragmentContext.context as CheckoutActivity, mFragmentContext.getString(StringResourceIds.error), NetworkUtils.getErrorMessage(mFragmentContext.context as CheckoutActivity, e), false,
                mFragmentContext.getString(StringResourceIds.try_again), ErrorRetryHandler(this), mFragmentContext.getString(StringResourceIds.dismiss), RequestErrorDismissListener)
    }
}
