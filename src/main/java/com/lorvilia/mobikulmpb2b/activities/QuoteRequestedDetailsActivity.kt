/*
 * Shows one quote request as a set of tabs, one page per quoted product. onCreate binds the layout
 * and starts loadQuoteDetails. That method builds a cache key, sends the stored ETag with the
 * request, and subscribes on the main thread. A good reply is shown by showQuoteDetails, which
 * swaps the old pages for new ones. On a failed reply, onErrorResponse falls back to the cached
 * body under the same key. The shared mHashIdentifier therefore has to be set by loadQuoteDetails
 * before any reply arrives.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.shop.b2b.R
import app.ui.binding3.BaseTabLayoutBinding
import app.supplier.ui.QuoteDetailsFragment2
import app.supplier.ui.QuoteMessageFragment
import app.listeners3.QuoteRequestedDetailsDismissListener
import app.listeners3.QuoteRequestedDetailsFinishListener
import app.listeners3.QuoteRequestedDetailsRetryListener
import app.listeners3.QuoteRequestedDetailsSubscriber
import app.quote.QuoteRequest as QuoteRequestResponse
import app.b2b.api.getCustomerQuoteRequestData2
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import app.seller.model.ApiResponse
import androidx.fragment.app.FragmentPagerAdapter
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection
import app.shop.base.R as BaseR

class QuoteRequestedDetailsActivity : BaseActivity(), QuoteMessageFragment.MessageActionListener {

    /**
     * Static entry points that forward to the instance methods; showQuoteDetails is private, so
     * handleQuoteResponse is the way to reach it from outside the class.
     */
    companion object {
        @JvmStatic
        fun handleError(quoteDetailsActivity: QuoteRequestedDetailsActivity, throwable: Throwable) = quoteDetailsActivity.onErrorResponse(throwable)

        @JvmStatic
        fun handleQuoteResponse(activity: QuoteRequestedDetailsActivity, response: QuoteRequestResponse) = activity.showQuoteDetails(response)
    }

    /**
     * Assigned in onCreate before loadQuoteDetails runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: BaseTabLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_quote_requested_details)

        val quoteId = intent.getStringExtra("quote_id")

        // This is a first title taken from the intent; showQuoteDetails replaces it with the
        // quoteRequestId from the response.
        supportActionBar?.title = getString(R.string.quote_request_x, quoteId)

        loadQuoteDetails()
    }

    fun loadQuoteDetails() {
        // Set before the request starts; nothing in this class sets it back.
        mContentViewBinding.visibleFlag=true

        val quoteId = intent.getStringExtra("quote_id")

        // The same key is used twice: here to look up the ETag, and in onErrorResponse to read the
        // cached body. Reloads of one quote for one customer and store therefore share both.
        mHashIdentifier = Utils.generateHash("getCustomerQuoteRequestData" + DeviceUtils.getStoreId(this) + DeviceUtils.getCustomerToken(this) + quoteId)

        // quoteId!! throws if the "quote_id" extra is missing. The request runs on the IO
        // scheduler and results come back on the main thread, where showQuoteDetails can safely
        // change views.
        getCustomerQuoteRequestData2(this,
            BaseActivity.mDataBaseHandler.getETag(mHashIdentifier),
            quoteId!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(QuoteRequestedDetailsSubscriber(this,this, true))
    }

    /**
     * A confirm from the message fragment reloads everything, so every product page is rebuilt
     * from fresh data.
     */
    override fun onConfirm() = loadQuoteDetails()

    /**
     * No items are inflated; returning true still shows the empty menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    private fun showQuoteDetails(response: QuoteRequestResponse) {

        supportActionBar?.title = getString(R.string.quote_request_x, response.quoteRequestId)
        with(this.mContentViewBinding) {
            // The pages of an earlier load go first: the pager would otherwise find them by their
            // tags and show them again in place of the reloaded ones.
            (viewPager.adapter as QuoteProductPagerAdapter?)?.let { old ->
                val transaction = supportFragmentManager.beginTransaction()
                old.mFragmentList.forEach { transaction.remove(it) }
                // commitNow finishes the removal synchronously, before the new adapter is attached
                // below.
                transaction.commitNow()
            }
            tabs.setupWithViewPager(viewPager)

            val fragmentManager = supportFragmentManager
            val adapter = QuoteProductPagerAdapter(fragmentManager)

            // A null itemsData leaves the pager with no pages. Items are matched by index, so
            // three entries give pages titled from positions 1, 2 and 3. Each entry object gets
            // items[i] and the shared quoteData written onto it in place.
            response.itemsData?.forEachIndexed { i, itemData ->
                val productPosition = i + 1
                val quoteEntry = itemData
                quoteEntry.items = response.items?.get(i)
                quoteEntry.quoteData = response.quoteData
                val quoteFragment = QuoteDetailsFragment2.newInstance(quoteEntry, "")

                val title: String = getString(R.string.product_x, productPosition)

                with(adapter) {
                    mFragmentList.add(quoteFragment)
                    titles.add(title)
                }
            }
            viewPager.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the fragment and title lists in parallel; index i of each describes the same page, and
     * the page count comes from the fragment list.
     */
    private inner class QuoteProductPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {

        val mFragmentList = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        override fun getItem(position: Int) = mFragmentList[position]
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun getCount() = mFragmentList.size
    }

    override fun onFailureResponse(response: Any) {
        // The cast throws ClassCastException for any response that is not an ApiResponse.
        val apiResponse = response as ApiResponse
        DialogHelper.showDialog(this,
            getString(R.string.error),
            apiResponse.message,
            false,
            getString(R.string.ok),
            QuoteRequestedDetailsFinishListener(this), "", null)
    }

    fun onErrorResponse(throwable: Throwable) {

        // The cached body is read under the key that loadQuoteDetails stored.
        val response: String? = BaseActivity.mDataBaseHandler.getCachedResponse(mHashIdentifier)

        // The error dialog appears when online and the error is not HTTP 304, or when nothing is
        // cached. Otherwise the cached body is shown, since a 304 answers the ETag sent in loadQuoteDetails.
        if ((NetworkUtils.isNetworkAvailable(this) && !(throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_MODIFIED)) || response.isNullOrBlank()) {
            DialogHelper.showDialog(this,
                getString(R.string.oops),
                NetworkUtils.getErrorMessage(this, throwable),
                false,
                getString(R.string.try_again),
                QuoteRequestedDetailsRetryListener(this),
                getString(BaseR.string.close),
                QuoteRequestedDetailsDismissListener)
        } else {
            // The cached JSON is parsed and shown exactly like a fresh reply.
            showQuoteDetails(mGson.fromJson(response, QuoteRequestResponse::class.java))
        }
    }
}
