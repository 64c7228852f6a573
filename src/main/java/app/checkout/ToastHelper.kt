package app.checkout

import android.content.Context
import android.widget.Toast
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * A helper class for toasts
 *
 */
internal class ToastHelper {

    companion object {

        /** The helper as its callers reach it: ToastHelper.shower.showToast(..). */
        val shower: Companion get() = this

        /**
         * Shows a toast, cancelling the one the activity currently shows
         *
         * @param context     context of the activity
         * @param message     the text which needs to be shown
         * @param duration the duration of the toast which needs to be shown
         */
        fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_LONG) {
            // Empty messages show nothing and leave any current toast running.
            if (message.isNotEmpty()) {
                // Context must be a BaseActivity; any other context throws ClassCastException.
                val mContext = context as BaseActivity

                // Cancelling the previous toast stops rapid messages from queueing behind each
                // other.
                mContext.mToast?.cancel()
                mContext.mToast = Toast.makeText(context, message, duration)
                mContext.mToast!!.show()
            }
        }
    }
}
