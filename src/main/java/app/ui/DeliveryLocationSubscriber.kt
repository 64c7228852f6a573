/*
 * Handles one location reply for a DeliveryTrackerFragment. A successful reply that has both
 * coordinates moves the map marker, and the fragment is then told the location has loaded.
 * Unsuccessful replies and errors become toasts.
 */
package app.ui

import android.content.Context
import app.checkout.model.DeliveryBoyLocationResponse
import network.logging.ApiSubscriber
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import com.google.android.gms.maps.model.LatLng

class DeliveryLocationSubscriber
    (val tracker: DeliveryTrackerFragment, val context: Context, toDismiss: Boolean) : ApiSubscriber<DeliveryBoyLocationResponse>(context, toDismiss) {

    override fun onError(e: Throwable) {
        super.onError(e)

        // The !! throws if no message can be produced for this error.
        val errorMsg: String = NetworkUtils.getErrorMessage(context, e)!!

        ToastHelper.showToast(context, errorMsg)
    }

    override fun onNext(getDeliveryBoyLocationResponseData: DeliveryBoyLocationResponse) {
        super.onNext(getDeliveryBoyLocationResponseData)

        if (getDeliveryBoyLocationResponseData.isSuccessful()) {

            val latitude = getDeliveryBoyLocationResponseData.latitude
            val longitude = getDeliveryBoyLocationResponseData.longitude

            // If either coordinate is null, the marker stays where it is, but onLocationLoaded
            // below still runs for every successful reply.
            if (latitude != null && longitude != null) {
                    DeliveryTrackerFragment.moveMarker(tracker, LatLng(latitude.toDouble(), longitude.toDouble()))
            }

            DeliveryTrackerFragment.onLocationLoaded(tracker)

        } else {
            ToastHelper.showToast(context, getDeliveryBoyLocationResponseData.message)
        }
    }
}
