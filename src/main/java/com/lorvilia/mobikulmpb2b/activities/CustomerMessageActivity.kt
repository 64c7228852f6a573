/*
 * Shows one customer's message thread. onCreate binds the layout, attaches a
 * CustomerMessagePresenter and sets the title, then calls fetchMessages. fetchMessages builds a
 * cache key, reads its ETag and requests the thread on an IO thread, with
 * CustomerMessageSubscriber receiving the result on the main thread. The companion helpers pass a
 * response to showMessages and an error to onErrorResponse. mHashIdentifier is set by
 * fetchMessages and read by onErrorResponse, so a fetch must run before the error path can find
 * the cached copy.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.listeners3.CustomerMessageAdapterObserver
import app.listeners3.CustomerMessageDismissListener
import app.listeners3.CustomerMessageFinishListener
import app.listeners3.CustomerMessageRefreshListener
import app.listeners3.CustomerMessageSubscriber
import app.adapters2.SupplierMessageAdapter
import app.ui.binding3.MessageComposerBaseBinding
import app.quote.ui.CustomerMessagePresenter
import app.model2.ChatMessage
import app.model2.ChatResponse
import app.b2b.api.getSupplierCustomerMessage2
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class CustomerMessageActivity : BaseActivity() {
    lateinit var mContentViewBinding: MessageComposerBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_customer_message)
        mContentViewBinding.setMessage(CustomerMessagePresenter(this))
        // The customer_name extra is formatted into the name_customer string resource.
        supportActionBar?.setTitle(getString(StringResourceIds.name_customer, intent.getStringExtra("customer_name")))
        fetchMessages()
    }

    fun fetchMessages() {
        mContentViewBinding.setLoading(true)
        val customerId = intent.getStringExtra("sellerId")

        // The key mixes currency, language and customer id, so each combination has its own cached
        // response and ETag; changing this mix leaves earlier cache entries unreachable.
        mHashIdentifier = Utils.generateHash("getSupplierCustomerMessage".plus(DeviceUtils.getCurrencyCode(this))
                .plus(DeviceUtils.getLanguageCode(this))
                .plus(customerId))
        val cacheHeaders = mDataBaseHandler.getETag(mHashIdentifier)
        // customerId!! throws if the intent has no "sellerId" extra; the request runs on an IO
        // thread and its results are observed on the main thread.
        getSupplierCustomerMessage2(this, cacheHeaders, customerId!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CustomerMessageSubscriber(this, this, true))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating anything shows an empty options menu.
        return true
    }

    override fun onFailureResponse(response: Any) {
        // The cast assumes an ApiResponse, and any other type throws ClassCastException; OK goes
        // to CustomerMessageFinishListener, and the empty second label leaves that button without
        // a handler.
        DialogHelper.showDialog(this, getString(StringResourceIds.error),
                (response as ApiResponse).message, false, getString(StringResourceIds.ok), CustomerMessageFinishListener(this), "", null)
    }

    fun showMessages(chatResponse: ChatResponse) {
        val messages = chatResponse.chat
        // A null chat leaves the list as it was.
        if (messages != null) {
            mContentViewBinding.msgRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            (mContentViewBinding.msgRv.layoutManager as LinearLayoutManager).stackFromEnd = true
            // The cast throws if chat is a List that is not an ArrayList.
            val adapter = SupplierMessageAdapter(this, messages as ArrayList<ChatMessage>)
            adapter.registerAdapterDataObserver(CustomerMessageAdapterObserver(adapter, this))
            mContentViewBinding.msgRv.adapter = adapter
        }
    }

    fun onErrorResponse(error: Throwable) {
        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // The dialog is shown only when the network is up and the error is not HTTP 304; when
        // offline, or on 304 (not modified), the cached JSON is shown instead.
        if (NetworkUtils.isNetworkAvailable(this) && !(error is HttpException && error.code() == 304)) {
            DialogHelper.showDialog(this, getString(StringResourceIds.oops),
                    NetworkUtils.getErrorMessage(this, error), false,
                    getString(StringResourceIds.try_again), CustomerMessageRefreshListener(this),
                    getString(StringResourceIds.close), CustomerMessageDismissListener)
        } else {
            // If the cached JSON parses to null, showMessages is skipped.
            mGson.fromJson(response, ChatResponse::class.java)?.let { showMessages(it) }
        }
    }

    companion object {
        fun handleError(activity: CustomerMessageActivity, e: Throwable) = activity.onErrorResponse(e)

        fun handleMessages(activity: CustomerMessageActivity, response: ChatResponse) = activity.showMessages(response)
    }
}
