/*
 * Runs the launch: it fetches the home page, then moves on to HomeActivity. loadConfig sends the
 * request with the ETag stored under the current home-page key. showConfig first checks whether
 * the saved website needs its default store. If it does, the store is saved and the page is
 * requested again; otherwise SplashRunnable is posted. showError falls back to the cached body
 * when getCachedResponseFor returns one, and otherwise shows a retry or close dialog.
 * continueLaunch opens HomeActivity and ends this screen.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.checkout.DeviceUtils
import app.checkout.DialogHelper
import app.checkout.NetworkUtils
import app.listeners.SplashExitDialogListener
import app.listeners.SplashJsonParseRunnable
import app.listeners.SplashRunnable
import app.listeners.SplashScreenCallback
import app.seller.model.ApiResponse
import app.store.model.CartState
import app.ui.binding.ActivitySplashScreenBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.SplashScreenClickListener

/**
 * The launcher: loads the store's home page into the cache, then opens the home screen. Offline, or
 * when the server answers that nothing changed, it goes on with the cached page.
 */
class SplashScreenActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySplashScreenBinding
    /**
     * Written only through setConfigLoaded.
     */
    private var isConfigLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        mContentViewBinding.setLoading(true)
        loadConfig()
    }

    private fun loadConfig() {
        // Recomputed on every call, so after a store switch both the key and its ETag belong to
        // the new store.
        mHashIdentifier = HomeActivity.getHomePageKey(this)
        // The stored ETag lets the server answer 304 when nothing changed, which showError then
        // handles from the cache.
        ApiClient.getHomePageData(this, mDataBaseHandler.getETag(mHashIdentifier))
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SplashScreenCallback(this, this, false))
    }

    /** Opens the home screen, which shows the page now in the cache. */
    fun continueLaunch() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing keeps the splash screen out of the back stack.
        finish()
    }

    /**
     * A website switched to brings its default store, unless the store in use is one of its own; true when the
     * store changed, so that its page is asked for.
     */
    private fun takeWebsiteStore(model: CartState): Boolean {
        // No matching website, or no store group holding its default store, returns false and
        // leaves the store unchanged.
        val website = model.websites.find { it.id == DeviceUtils.getWebsiteId(this) } ?: return false
        val stores = model.storesData.map { it.stores }.find { group -> group.any { it.id == website.defaultStoreId } } ?: return false
        // Say website 2 has default store 5 and the groups are [1,2] and [5,6]. With current store
        // 6, it returns false and keeps store 6. With current store 1, it saves store 5 and
        // returns true.
        if (stores.any { it.id == DeviceUtils.getStoreId(this) }) return false
        // Cannot throw, since the group was picked for holding this id.
        val store = stores.first { it.id == website.defaultStoreId }
        DeviceUtils.saveStoreId(this, store.id)
        DeviceUtils.saveStoreCode(this, store.code)
        DeviceUtils.saveStoreName(this, store.name)
        return true
    }

    fun handlePageData(pageData: CartState) {
        // The page passed in is not used here; it goes straight to the home screen.
        continueLaunch()
    }

    override fun onFailureResponse(response: Any) {
        // The spinner stops before the error dialog appears.
        mContentViewBinding.setLoading(false)
        // The cast assumes an ApiResponse; any other type throws ClassCastException.
        DialogHelper.showDialog(this, getString(R.string.error), (response as ApiResponse).message, false,
            getString(R.string.ok), SplashExitDialogListener(this))
    }

    companion object {

        @JvmStatic
        fun getBinding(activity: SplashScreenActivity) = activity.mContentViewBinding

        @JvmStatic
        fun retryRequest(activity: SplashScreenActivity) = activity.loadConfig()

        @JvmStatic
        fun setConfigLoaded(activity: SplashScreenActivity, loaded: Boolean) {
            activity.isConfigLoaded = loaded
        }

        @JvmStatic
        fun showConfig(activity: SplashScreenActivity, model: CartState) {
            // After a switch, the reload finds the current store in the website's group, so
            // takeWebsiteStore returns false and there is at most one extra request. The post
            // delays moving on until the next turn of the main looper.
            if (activity.takeWebsiteStore(model)) activity.loadConfig() else Handler(Looper.getMainLooper()).post(SplashRunnable(activity))
        }

        /**
         * Offline, or on a 304, the cached page is used; else the user may retry or quit.
         */
        @JvmStatic
        fun showError(activity: SplashScreenActivity, e: Throwable) {
            // An empty result means there is no cache to use for this error.
            val cached = activity.getCachedResponseFor(e)
            if (cached.isNotEmpty()) {
                // Parsing the cached body is posted to the main looper instead of run inline.
                Handler(Looper.getMainLooper()).post(SplashJsonParseRunnable(activity, cached))
            } else {
                activity.mContentViewBinding.setLoading(false)
                DialogHelper.showDialog(activity, activity.getString(R.string.oops), NetworkUtils.getErrorMessage(activity, e), false,
                    activity.getString(R.string.try_again), SplashScreenClickListener(0, activity),
                    activity.getString(R.string.close), SplashScreenClickListener(1, activity))
            }
        }
    }
}
