package app.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Only keeps a reference to the tracker fragment, and hands it the map once it is ready.
 */
class TrackerRefHolder(val owner: DeliveryTrackerFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) = DeliveryTrackerFragment.onMapReady(owner, map)
}
