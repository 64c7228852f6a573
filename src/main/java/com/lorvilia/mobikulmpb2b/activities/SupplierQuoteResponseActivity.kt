/*
 * Shows the supplier responses to one quote as tabs in a view pager, with one tab per response
 * category. onCreate reads the quote id and product list from the intent, starts
 * loadSupplierQuoteResponse for the first product and fills the spinner with the product names.
 * The request result arrives through SupplierQuoteResponseSubscriber, and the companion functions
 * give static entry points to populateResponses and onErrorResponse. mHashIdentifier, set on each
 * load, is the cache key that onErrorResponse later uses to read a stored response. Each call to
 * populateResponses discards the previous tabs' fragments and builds a new adapter.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorvilia.mobikul.activities.BaseActivity
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import com.lorvilia.mobikulmpb2b.R
import app.ui.binding3.ActivitySupplierQuoteResponseBinding
import app.supplier.ui.SupplierResponseFragment
import app.quote.ui.SupplierQuoteResponseNavigator
import app.listeners3.SupplierQuoteResponseDismissListener
import app.listeners3.SupplierQuoteResponseRetryListener
import app.listeners3.SupplierQuoteResponseSpinnerListener
import app.listeners3.SupplierQuoteResponseSubscriber
import app.model2.LabeledCount
import app.model2.ProductRequest
import app.model2.QuoteOverview
import app.b2b.api.getSupplierQuoteResponse2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SupplierQuoteResponseActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun onQuoteResponseLoaded(activity: SupplierQuoteResponseActivity, response: QuoteOverview) = activity.populateResponses(response)

        @JvmStatic
        fun handleResponseError(activity: SupplierQuoteResponseActivity, throwable: Throwable) = activity.onErrorResponse(throwable)
    }

    lateinit var mContentViewBinding: ActivitySupplierQuoteResponseBinding
    /**
     * Both values feed the request and its cache key; itemName starts as the first product's id,
     * not its name.
     */
    var quoteId = ""
    var itemName =""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_quote_response)
        mContentViewBinding.handler = SupplierQuoteResponseNavigator(this)

        supportActionBar?.title = getString(R.string.supplier_responses)

        // The !! throws if either extra is missing, so the activity must be started with both
        // "quote_id" and "quote_item_list".
        quoteId = intent.getStringExtra("quote_id")!!
        val items: ArrayList<ProductRequest> = intent.getParcelableArrayListExtra<ProductRequest>("quote_item_list")!!
        // The list must be non-empty, because items[0] is read before anything else.
        itemName = items[0].id
        loadSupplierQuoteResponse()
        val itemsName = ArrayList<String>()
        // Spinner labels keep the order of items, so a spinner position matches the same index in
        // the list given to the listener.
        for (i in items)
            itemsName.add(i.productName)

        mContentViewBinding.quoteItemSpinner.adapter =
            ArrayAdapter(this, R.layout.custom_spinner_item, itemsName)


        mContentViewBinding.quoteItemSpinner.onItemSelectedListener =
            SupplierQuoteResponseSpinnerListener(this, items)

        mContentViewBinding.quoteItemSpinner.setSelection(0)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        menuInflater.inflate(R.menu.information_menu, menu)
        return true
    }

    /**
     * Always reports the event as handled; only the information item triggers an action, which
     * passes quoteId to the handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_item_information) {
            mContentViewBinding.handler!!.showQuoteResponse(quoteId)
        }
        return true
    }

    /**
     * Sets the loading flag, builds the cache key, then runs the request on the io scheduler and
     * delivers its result on the main thread.
     */
    fun loadSupplierQuoteResponse() {
        mContentViewBinding.loading = true
        // cache key of this request, also used to look up its ETag and cached response
        mHashIdentifier = Utils.generateHash("getSupplierQuoteResponse${DeviceUtils.getStoreId(this)}${DeviceUtils.getCurrencyCode(
            this
        )}${quoteId}${itemName}new")
        // The stored ETag for this key is sent, and the same quote, item and "new" values that
        // went into the key are sent too, so each store, currency, quote and item combination has
        // its own cache entry.
        getSupplierQuoteResponse2(this,
            BaseActivity.mDataBaseHandler.getETag(mHashIdentifier),quoteId,itemName,"new")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SupplierQuoteResponseSubscriber(this, this, true))
    }

    /**
     * Shows a retry dialog when online and the error is not an HTTP 304; otherwise falls back to
     * the cache. For example, an HTTP 500 while online shows the dialog, while a 304, or any error
     * while offline, reads the cached response.
     */
    fun onErrorResponse(throwable: Throwable) {
        val response = BaseActivity.mDataBaseHandler.getCachedResponse(mHashIdentifier)
        if (NetworkUtils.isNetworkAvailable(this) && (throwable !is HttpException || throwable.code() != 304)) {
            DialogHelper.showDialog(
                this,
                getString(R.string.oops),
                NetworkUtils.getErrorMessage(this, throwable),
                false,
                getString(R.string.try_again),
                SupplierQuoteResponseRetryListener(this),
                getString(com.lorvilia.mobikul.R.string.close),
                SupplierQuoteResponseDismissListener
            )
        } else {
            // offline or not modified: show the cached response, if one is stored
            val cachedOverview: QuoteOverview? = mGson.fromJson(
                response,
                QuoteOverview::class.java
            )
            // With no stored response, Gson returns null and the screen is left unchanged.
            if (cachedOverview != null) {
                populateResponses(cachedOverview)
            }
        }
    }

    /**
     * Removes the old adapter's fragments first, because FragmentPagerAdapter looks up existing
     * fragments by position and would otherwise reattach the old tabs instead of the new ones.
     */
    fun populateResponses(responsesResponse: QuoteOverview) {
        if(mContentViewBinding.viewPager.adapter != null){
            val adapter = mContentViewBinding.viewPager.adapter as SupplierResponseTabVpAdapter
            val transaction = adapter.manager.beginTransaction()
            for (fragment in adapter.mFragmentList) {
                transaction.remove(fragment)
            }
            adapter.mFragmentList.clear()
            // commitNow runs the removal at once, so it is complete before the new adapter is
            // attached below.
            transaction.commitNow()
        }
        mContentViewBinding.supplierQuoteResponseTl.setupWithViewPager(mContentViewBinding.viewPager)
        val vpAdapter =
            SupplierResponseTabVpAdapter(supportFragmentManager)
        // A null tab list yields an adapter with no pages.
        val responses: List<LabeledCount>? = responsesResponse.tabs
        if (responses != null) {
            for (response in responses) {
                val fragment: Fragment =
                    SupplierResponseFragment.newInstance(
                        responsesResponse.supplierResponses?.let { ArrayList(it) },
                        response.count,
                        response.label ?: ""
                    )
                val responseCountTitle: String = getString(
                    R.string.response_type, response.label,
                    response.count.toString()
                )
                vpAdapter.mFragmentList.add(fragment)
                vpAdapter.titleList.add(responseCountTitle)
            }
        }
        mContentViewBinding.viewPager.adapter = vpAdapter


    }

    /**
     * Holds two parallel lists, fragments and titles, that must keep the same length and order. It
     * keeps the manager so that populateResponses can remove these fragments later.
     */
    private class SupplierResponseTabVpAdapter
    (val manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        val mFragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

    }

}
