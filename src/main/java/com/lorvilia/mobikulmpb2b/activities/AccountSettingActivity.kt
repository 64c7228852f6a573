/*
 * Shows the supplier's account settings. Creation starts a background fetch keyed by customer
 * token and store, then at once binds any cached copy so the screen has data before the network
 * answers. AccountSettingSubscriber receives results on the main thread. Errors fall back to the
 * cache or show a retry dialog, and change callbacks trigger a delayed reload through
 * AccountSettingRefresher.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.os.Handler
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.shop.b2b.R
import app.listeners3.AccountSettingDismissListener
import app.listeners3.AccountSettingFinishListener
import app.listeners3.AccountSettingRefresher
import app.listeners3.AccountSettingRetryListener
import app.listeners3.AccountSettingSubscriber
import app.ui.binding3.CardBinding
import app.supplier.ui.CategoriesBottomSheet
import app.supplier.ui.CompanyInfoBottomSheet
import app.supplier.ui.CompanyOverviewFragment
import app.supplier.ui.SupplierInfoBottomSheet
import app.supplier.ui.UrlSettingsFragment
import app.quote.ui.AccountFragmentOpener
import app.supplier.SupplierProfile
import app.b2b.api.getAccountSettings2
import app.checkout.DeviceUtils.AlertHelper as AppPreferences
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import com.lorvilia.mobikul.helpers.Utils
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import java.net.HttpURLConnection
import retrofit2.HttpException

class AccountSettingActivity : BaseActivity() ,CompanyOverviewFragment.CompanyOverviewListener,
    SupplierInfoBottomSheet.SupplierInfoListener , CompanyInfoBottomSheet.OnDoneListener,
    CategoriesBottomSheet.OnDoneListener,UrlSettingsFragment.UrlSettingsListener {

    lateinit var mContentViewBinding: CardBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContentViewBinding = DataBindingUtil.setContentView<ViewDataBinding?>(this, R.layout.activity_account_setting) as CardBinding
        mContentViewBinding.setViewModel(AccountFragmentOpener(this))

        supportActionBar?.setTitle(getString(R.string.account_settings))

        // Must run before the cache lookup below, because it sets mHashIdentifier, the key that
        // lookup reads.
        loadAccountSettings()

        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        if (!response.isBlank()) {
            val result = mGson.fromJson(response, SupplierProfile::class.java)
            bindSettings(result)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun loadAccountSettings() {
        // Prefix plus customer token plus store id gives each customer and store pair its own
        // cached body and ETag, so switching store misses the old cache.
        mHashIdentifier = Utils.generateHash("getAccountSettings" + AppPreferences.getCustomerToken(this) + AppPreferences.getStoreId(this))
        mContentViewBinding.setEnabled(true)
        // The stored ETag makes the request conditional, and an unchanged profile arrives as an
        // HTTP 304 error that onErrorResponse handles.
        getAccountSettings2(this, mDataBaseHandler.getETag(mHashIdentifier)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(AccountSettingSubscriber(this, this, true))
    }

    fun onErrorResponse(t: Throwable) {
        val response = mDataBaseHandler.getCachedResponse(mHashIdentifier)
        // When offline or on a 304, a cached copy, if present, is the best data available, so it
        // is bound instead of showing an error.
        if (!response.isBlank() && (!NetworkUtils.isNetworkAvailable(this) || t is HttpException && t.code() == HttpURLConnection.HTTP_NOT_MODIFIED)) {
            val result = mGson.fromJson(response, SupplierProfile::class.java)
            bindSettings(result)
        } else {
            // Reached for any other error, or whenever no cached copy exists; for example, a 500
            // while online shows this dialog offering retry or close.
            DialogHelper.showDialog(
                this, getString(R.string.oops),
                NetworkUtils.getErrorMessage(this, t), false,
                getString(R.string.try_again),
                AccountSettingRetryListener(this), getString(app.shop.core.R.string.close),
                AccountSettingDismissListener
            )
        }
    }

    override fun onFailureResponse(response: Any) {
        // Any response type other than ApiResponse makes this cast throw.
        response as ApiResponse
        // Only one button is offered, since the second label is empty and its listener null; OK
        // goes to AccountSettingFinishListener.
        DialogHelper.showDialog(
            this, getString(R.string.error), response.message, false,
            getString(R.string.ok), AccountSettingFinishListener(this),
            "", null
        )
    }

    fun bindSettings(t: SupplierProfile) {
        mContentViewBinding.details = t
    }

    override fun onChanged() {
        // The 200 ms delayed post runs the refresh later on this thread's looper instead of inside
        // the change callback.
        Handler().postDelayed(AccountSettingRefresher(this), 200)
    }

    companion object {
        /**
         * Static entry points let listener classes outside the activity reach onErrorResponse and
         * loadAccountSettings on a given instance.
         */
        fun handleErrorStatic(activity: AccountSettingActivity, t: Throwable) = activity.onErrorResponse(t)

        fun reloadSettingsFromStatic(activity: AccountSettingActivity) = activity.loadAccountSettings()
    }
}
