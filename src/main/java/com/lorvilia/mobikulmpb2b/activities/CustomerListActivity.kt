/*
 * Shows a supplier's customers a page at a time. onCreate sets up the list and loads the first
 * page. loadCustomers sends the filters and page number and hands the answer to
 * CustomerListSubscriber on the main thread, and showCustomers then replaces or extends the list
 * and moves page on. Public setters change the filters and the page. The companion functions let
 * code outside the class reach the private load, show and error steps.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.CustomerListAdapter
import app.b2b.api.getCustomerList2
import app.binding.LayoutIds
import app.binding.MenuIds
import app.binding.StringResourceIds
import app.binding.ViewIds
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.listeners3.CustomerListDismissListener
import app.listeners3.CustomerListFinishListener
import app.listeners3.CustomerListLoadRunnable
import app.listeners3.CustomerListRefreshListener
import app.listeners3.CustomerListScrollListener
import app.listeners3.CustomerListSubscriber
import app.model2.CustomerListResponse
import app.seller.model.ApiResponse
import app.supplier.ui.CustomerListFilterFragment
import app.ui.binding3.ActivityCustomerListBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The supplier's customers, a page at a time as the list scrolls, narrowed by the filter sheet (name, e-mail,
 * contact number, address, status).
 */
class CustomerListActivity : BaseActivity(), CustomerListFilterFragment.CustomerListFilterListener {
    lateinit var mContentViewBinding: ActivityCustomerListBinding

    /**
     * Filters sent with every request; empty strings and a null status go out as they are and also
     * feed the cache hash.
     */
    private var customerName = ""
    private var email = ""
    private var phone = ""
    private var address = ""
    private var status: Int? = null
    /**
     * Next page to ask for: it starts at 1 and grows by one with each answer shown, and setPage(1)
     * makes the next answer replace the list.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_customer_list)
        supportActionBar?.setTitle(getString(StringResourceIds.customers_list))
        mContentViewBinding.customerListRv.layoutManager = LinearLayoutManager(this)
        mContentViewBinding.customerListRv.addOnScrollListener(CustomerListScrollListener(this))
        fetchCustomers(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.filter_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_item_filter) {
            val filter = CustomerListFilterFragment()
            filter.setListener(this)
            filter.show(supportFragmentManager, filter.tag)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The filters were applied or cleared: the list starts again from their first page. */
    override fun onDismissed() {
        // Posting onto the root view runs the load in a later main-thread message rather than
        // inside the dismiss callback.
        mContentViewBinding.root.post(CustomerListLoadRunnable(this))
    }

    fun getSearchText(): String = customerName

    /**
     * Returns the e-mail filter; likewise getCustomerGroupId gives the status, getCustomerType the
     * phone and getSearchField the address.
     */
    fun getSortOrder(): String = email

    fun getCustomerGroupId(): Int? = status

    fun getCustomerType(): String = phone

    fun getSearchField(): String = address

    fun setCustomerName(customerName: String) {
        this.customerName = customerName
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    /**
     * Stores the address filter.
     */
    fun setFromDate(address: String) {
        this.address = address
    }

    fun setStatus(status: Int?) {
        this.status = status
    }

    fun setPage(page: Int) {
        this.page = page
    }

    private fun loadCustomers() {
        mContentViewBinding.isLoading = true
        // Hash of everything that picks the answer: the action, customer token, store id, the five
        // filters and the page, with a null status read as "null". The same filters and page find
        // the same stored ETag, while page 2 and page 3 hash differently.
        mHashIdentifier = Utils.generateHash("getCustomerList" + DeviceUtils.getCustomerToken(this) + DeviceUtils.getStoreId(this)
                + customerName + email + phone + address + status + page)
        // The arguments go in the order name, phone, status, email, address. The call runs on an
        // IO thread, results arrive on the main thread, and the subscriber is told whether this
        // was page 1.
        getCustomerList2(this, customerName, phone, status, email, address, mDataBaseHandler.getETag(mHashIdentifier), page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CustomerListSubscriber(this, this, page == 1))
    }

    /** The first page replaces the list, a later one is added to it. */
    private fun showCustomers(response: CustomerListResponse) {
        val shown = mContentViewBinding.customerListResponse
        if (page == 1 || shown == null) {
            mContentViewBinding.customerListResponse = response
            mContentViewBinding.customerListRv.adapter = CustomerListAdapter(this, response.customerList)
        } else {
            // Appending in place: with 20 rows shown and 15 arriving, from is 20 and rows 20 to 34
            // are announced, which relies on the adapter reading shown.customerList.
            val from = shown.customerList.size
            shown.customerList.addAll(response.customerList)
            shown.totalCount = response.totalCount
            mContentViewBinding.customerListRv.adapter?.notifyItemRangeInserted(from, response.customerList.size)
        }
        // Advanced for every answer shown, cached ones included, so the next load asks for the
        // following page.
        page++
        mContentViewBinding.emptyView.visibility =
                if (mContentViewBinding.customerListResponse!!.customerList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onErrorResponse(error: Throwable) {
        // A non-empty cached string is read as the JSON of a CustomerListResponse and shown like a
        // fresh answer.
        val cached = getCachedResponseFor(error)
        if (cached.isNotEmpty()) {
            showCustomers(mGson.fromJson(cached, CustomerListResponse::class.java))
        } else {
            DialogHelper.showDialog(this, getString(StringResourceIds.oops), NetworkUtils.getErrorMessage(this, error), false,
                    getString(StringResourceIds.try_again), CustomerListRefreshListener(this),
                    getString(StringResourceIds.close), CustomerListDismissListener)
        }
    }

    override fun onFailureResponse(response: Any) {
        // response must be an ApiResponse or the cast throws; the empty second label with a null
        // listener leaves OK, which runs CustomerListFinishListener, as the only button.
        DialogHelper.showDialog(this, getString(StringResourceIds.error), (response as ApiResponse).message, false,
                getString(StringResourceIds.ok), CustomerListFinishListener(this), "", null)
    }

    companion object {
        fun fetchCustomers(activity: CustomerListActivity) = activity.loadCustomers()

        fun handleCustomers(activity: CustomerListActivity, response: CustomerListResponse) = activity.showCustomers(response)

        fun handleError(activity: CustomerListActivity, error: Throwable) = activity.onErrorResponse(error)
    }
}
