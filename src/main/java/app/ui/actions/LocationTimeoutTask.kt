/*
 * Runs once after the location timeout. If the address form's street is still empty, it stops the
 * loader, shows a toast and removes the location listener; a filled street leaves everything as it
 * is. Any exception is only printed.
 */
package app.ui.actions

import app.checkout.ToastHelper
import app.databinding.StringResourceIds

class LocationTimeoutTask internal constructor(callback: LocationResultCallback<*>) : Runnable {
    private val host=callback
    override fun run() {
        if (host.host.mContext.mContentViewBinding.addressConfig!!.addressData.street.isEmpty()) {
            try {
                host.host.mContext.mContentViewBinding.setLoading(false)
                ToastHelper.showToast(host.host.mContext,
                        host.host.mContext.getString(StringResourceIds.unable_to_get_exact_address))
                host.host.mContext.locationManager.removeUpdates(host.host.mContext)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
