/*
 * Handles the location-settings check for an AddressFormPresenter host. When the settings are
 * satisfied, it starts network location updates, with the host's context as listener. A failed
 * check either launches the system resolution dialog or shows a toast, and a LocationTimeoutTask
 * posted 15 seconds later stops a request that filled no street.
 */
package app.ui.actions

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import app.checkout.ToastHelper
import app.databinding.StringResourceIds
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

class LocationResultCallback<R : Result>(host: AddressFormPresenter) : ResultCallback<R> {
    internal val host= host
    override fun onResult(loadLocationSettingsResult: R) {
        // This cast throws ClassCastException unless the result passed in is a
        // LocationSettingsResult.
        loadLocationSettingsResult as LocationSettingsResult
        val status = loadLocationSettingsResult.status
        // Status code 0 is success. RESOLUTION_REQUIRED lets the user change the settings, and the
        // outcome returns to the activity under request code 1013.
        if (status.statusCode != 0) {
            if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    if (status.hasResolution()) {
                        status.startResolutionForResult(host.mContext, 1013)
                    }
                } catch (ignored: IntentSender.SendIntentException) {
                    ignored.printStackTrace()
                }

            } else {
                ToastHelper.showToast(host.mContext, host.mContext.getString(StringResourceIds.something_went_wrong))
            }
        } else {
            // All required changes were successfully made
            host.mContext.mContentViewBinding.setLoading(true)
            // Either fine or coarse permission is enough; without both, the loader is simply
            // cleared.
            if (ContextCompat.checkSelfPermission(host.mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(host.mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // A minimum time and distance of zero ask for every update the network
                    // provider gives.
                    host.mContext.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, host.mContext)
                    // Handler() binds to the calling thread's looper, so the timeout runs there
                    // after 15000 ms. Both catches clear the loader this branch turned on.
                    android.os.Handler().postDelayed(
                            LocationTimeoutTask(this),
                            15000
                    )
                } catch (ignored: SecurityException) {
                    ignored.printStackTrace()
                    host.mContext.mContentViewBinding.setLoading(false)
                } catch (ignored: IllegalArgumentException) {
                    ignored.printStackTrace()
                    host.mContext.mContentViewBinding.setLoading(false)
                }

            } else {
                host.mContext.mContentViewBinding.setLoading(false)
            }

        }
    }
}
