/*
 * Gives every screen shared plumbing. onCreate swaps in the process-wide DataBaseHandler, and
 * getCachedResponseFor reads from it the stored answer under mHashIdentifier when a request fails.
 * Failed answers open a dialog held in mCustomDialog. The options menu carries a search item that
 * lays a MaterialSearchView over the content, and voice or label results are fed into that view.
 * Subclasses must call super.onCreate before any request, since the static store is set there.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import app.binding.MenuIds
import app.binding.ViewIds
import app.search.MaterialSearchView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.seller.model.ApiResponse
import app.ui.CartBottomSheetFragment
import com.google.gson.Gson
import com.lorvilia.mobikul.helpers.DataBaseHandler
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.net.HttpURLConnection

/**
 * The base of the app's activities: the response cache and its key, the JSON parser, the dialog and
 * toast on show, and the requests in flight.
 */
open class BaseActivity : AppCompatActivity() {

    /** The cache key of the screen's current request. */
    var mHashIdentifier = ""
    var mCustomDialog: AlertDialog? = null
    var mToast: Toast? = null
    val mCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the application context, not the activity, so the static handler keeps no screen
        // alive; each activity's onCreate replaces the handler with a fresh one.
        mDataBaseHandler = DataBaseHandler(applicationContext)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so added requests stop delivering before the screen
        // goes.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * The cached response of the current key stands in for a request that failed because the device
     * is offline or the server answered 304; "" when there is none or the failure is another.
     */
    fun getCachedResponseFor(error: Throwable): String =
        if (!NetworkUtils.isNetworkAvailable(this) || error is HttpException && error.code() == HttpURLConnection.HTTP_NOT_MODIFIED)
            /**
             * && binds before ||, so the cache is read when the device is offline, or when it is
             * online and the error is an HttpException with code 304; a 500 while online yields
             * "".
             */
            mDataBaseHandler.getCachedResponse(mHashIdentifier) else ""

    /** A response that came back with success false: its message in a dialog. */
    open fun onFailureResponse(response: Any) {
        // response must be an ApiResponse or the cast throws; with a null listener, OK only closes
        // the dialog.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(StringResourceIds.error)
            .setMessage((response as ApiResponse).message)
            .setPositiveButton(StringResourceIds.ok, null)
            .show()
    }

    /** The search overlay, made when the search is first opened. */
    var mMaterialSearchView: MaterialSearchView? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Subclasses that override this without calling super get no search item.
        menuInflater.inflate(MenuIds.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /** The search item opens the search overlay over the screen. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_item_search) {
            // Made once, then reused: later taps only show it again.
            if (mMaterialSearchView == null) {
                mMaterialSearchView = MaterialSearchView(this)
                // android.R.id.content is the window's content frame, so the overlay is drawn
                // above the screen's own layout.
                findViewById<ViewGroup>(android.R.id.content)!!.addView(mMaterialSearchView)
            }
            mMaterialSearchView!!.showSearchView()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** A search by voice or camera puts the words heard or the label chosen in the search field and searches them. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RecognizerIntent lists matches best first, so only the first is used; true submits the
        // query at once.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            val matches = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!matches.isNullOrEmpty()) mMaterialSearchView?.setQuery(matches[0], true)
        } else if (requestCode == 1006 && resultCode == RESULT_OK) {
            mMaterialSearchView?.setQuery(data?.getStringExtra("label"), true)
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // signed in from the cart's guest choice: checkout goes on with the customer's cart
            (supportFragmentManager.findFragmentByTag(CartBottomSheetFragment::class.java.simpleName) as? CartBottomSheetFragment)?.continueCheckout()
        }
    }

    /** The number of items in the customer's cart, as the last answer told it. */
    open fun updateCartCount(cartCount: Int) {
        // Kept in customerPreference so the count outlives the screen; invalidateOptionsMenu makes
        // onCreateOptionsMenu run again.
        getSharedPreferences("customerPreference", MODE_PRIVATE).edit().putInt("cartCount", cartCount).apply()
        invalidateOptionsMenu()
    }

    companion object {
        @JvmField
        val mGson = Gson()

        /**
         * Set by every BaseActivity.onCreate; reading it before the first one throws
         * UninitializedPropertyAccessException. The two accessors below return this same object.
         */
        @JvmStatic
        lateinit var mDataBaseHandler: DataBaseHandler

        @JvmStatic
        fun getDatabaseHandler(): DataBaseHandler = mDataBaseHandler

        /** The same store, under the name the wishlist's callers use. */
        @JvmStatic
        val instance: DataBaseHandler get() = mDataBaseHandler
    }
}
