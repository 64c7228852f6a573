/*
 * Lists a supplier's quote requests in tabs, one tab per summary entry of the reply. onCreate
 * installs an RfqLauncher as the binding handler and calls loadRfqs. The filter menu item uses
 * that handler. loadRfqs sends the four filter fields, the fixed "new" value and the page number.
 * It subscribes with RfqSubscriber on the main thread. When a filter changes, onFilterApplied
 * posts an RfqRefresher after a short delay. On failure, onErrorResponse reuses the cached body
 * stored under mHashIdentifier.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.shop.b2b.R
import app.ui.binding3.BaseTabsBinding
import app.supplier.ui.QuoteFilterFragment
import app.supplier.ui.RfqListFragment
import app.quote.ui.RfqLauncher
import app.listeners3.RfqDismissListener
import app.listeners3.RfqRefresher
import app.listeners3.RfqRetryListener
import app.listeners3.RfqSubscriber
import app.quotesummary.QuoteList
import app.b2b.api.getSupplierRfqData
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import androidx.fragment.app.FragmentPagerAdapter
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.HttpURLConnection
import app.shop.base.R as BaseR

class RFQActivity : BaseActivity(), QuoteFilterFragment.FilterListener {

    companion object {
        @JvmStatic
        fun handleError(activity: RFQActivity, throwable: Throwable) = activity.onErrorResponse(throwable)

        @JvmStatic
        fun handleRfqResponse(activity: RFQActivity, response: QuoteList) = activity.showRfqData(response)
    }

    lateinit var mContentViewBinding: BaseTabsBinding

    /**
     * Starts at 1; nothing in this class changes it.
     */
    var page = 1

    /**
     * Sent to getSupplierRfqData exactly as held; empty strings are passed when no filter is set,
     * and nothing in this class assigns them.
     */
    var filterQuery = ""
    var filterCategory = ""
    var filterStatus = ""
    var filterSort = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_rfq)
        // Must be set before the filter menu item is used, since onOptionsItemSelected
        // dereferences it with !!.
        mContentViewBinding.handler=RfqLauncher(this)

        supportActionBar?.title = getString(R.string.quotes)
        loadRfqs()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps the filter item from being added twice when the menu is created
        // again.
        menu.clear()
        menuInflater.inflate(R.menu.filter_menu, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == R.id.menu_item_filter) {
            mContentViewBinding.handler!!.showRfqFragment()
        }
        // Returns true for every item, whatever the superclass call returned.
        return true
    }

    fun loadRfqs() {
        mContentViewBinding.verified=true

        // The key holds no filter field or page, so every filter and page combination shares one
        // ETag and one cached body.
        mHashIdentifier = Utils.generateHash("getSupplierRFQData" + DeviceUtils.getStoreId(this) + DeviceUtils.getCustomerToken(this) + "new")

        getSupplierRfqData(this,
            mDataBaseHandler.getETag(mHashIdentifier),
            filterQuery,
            filterCategory,
            filterStatus,
            filterSort,
            "new",
            page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(RfqSubscriber(this, this, true))
    }

    fun onErrorResponse(throwable: Throwable) {

        val response: String? = mDataBaseHandler.getCachedResponse(mHashIdentifier)

        // There is no check for an empty cache here. Offline with nothing cached, the response is
        // null; Gson returns null for a null string, so neither data nor a dialog appears. A 304
        // goes to the cached branch even when online.
        if (NetworkUtils.isNetworkAvailable(this) && !(throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_MODIFIED)) {
            DialogHelper.showDialog(this,
                getString(R.string.oops),
                NetworkUtils.getErrorMessage(this, throwable),
                false,
                getString(R.string.try_again),
                RfqRetryListener(this),
                getString(BaseR.string.close),
                RfqDismissListener)
        } else {
            mGson.fromJson<QuoteList?>(response, QuoteList::class.java)?.let { showRfqData(it) }
        }
    }

    fun showRfqData(response: QuoteList) {

        // fragments of a previous load are removed before the tabs are rebuilt
        if (mContentViewBinding.pager.adapter != null) {
            // The adapter keeps its FragmentManager so its own fragments can be removed; clearing
            // the list afterwards keeps the old adapter from holding on to them.
            val adapter = (mContentViewBinding.pager.adapter as SupplierRFQTabVpAdapter)
            val trans = adapter.manager.beginTransaction()
            for (i in adapter.mFragmentList) {
                trans.remove(i)
            }
            adapter.mFragmentList.clear()
            trans.commitNow()
        }

        with(mContentViewBinding) {
            tabs.setupWithViewPager(pager)

            val fragmentManager = supportFragmentManager
            val adapter = SupplierRFQTabVpAdapter(fragmentManager)

            // Each summary entry gets its own copy of the full quotes list, plus that entry's
            // count and key. Its tab title is formatted from the entry's label and count.
            response.summary.forEach { quoteSummary ->

                val overviewFragment = RfqListFragment.newInstance(ArrayList(response.quotes), quoteSummary.count, quoteSummary.key)

                val title: String = getString(R.string.response_type, quoteSummary.label, quoteSummary.count)

                with(adapter) {
                    mFragmentList.add(overviewFragment)
                    titles.add(title)
                }
            }
            pager.adapter = adapter
        }
    }

    override fun onFilterApplied() {
        // Handler() binds to the calling thread's looper, so RfqRefresher runs on the main thread
        // 200 ms after the filter is applied.
        Handler().postDelayed(RfqRefresher(this), 200)
    }

    /**
     * Keeps its manager as a property so showRfqData can remove this adapter's fragments before it
     * builds new ones.
     */
    private inner class SupplierRFQTabVpAdapter internal constructor(val manager: FragmentManager) : FragmentPagerAdapter(manager) {

        val mFragmentList = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        override fun getItem(position: Int) = mFragmentList[position]
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun getCount() = mFragmentList.size
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val resultOk = resultCode == Activity.RESULT_OK

        // An OK result with request code 1012 finishes this instance and starts a new one from the
        // same intent. The new instance loads again with page 1 and empty filters.
        if (resultOk) {
            if (1012 == requestCode) {
                finish()
                startActivity(intent)
            }
        }
    }

}
