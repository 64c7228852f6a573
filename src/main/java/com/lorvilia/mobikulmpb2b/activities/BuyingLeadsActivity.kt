/*
 * Lists buying leads for the current customer and store. It builds a cache key, fetches with the
 * stored ETag on the IO scheduler and observes on the main thread through BuyingLeadsSubscriber,
 * and it binds any cached copy straight away. Errors while offline or on a 304 rebind the cache,
 * and other errors show a retry dialog. Dismissing the send-quote sheet restarts the activity.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shop.b2b.R
import app.adapters2.BuyingLeadAdapter
import app.listeners3.BuyingLeadsDismissListener
import app.listeners3.BuyingLeadsFinishListener
import app.listeners3.BuyingLeadsRetryListener
import app.listeners3.BuyingLeadsSubscriber
import app.ui.binding3.QuoteThreadsBinding
import app.supplier.ui.SendQuoteBottomSheet
import app.model2.BuyingLeadsResponse
import app.b2b.api.getBuyingLeadsData2
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import java.net.HttpURLConnection
import retrofit2.HttpException

class BuyingLeadsActivity : BaseActivity() ,SendQuoteBottomSheet.SendQuoteListener {

    lateinit var mContentViewBinding: QuoteThreadsBinding

    companion object {
        @JvmStatic
        fun bindLeadsStatic(activity: BuyingLeadsActivity, result: BuyingLeadsResponse) = activity.bindLeads(result)

        @JvmStatic
        fun handleErrorStatic(activity: BuyingLeadsActivity, t: Throwable) = activity.onErrorResponse(t)

        @JvmStatic
        fun reloadLeadsFromStatic(activity: BuyingLeadsActivity) = activity.loadBuyingLeads()
    }

    override fun onDismissed() {
        // Restarting instead of reloading in place rebuilds the screen through onCreate, which
        // fetches the leads again.
        val intent = Intent(this, BuyingLeadsActivity::class.java)
        finish() // Finish current activity
        startActivity(intent) // Restart activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView<ViewDataBinding?>(this,R.layout.activity_buying_leads) as QuoteThreadsBinding
        supportActionBar?.setTitle(getString(R.string.buying_leads))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Sets mHashIdentifier, so it must run before the cache lookup on the next line.
        loadBuyingLeads()
        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        if (!response.isBlank()) {
            val result = mGson.fromJson(response, BuyingLeadsResponse::class.java)
            bindLeads(result)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun loadBuyingLeads() {
        mContentViewBinding.setEnabled(true)
        // One key per customer token and store id, used both for the cached body and for its ETag.
        mHashIdentifier = Utils.generateHash("getBuyingLeadsData" + DeviceUtils.getCustomerToken(this) + DeviceUtils.getStoreId(this))
        getBuyingLeadsData2(this, mDataBaseHandler.getETag(mHashIdentifier)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(BuyingLeadsSubscriber(this,this,true))
    }

    fun onErrorResponse(t: Throwable) {

        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // The cache is not checked for content first, so when offline or on a 304, nothing is
        // bound and no dialog appears unless parsing yields an object.
        if (!NetworkUtils.isNetworkAvailable(this) || t is HttpException && t.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            val result: BuyingLeadsResponse? = mGson.fromJson(response,BuyingLeadsResponse::class.java)
            if (result != null) bindLeads(result)
        } else {
            // Any other error, such as a timeout while online, offers retry or close here.
            DialogHelper.showDialog(
                this, getString(R.string.oops),
                NetworkUtils.getErrorMessage(this, t), false,
                getString(R.string.try_again),
                BuyingLeadsRetryListener(this), getString(app.shop.core.R.string.close),
                BuyingLeadsDismissListener
            )
        }
    }

    override fun onFailureResponse(response: Any) {
        // Any response type other than ApiResponse makes this cast throw.
        response as ApiResponse
        DialogHelper.showDialog(
            this, getString(R.string.error),response.message , false,
            getString(R.string.ok),BuyingLeadsFinishListener(this),
            "", null
        )
    }

    fun bindLeads(result: BuyingLeadsResponse) {

        mContentViewBinding.setData(result)
        // With an empty list no adapter is set, so a list bound earlier stays on screen while
        // setData above already shows the new result.
        if(result.buyingLeads?.isNotEmpty()!!) {
            mContentViewBinding.threadsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val adapter = BuyingLeadAdapter(this, result.buyingLeads!!)
            mContentViewBinding.threadsList.adapter = adapter
        }

    }
}
