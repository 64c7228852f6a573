/*
 * Shows the supplier responses for one quoted item in a list. The arguments set by newInstance
 * pick the source. A status of "new" shows the passed responses directly, and any other status
 * fetches them when the item count is positive. The fetch stores a cache key on the host activity
 * and sends the stored ETag for that key. When the network is down or the answer is HTTP 304,
 * showError rebuilds the list from the JSON cached under that same key.
 */
package app.supplier.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.SupplierResponseAdapter
import app.b2b.api.getSupplierQuoteResponse2
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.checkout.ValidationUtils
import app.model2.QuoteOverview
import app.model2.SupplierQuote
import app.seller.model.ApiResponse
import app.ui.BaseFragment2
import app.ui.binding3.FragmentSupplierResponseBinding
import app.databinding.StringResourceIds as CoreStringResourceIds
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class SupplierResponseFragment : BaseFragment2() {

    lateinit var contentViewBinding: FragmentSupplierResponseBinding
    private var savedViews: HashMap<Int, View>? = null

    companion object {

        @JvmStatic
        fun newInstance(supplierResponses: ArrayList<SupplierQuote>?, itemCount: Int, label: String): SupplierResponseFragment {
            val args = Bundle()
            args.putParcelableArrayList("about_store", supplierResponses)
            args.putInt("item_count", itemCount)
            args.putString("quote_status", label)
            val fragment = SupplierResponseFragment()
            fragment.arguments = args
            return fragment
        }


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val itemCount = arguments?.getInt("item_count")
        val quoteStatus = arguments?.getString("quote_status")
        // The match ignores case, so "New" also shows the passed list without a request; a null or
        // empty status takes the other branch.
        if (!quoteStatus.isNullOrEmpty() && quoteStatus.equals("new", ignoreCase = true)) {
            showItems(arguments?.getParcelableArrayList("about_store"))
        } else {
            // With a count of zero, neither the empty view nor the list is switched on.
            if (itemCount!! > 0) {
                loadResponse()
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_response, container, false)
        return contentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedViews?.clear()
    }

    fun loadResponse() {
        contentViewBinding.isLoading = true
        val quoteStatus = arguments?.getString("quote_status")
        // Key under which this request's result is cached
        (context as BaseActivity).mHashIdentifier = ValidationUtils.hash("getSupplierQuoteResponse" + DeviceUtils.getStoreId(context!!) + DeviceUtils.getCustomerToken(context!!) +
                (activity as SupplierQuoteResponseActivity).quoteId + (activity as SupplierQuoteResponseActivity).itemName + quoteStatus?.lowercase(Locale.getDefault()))

        // Sends the ETag stored for the hash built above, so an unchanged result can come back as
        // 304; the status is lowercased the same way as in the key.
        val disposable = getSupplierQuoteResponse2(context!!, BaseActivity.mDataBaseHandler.getETag((context as BaseActivity).mHashIdentifier),
                (activity as SupplierQuoteResponseActivity).quoteId, (activity as SupplierQuoteResponseActivity).itemName, quoteStatus?.lowercase(Locale.getDefault()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

        disposable.subscribe(RegistrationSubscriber(this, context!!, showLoader = true))
    }

    /**
     * Acts only on the customerNotExist tag, carried in the eTag field, with an error dialog whose
     * single button dismisses it.
     */
    fun handleResponse(response: Any) {
        val apiResponse = response as ApiResponse
        if (apiResponse.eTag == "customerNotExist") {
            DialogHelper.showDialog(activity as BaseActivity, getString(CoreStringResourceIds.error), apiResponse.message, false, getString(CoreStringResourceIds.ok), DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }, "", null)
        }

    }

    fun showError(error: Throwable) {
        // The JSON cached under the key set in loadResponse, used only when offline or on a 304.
        val hash = BaseActivity.mDataBaseHandler.getCachedResponse((activity as BaseActivity).mHashIdentifier)
        if (!NetworkUtils.isNetworkAvailable(context!!) || (error is HttpException && error.code() == 304)) {
            // Parses the cache as a QuoteOverview; if parsing yields null, null reaches showItems.
            showItems(BaseActivity.mGson.fromJson(hash, QuoteOverview::class.java)?.supplierResponses)
        } else {
            // Any other failure offers a retry through RetryClickListener2 with this fragment, or
            // closing.
            DialogHelper.showDialog(activity as BaseActivity, getString(StringResourceIds.oops), NetworkUtils.getErrorMessage(context!!, error), false, getString(StringResourceIds.try_again), RetryClickListener2(this), getString(CoreStringResourceIds.close), DismissClickListener2)

        }
    }

    fun showItems(data: List<SupplierQuote>?) {
        // Only an empty list shows the empty view. Null fails this test, so it shows the list with
        // no adapter set.
        if (data?.size == 0) {
            contentViewBinding.emptyView.visibility = View.VISIBLE
            contentViewBinding.supplierResponseRv.visibility = View.GONE
        } else {
            contentViewBinding.supplierResponseRv.visibility = View.VISIBLE
            contentViewBinding.emptyView.visibility = View.GONE

            contentViewBinding.supplierResponseRv.layoutManager = LinearLayoutManager(context)
            contentViewBinding.supplierResponseRv.adapter = data?.let { SupplierResponseAdapter(this, it) }
            // Runs pending binding updates now rather than on the next frame.
            contentViewBinding.executePendingBindings()
        }
    }

    /**
     * Empties the same view map as onDestroyView.
     */
    override fun releaseResources() {
        savedViews?.clear()
    }
}
