/*
 * Loads and shows the chat thread between the current customer and one seller, whose id comes from
 * the intent. fetchMessages builds a cache key from the customer token, store id and seller id. It
 * then requests the thread on the io scheduler with the stored ETag and delivers results on the
 * main thread to SupplierMessageSubscriber. The companion functions route those results back:
 * onMessagesResponse leads to showMessages, and handleError to onErrorResponse, which either
 * offers a retry dialog or falls back to the cached JSON.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.adapters2.CustomerSellerMessageAdapter
import app.b2b.api.getCustomerSupplierMessage2
import app.ui.binding3.BaseMessageBinding
import app.quote.ui.SupplierMessagePresenter
import app.listeners3.SupplierMessageAdapterObserver
import app.listeners3.SupplierMessageDismissListener
import app.listeners3.SupplierMessageFinishListener
import app.listeners3.SupplierMessageRetryListener
import app.listeners3.SupplierMessageSubscriber
import app.model2.ChatResponse
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import com.lorvilia.mobikul.helpers.Utils
import app.checkout.NetworkUtils
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class SupplierMessageActivity : BaseActivity() {

    lateinit var mContentViewBinding: BaseMessageBinding
    /**
     * Empty until onCreate reads the "sellerId" extra; fetchMessages uses it in both the cache key
     * and the request.
     */
    var sellerId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_supplier_message)
        mContentViewBinding.setPresenter(SupplierMessagePresenter(this))
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = getString(StringResourceIds.name_supplier, intent.getStringExtra("supplier_name"))
        }
        // This has to run before fetchMessages, because the hash and the request both read
        // sellerId; a missing extra makes the !! throw here.
        sellerId = intent.getStringExtra("sellerId")!!
        fetchMessages()
    }

    fun fetchMessages() {
        mContentViewBinding.setSending(true)
        // mHashIdentifier keys both the ETag sent with the request and the cached response that
        // onErrorResponse reads later. It is therefore set before the call, for this customer,
        // store and seller.
        mHashIdentifier = Utils.generateHash(StringBuilder("getCustomerSupplierMessage")
                .append(DeviceUtils.getCustomerToken(this))
                .append(DeviceUtils.getStoreId(this))
                .append(sellerId).toString())
        getCustomerSupplierMessage2(this, mDataBaseHandler.getETag(mHashIdentifier), sellerId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(SupplierMessageSubscriber(this, this, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun onErrorResponse(e: Throwable) {
        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // A 304 (not modified) or having no network both take the cache path. Only other errors
        // with the network up show the retry dialog; for example, when offline the cached thread
        // is shown.
        if (NetworkUtils.isNetworkAvailable(this) && !(e is HttpException && e.code() == 304)) {
            DialogHelper.showDialog(
                this,
                getString(StringResourceIds.oops),
                NetworkUtils.getErrorMessage(this, e),
                false,
                getString(StringResourceIds.try_again),
                SupplierMessageRetryListener(this),
                getString(StringResourceIds.close),
                SupplierMessageDismissListener
            )
        } else {
            // ?.let skips showMessages when the cached JSON parses to null, so the list stays as
            // it was.
            mGson.fromJson(response, ChatResponse::class.java)?.let { showMessages(it) }
        }
    }

    /**
     * The response is cast to ApiResponse, so any other type throws ClassCastException before a
     * dialog appears.
     */
    override fun onFailureResponse(response: Any) {
        DialogHelper.showDialog(
            this,
            getString(StringResourceIds.error),
            (response as ApiResponse).message,
            false,
            getString(StringResourceIds.ok),
            SupplierMessageFinishListener(this),
            "",
            null
        )
    }

    fun showMessages(result: ChatResponse) {
        // stackFromEnd lays the thread out bottom-up: the last (newest) chat entry sits at the bottom of the list.
        mContentViewBinding.msgRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (mContentViewBinding.msgRv.layoutManager as LinearLayoutManager).stackFromEnd = true
        // A null chat list leaves the RecyclerView without an adapter. Otherwise the entries are
        // copied into a new ArrayList owned by the adapter.
        result.chat?.apply {
            val adapter = CustomerSellerMessageAdapter(this@SupplierMessageActivity, ArrayList(this))
            // The observer is registered before the adapter is attached, so it receives every
            // later change notification from that adapter.
            adapter.registerAdapterDataObserver(SupplierMessageAdapterObserver(adapter,this@SupplierMessageActivity))
            mContentViewBinding.msgRv.adapter = adapter
        }
    }

    companion object {
        fun handleError(activity: SupplierMessageActivity, e: Throwable) = activity.onErrorResponse(e)

        fun onMessagesResponse(activity: SupplierMessageActivity, response: ChatResponse) = activity.showMessages(response)
    }
}
