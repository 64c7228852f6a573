/*
 * Page that loads and shows a supplier's verification data. loadVerifiedSupplier sets the verified
 * flag and calls getVerificationData2. It hands the result to VerificationObserver on the main
 * thread. A loaded profile is bound together with a QuoteDetailsPresenter handler. A failed
 * response shows an OK dialog backed by FinishClickListener. A thrown error shows a dialog whose
 * retry button uses ConfirmClickListener and whose close button uses DismissClickListener4.
 * reloadData repeats the whole load.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.b2b.api.getVerificationData2
import app.binding.LayoutIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.model.customer.CustomerProfile
import app.quote.ui.QuoteDetailsPresenter
import app.binding.StringResourceIds
import app.quote.ui.DismissClickListener4
import app.seller.model.ApiResponse
import app.ui.BaseFragment2
import app.ui.binding3.BaseEmailVerificationBinding
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VerifiedSupplierFragment : BaseFragment2() {

  internal lateinit var mContentViewBinding: BaseEmailVerificationBinding

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    loadVerifiedSupplier()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_verified_supplier,
        container, false)
    return mContentViewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun releaseResources() {}

  private fun loadVerifiedSupplier() {
    // Set true before every request; nothing in this class sets it false.
    this.mContentViewBinding.verified = true
    val context = context!!
    // The request runs on the io scheduler and its result is delivered on the main thread.
    getVerificationData2(context)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(VerificationObserver(this, context, false))
  }


  internal fun reloadData() {
    // Repeats the full load, including resetting verified to true.
    loadVerifiedSupplier()
  }

  internal fun showResponseError(response: Any) {
    DialogHelper.showDialog(activity as BaseActivity,
        getString(StringResourceIds.error),
        (response as ApiResponse).message,
        false,
        getString(StringResourceIds.ok),
        FinishClickListener(this),
        "",
        null)
  }

  fun onSupplierLoaded(supplier: CustomerProfile){
    this.mContentViewBinding.supplier = supplier
    // The handler is attached only once a profile arrives, so the layout has no handler before the
    // first successful load.
    this.mContentViewBinding.handler = QuoteDetailsPresenter(this)
  }

  /** An unverified supplier: the same card, showing the status and the resend link. */
  fun showVerificationStatus(supplier: CustomerProfile) = onSupplierLoaded(supplier)

  /**
   * Thrown errors always lead to the retry-or-close dialog; there is no cached fallback here,
   * unlike QuoteInformationFragment.
   */
  fun onSupplierError(e : Throwable){
    showThrowableError(e)
  }

  private fun showThrowableError(response: Throwable) {
    DialogHelper.showDialog(activity as BaseActivity,
        getString(StringResourceIds.oops),
        NetworkUtils.getErrorMessage(context!!, response),
        false, getString(StringResourceIds.try_again), ConfirmClickListener(this),
        getString(StringResourceIds.close), DismissClickListener4)
  }
}
