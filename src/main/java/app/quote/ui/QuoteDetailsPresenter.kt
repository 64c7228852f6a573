/*
 * Drives supplier verification for a VerifiedSupplierFragment and shows its error dialogs;
 * SendSuccessSubscriber handles the request's reply and is handed this presenter.
 */
package app.quote.ui

import app.b2b.api.sendSupplierVerification2
import app.binding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.binding.StringResourceIds as CommonStringResourceIds
import app.seller.model.ApiResponse
import app.supplier.ui.VerifiedSupplierFragment
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuoteDetailsPresenter(val fragment: VerifiedSupplierFragment){

	fun loadQuoteDetails(){
		// The binding is marked verified before the request is sent, not after it succeeds.
		fragment.mContentViewBinding.setVerified(true)
		sendSupplierVerification2(fragment.context!!)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeOn(Schedulers.io())
			.subscribe(SendSuccessSubscriber(this,fragment.context!!,false))
	}

	/**
	 * The argument must be an ApiResponse or the cast throws; its message is shown, and the only
	 * button, OK, dismisses the dialog and finishes the host activity.
	 */
	fun showResponseError(response: Any){
		DialogHelper.showDialog(
			fragment.activity as BaseActivity,
			fragment.getString(StringResourceIds.error),
			(response as ApiResponse).message,
			false,
			fragment.getString(StringResourceIds.ok),
			FinishOnClickListener(this),
			"",null)
	}

	/**
	 * Network failures offer a retry wired to ResendListener and a close button that only
	 * dismisses.
	 */
	fun showErrorDialog(e1: Throwable){
		DialogHelper.showDialog(
			fragment.activity as BaseActivity,
			fragment.getString(StringResourceIds.oops),
			NetworkUtils.getErrorMessage(fragment.context!!, e1),
			false,
			fragment.getString(StringResourceIds.try_again),
			ResendListener(this),
			fragment.getString(CommonStringResourceIds.close),
			DismissNoOpListener)}

}
