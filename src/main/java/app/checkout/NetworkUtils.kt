/*
 * Answers whether a connected network exists, and chooses a failed request's error text from that
 * alone.
 */
package app.checkout

import android.content.Context
import android.net.ConnectivityManager
import app.databinding.StringResourceIds

class NetworkUtils {

    companion object {

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null, which is not equal to true, so the answer is false.
            return connectivityManager.activeNetworkInfo?.isConnected == true
        }

        /** What to tell the user of a failed request. */
        @JvmStatic
        fun getErrorMessage(context: Context, error: Throwable): String =
            context.getString(if (isNetworkAvailable(context)) StringResourceIds.something_went_wrong else StringResourceIds.you_are_offline)
    }
}
