/*
 * Base Observer that the app's requests subscribe with. onSubscribe must run first, since it
 * registers the request and creates the dialog that onNext and onError close.
 */
package network.logging

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import app.seller.model.ApiResponse
import com.lorvilia.mobikul.activities.BaseActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The base of the app's response handlers. It keeps the request among the activity's requests in
 * flight, shows a progress dialog while it runs when asked to, and stores each successful response
 * in the cache under the activity's current key with the response's ETag.
 */
open class ApiSubscriber<T : Any>(protected val mContext: Context?, private val showProgress: Boolean) : Observer<T> {

    private var mProgressDialog: AlertDialog? = null

    override fun onSubscribe(d: Disposable) {
        (mContext as? BaseActivity)?.mCompositeDisposable?.add(d)
        // A plain Context, or an activity already finishing, gets no dialog; mProgressDialog then
        // stays null and the later dismiss calls do nothing.
        if (showProgress && mContext is Activity && !mContext.isFinishing) {
            mProgressDialog = AlertDialog.Builder(mContext).setView(ProgressBar(mContext)).setCancelable(false).show()
        }
    }

    override fun onNext(t: T) {
        mProgressDialog?.dismiss()
        val activity = mContext as? BaseActivity
        // Caches only a successful ApiResponse, and only when the activity's key is non-empty,
        // storing its Gson JSON beside its eTag.
        if (t is ApiResponse && t.success && activity != null && activity.mHashIdentifier.isNotEmpty()) {
            BaseActivity.mDataBaseHandler.addOrUpdateIntoOfflineTable(activity.mHashIdentifier, t.eTag, BaseActivity.mGson.toJson(t))
        }
    }

    override fun onError(e: Throwable) {
        mProgressDialog?.dismiss()
        // Errors are only logged; nothing here tells the user.
        Log.e("ApiSubscriber", e.toString(), e)
    }

    override fun onComplete() {}
}
