/*
 * Bottom sheet that fetches and shows one quote's information by id. loadQuoteInformation sets
 * quoteEnabled and builds a hash key from the device id, store id and quote id. It stores the key
 * on the host BaseActivity and requests the data with the ETag saved under that key.
 * QuoteInfoSubscriber reports back on the main thread. Success fills the binding and the item
 * list. A failed response shows a dialog whose OK button closes the sheet. A thrown error shows
 * the cached copy when offline or on 304, and a retry dialog otherwise.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.QuoteInformationAdapter
import app.b2b.api.getCustomerQuoteInformationData2
import app.binding.LayoutIds
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.ValidationUtils
import app.checkout.NetworkUtils
import app.quote.RequestSummary
import app.quote.ui.QuoteDetailsLauncher
import app.binding.StringResourceIds
import app.seller.model.ApiResponse
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.QuoteSectionBinding
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class QuoteInformationFragment(): BaseBottomSheetFragment() {

  companion object {
    @JvmStatic
    fun newInstance(quoteId : String) =
        QuoteInformationFragment().apply {
            arguments = Bundle().apply {
                putString("quote_id", quoteId)
            }
        }
  }

  internal lateinit var mContentViewBinding: QuoteSectionBinding

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    loadQuoteInformation()
  }

  internal fun loadQuoteInformation() {

    // Raised for the length of the request; QuoteInfoSubscriber clears it on every result or
    // error.
    mContentViewBinding.quoteEnabled = true

    val quoteId = arguments?.getString("quote_id")

    (context as BaseActivity).mHashIdentifier = ValidationUtils.hash("getCustomerQuoteInformationData${DeviceUtils.AlertHelper.getDeviceId(context!!)}${DeviceUtils.getStoreId(context!!)}$quoteId")


    // The key stored on the activity just above is read again by showLoadError, so the cached copy
    // it finds belongs to the latest request; the ETag sent here lets an unchanged quote come back
    // as 304. The work runs on the io scheduler and results arrive on the main thread.
    getCustomerQuoteInformationData2(context!!, BaseActivity.mDataBaseHandler.getETag((context as BaseActivity).mHashIdentifier), quoteId!!)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(QuoteInfoSubscriber(this, context!!,true))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    dialog!!.setOnShowListener(BottomSheetShowListener)
    mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_quote_information_bottom_sheet,
        container, false)
    mContentViewBinding.handler = QuoteDetailsLauncher(this)
    return mContentViewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun showQuoteInformation(quoteInfo: RequestSummary){
    this.mContentViewBinding.quoteModel = quoteInfo
    this.mContentViewBinding.quoteInformationRv.layoutManager = LinearLayoutManager(context!!)
    // items!! throws if the summary carries no item list.
    this.mContentViewBinding.quoteInformationRv.adapter = QuoteInformationAdapter(this, quoteInfo.items!!)
  }

  internal fun showResponseError(response: Any) {
    // The OK button's CancelClickListener dismisses both this dialog and the whole sheet; no
    // second button is shown.
    DialogHelper.showDialog((activity as BaseActivity?)!!,
        getString(StringResourceIds.error),
        (response as ApiResponse).message,
        false,
        getString(StringResourceIds.ok),
        CancelClickListener(this),
        "",
        null)
  }

  internal fun onQuoteLoaded(quoteData: RequestSummary){
    showQuoteInformation(quoteData)
  }

  internal fun onQuoteLoadError(e: Throwable){
    showLoadError(e)
  }

  private fun showLoadError(response: Throwable) {
    // Cached JSON stored under the key set by the latest loadQuoteInformation call.
    val json = BaseActivity.mDataBaseHandler.getCachedResponse((context as BaseActivity).mHashIdentifier)
    // Offline or 304 Not Modified: show the cached response instead of an error dialog
    if (!NetworkUtils.isNetworkAvailable(context!!) || (response is HttpException && response.code() == 304)){

      // When the cache yields nothing, data is null, the sheet is left as it was and no dialog
      // appears.
      val data: RequestSummary? = BaseActivity.mGson.fromJson(json, RequestSummary::class.java)
      if (data != null) showQuoteInformation(data)

    }else {
      // Online and not 304: "try again" reruns the load through RetryClickListener3, while "close"
      // only shuts the dialog and leaves the sheet open.
      DialogHelper.showDialog(context as BaseActivity?,
        getString(StringResourceIds.oops),
        NetworkUtils.getErrorMessage(context!!, response),
        false, getString(StringResourceIds.try_again), RetryClickListener3(this),
        getString(StringResourceIds.close), DismissClickListener5)
    }

  }
}
