/*
 * Shows one quote request, named by the "quote_id" extra, as a tabbed pager with one
 * QuoteDetailsFragment per requested item. fetchQuoteRequest keys the cache by customer token,
 * store id and quote id, sends the stored ETag on the io scheduler and delivers to
 * SupplierQuoteRequestDetailsSubscriber on the main thread. The companion routes results:
 * onQuoteResponse leads to showQuoteDetails, and handleError to onErrorResponse, which shows a
 * retry dialog or falls back to cached JSON. Callbacks from the message and send-quote sheets
 * close the screen with RESULT_OK or relaunch it.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.b2b.api.getSupplierQuoteRequest2
import app.ui.binding3.ActivitySupplierQuoteRequesteDetailsBinding
import app.supplier.ui.QuoteDetailsFragment
import app.supplier.ui.QuoteMessageSheet
import app.supplier.ui.SendQuoteBottomSheet
import app.listeners3.SupplierQuoteRequestDetailsDismissListener
import app.listeners3.SupplierQuoteRequestDetailsFinishListener
import app.listeners3.SupplierQuoteRequestDetailsRetryListener
import app.listeners3.SupplierQuoteRequestDetailsSubscriber
import app.quote.QuoteRequest
import app.checkout.DeviceUtils
import com.lorvilia.mobikul.helpers.Utils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SupplierQuoteRequestDetailsActivity : BaseActivity(), QuoteMessageSheet.MessageTypeListener, SendQuoteBottomSheet.SendQuoteListener {


    lateinit var mContentViewBinding: ActivitySupplierQuoteRequesteDetailsBinding

    companion object {
        @JvmStatic
        fun onQuoteResponse(activity: SupplierQuoteRequestDetailsActivity, response: QuoteRequest) = activity.showQuoteDetails(response)

        @JvmStatic
        fun handleError(activity: SupplierQuoteRequestDetailsActivity, e: Throwable) = activity.onErrorResponse(e)
    }

    /**
     * Sets RESULT_OK with an empty Intent before finishing, so the caller can tell this close
     * apart from a plain back press.
     */
    override fun onDismissed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_supplier_quote_requeste_details)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(StringResourceIds.quote_request)
        }
        fetchQuoteRequest()
    }

    fun fetchQuoteRequest() {
        mContentViewBinding.setLoading(true)
        // If the extra is missing, quoteId is null; StringBuilder then appends the text "null" to
        // the hash, and the request receives null.
        val quoteId = intent.getStringExtra("quote_id")
        // The hash keys both the ETag sent now and the cached response that onErrorResponse reads
        // later.
        mHashIdentifier = Utils.generateHash(StringBuilder("getSupplierQuoteRequestData").append(DeviceUtils.getCustomerToken(this)).append(DeviceUtils.getStoreId(this)).append(quoteId).toString())
        getSupplierQuoteRequest2(this, mDataBaseHandler.getETag(mHashIdentifier), quoteId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(SupplierQuoteRequestDetailsSubscriber(this, this, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun onErrorResponse(e: Throwable?) {
        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // A 304 or no network takes the cache path; any other error while online shows the retry
        // dialog.
        if (NetworkUtils.isNetworkAvailable(this) && !(e is HttpException && e.code() == 304)) {
            DialogHelper.showDialog(
                this,
                getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(this, e!!),
                false,
                getString(StringResourceIds.try_again),
                SupplierQuoteRequestDetailsRetryListener(this),
                getString(StringResourceIds.close),
                SupplierQuoteRequestDetailsDismissListener
            )
        } else {
            // A null parse, such as when nothing is cached, leaves the screen unchanged.
            val cachedQuote: QuoteRequest? = mGson.fromJson(response, QuoteRequest::class.java)
            if (cachedQuote != null) {
                showQuoteDetails(cachedQuote)
            }
        }
    }

    override fun onFailureResponse(response: Any) {
        DialogHelper.showDialog(
            this,
            getString(StringResourceIds.error),
            (response as ApiResponse).message,
            false,
            getString(StringResourceIds.ok),
            SupplierQuoteRequestDetailsFinishListener(this),
            "",
            null
        )
    }

    fun showQuoteDetails(result: QuoteRequest) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(StringResourceIds.quote_request_x, result.quoteRequestId)
        }
        // Linking the tabs first means that setting the pager's adapter below fills them from
        // getPageTitle.
        mContentViewBinding.tabLayout.setupWithViewPager(mContentViewBinding.viewPager)
        val fragmentManager = supportFragmentManager
        val pagerAdapter = ProductPagerAdapter(fragmentManager)
        val items = result.items
        if (items != null) {
            // Titles count from 1: the first item gets product_x with 1, the second with 2, and so
            // on.
            var position = 1
            for (item in items) {
                val fragment = QuoteDetailsFragment.newInstance(item, intent.getStringExtra("quote_id"))
                // The !! relies on newInstance having set arguments. requested_on is null when
                // quoteData is missing.
                fragment.arguments!!.putString("requested_on", result.quoteData?.createdAt)
                val title = getString(StringResourceIds.product_x, position)
                // Fragments and titles are appended together, so index i in each list refers to
                // the same item, which getPageTitle relies on.
                pagerAdapter.fragments.add(fragment)
                pagerAdapter.titles.add(title)
                position++
            }
        }
        mContentViewBinding.viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Serves prebuilt fragments and titles from two parallel lists; the page count follows the
     * fragments list, so both lists must stay the same length.
     */
    private class ProductPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }

    /**
     * Type 2 returns RESULT_OK and closes. Any other type finishes and relaunches the same intent,
     * whose onCreate fetches the quote again.
     */
    override fun onMessageTypeSelected(type: Int) {
        if (type == 2) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            finish()
            startActivity(intent)
        }

    }
}
