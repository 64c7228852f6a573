/*
 * Shows the page of a notification, fetched by the notificationId extra, and
 * OtherNotificationObserver receives the answer. The companion functions are the entry points for
 * that answer. showFailure passes a failed response to BaseActivity's onFailureResponse.
 * handleError shows a non-cancelable dialog whose Try again and Close buttons go to
 * OtherNotificationClickListener with codes 0 and 1. retry repeats the same request.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.listeners.OtherNotificationObserver
import app.seller.model.OtherNotificationResponse
import app.ui.binding.WebViewBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.OtherNotificationClickListener

/**
 * The page of a notification that opens no product or category (extra notificationId).
 */
class OtherNotificationActivity : BaseActivity() {

    lateinit var mContentViewBinding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_other_notification)
        load()
    }

    private fun load() {
        // A missing notificationId is sent as "". No loading state is set here.
        ApiClient.getOtherNotificationData(this, intent.getStringExtra("notificationId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(OtherNotificationObserver(this, this, true))
    }

    companion object {

        @JvmStatic
        fun showFailure(activity: OtherNotificationActivity, response: OtherNotificationResponse) = activity.onFailureResponse(response)

        /** A failed request offers to retry or to leave the page. */
        @JvmStatic
        fun handleError(activity: OtherNotificationActivity, e: Throwable) {
            // Stored in mCustomDialog; because it is not cancelable, only its two buttons dismiss
            // it.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, OtherNotificationClickListener(0, activity))
                .setNegativeButton(R.string.close, OtherNotificationClickListener(1, activity))
                .show()
        }

        @JvmStatic
        fun retry(activity: OtherNotificationActivity) = activity.load()
    }
}
