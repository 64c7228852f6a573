/*
 * Shows one tab of supplier quote requests inside the host RFQActivity. For the "new" status the
 * fragment shows the list stored by newInstance. For other statuses it fetches quotes with the
 * activity's current filters when the count is positive. RfqQuoteObserver routes the results to
 * showQuotes, handleResponse or handleError. On error the fragment either offers a retry or falls
 * back to the cached response.
 */
package app.supplier.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.SupplierRfqAdapter
import app.b2b.api.getSupplierRfqData
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.quotesummary.QuoteList
import app.quotesummary.QuoteSummary
import app.seller.model.ApiResponse
import app.ui.BaseFragment2
import app.ui.binding3.RfqListBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.activities.RFQActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class RfqListFragment() : BaseFragment2(){
    lateinit var mContentViewBinding : RfqListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_rfq, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val count = arguments?.getInt("item_count")
        val status = arguments?.getString("quote_status")
        // The status is compared ignoring case, so "New" also takes this path. A missing list
        // arrives as null.
        if(status.isNullOrEmpty().not() && status.equals("new", true)) {
            arguments?.apply {
                val quoteList = getParcelableArrayList<QuoteSummary>("about_store")
                showQuotes(quoteList)
            }
        } else {
            // count!! throws when arguments are missing. A count of 0 loads nothing and shows the
            // empty view.
            if( count!! > 0)
                loadQuotes()
            else showQuotes(ArrayList())
        }
    }

    /**
     * Reads the filters from the host activity at call time, so a retry after the filters change
     * uses the new values.
     */
    fun loadQuotes() {
        mContentViewBinding.loading = true
        val status = arguments?.getString("quote_status")
        // This throws when the fragment is detached, and the casts below throw unless the host is
        // an RFQActivity.
        val ctx : Context = context!!
        val filterQuery = (ctx as RFQActivity).filterQuery
        val filterCategory = (ctx as RFQActivity).filterCategory
        val filterStatus = (ctx as RFQActivity).filterStatus
        val filterSort = (ctx as RFQActivity).filterSort
        // The request runs on the io scheduler, and its results are delivered on the main thread,
        // where the observer updates views.
        getSupplierRfqData(ctx, "", filterQuery, filterCategory, filterStatus, filterSort, status, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        RfqQuoteObserver(this, ctx!!, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Expects an ApiResponse. Only an otherError of customerNotExist shows a dialog, and any other
     * value leaves the screen unchanged.
     */
    fun handleResponse(response : Any){
        val error = response as ApiResponse
        when (error.otherError){
            "customerNotExist" ->{
                DialogHelper.showDialog(
                        activity as BaseActivity,
                        getString(StringResourceIds.error),
                        error.message,
                        false,
                        getString(StringResourceIds.ok),
                        DismissDialogListener,
                        "",
                        null)
            }
        }
    }

    fun handleError(error : Throwable){
        // Key of the cached response that the fallback branch below reads.
        val key = (activity as BaseActivity).mHashIdentifier
        val ctx : Context = context!!
        val network = NetworkUtils.isNetworkAvailable(ctx)
        // The dialog appears only when the device is online and the error is not an HTTP 304. For
        // example, being offline with any error, or online with a 304, both lead to the cache.
        if (network && ((error !is HttpException) || (error.code() != 304))) {
            DialogHelper.showDialog(
                activity as BaseActivity,
                getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(ctx, error),
                false,
                getString(StringResourceIds.try_again),
                RetryClickListener(this@RfqListFragment),
                getString(StringResourceIds.close),
                DismissClickListener)
        } else {
            // Offline or not modified: show the stored quote list
            val quoteList = BaseActivity.mGson.fromJson(BaseActivity.mDataBaseHandler.getCachedResponse(key), QuoteList::class.java)
            // With no cache entry Gson returns null, and showQuotes then shows the list with no
            // adapter.
            this.showQuotes(quoteList?.quotes)
        }
    }

    fun showQuotes(quotes: List<QuoteSummary>?){
        // Only a non-null empty list shows the empty view. A null list shows the recycler, and its
        // adapter is set to null.
        if(quotes != null && quotes.size == 0){
            mContentViewBinding.emptyView.visibility = View.VISIBLE
            mContentViewBinding.supplierRfqRv.visibility = View.GONE
        } else {
            mContentViewBinding.supplierRfqRv.visibility = View.VISIBLE
            mContentViewBinding.emptyView.visibility = View.GONE
            mContentViewBinding.supplierRfqRv.layoutManager = LinearLayoutManager(context)
            mContentViewBinding.supplierRfqRv.adapter = quotes?.let { list -> SupplierRfqAdapter(this, list) }
            mContentViewBinding.executePendingBindings()
        }
    }

    override fun releaseResources() {
    }

    companion object {

        @JvmStatic
        fun newInstance(quotes : ArrayList<QuoteSummary>?, count: Int, label : String): RfqListFragment {
            val fragment = RfqListFragment()
            val b = Bundle()
            b.putParcelableArrayList("about_store", quotes)
            b.putInt("item_count", count)
            b.putString("quote_status", label)
            fragment.arguments = b
            return fragment
        }
    }
}
