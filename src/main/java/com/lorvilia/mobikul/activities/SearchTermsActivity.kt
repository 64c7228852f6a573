/*
 * Fetches the list of search terms and shows it in a RecyclerView. onCreate sets the binding and
 * title, then callApi flags loading and subscribes a SearchTermsCallback, working on io and
 * answering on the main thread. The companion functions take the activity as an argument.
 * showSearchTerms binds the terms, showFailure hands a failed answer to BaseActivity, showError
 * opens a dialog, and retryRequest sends the request again.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SearchTermAdapter
import app.checkout.NetworkUtils
import app.databinding.LayoutIds
import app.databinding.StringResourceIds
import app.listeners.SearchTermsCallback
import app.seller.model.search.SearchTermItem
import app.ui.binding.SearchTermsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.SearchTermsClickListener

/**
 * The terms searched most, each sized by how often; a tap searches it.
 */
class SearchTermsActivity : BaseActivity() {

    /**
     * Set in onCreate; every companion function depends on it.
     */
    lateinit var mContentViewBinding: SearchTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_search_terms)
        supportActionBar?.title = getString(StringResourceIds.activity_title_search_terms)
        callApi()
    }

    private fun callApi() {
        mContentViewBinding.loading = true
        // No parameters besides the activity, so a retry sends the same request.
        ApiClient.getSearchTermsList(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SearchTermsCallback(this, this, false))
    }

    companion object {
        @JvmStatic
        fun showSearchTerms(activity: SearchTermsActivity, response: SearchTermItem) {
            // The layout manager is set here, on each answer, not in onCreate.
            activity.mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
            activity.mContentViewBinding.recyclerView.adapter = SearchTermAdapter(activity, response.termList)
        }

        @JvmStatic
        fun showFailure(activity: SearchTermsActivity, response: SearchTermItem) {
            // Uses BaseActivity's shared handling for an answer the server marked as failed.
            activity.onFailureResponse(response)
        }

        /** A failed request offers to ask again or to leave. */
        @JvmStatic
        fun showError(activity: SearchTermsActivity, error: Throwable) {
            // One listener class serves both buttons; the first argument, 0 or 1, tells them
            // apart. Not cancelable, so a button must be chosen.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, error))
                .setPositiveButton(StringResourceIds.try_again, SearchTermsClickListener(0, activity))
                .setNegativeButton(StringResourceIds.close, SearchTermsClickListener(1, activity))
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        fun retryRequest(activity: SearchTermsActivity) {
            // Repeats the request unchanged, setting loading again.
            activity.callApi()
        }
    }
}
