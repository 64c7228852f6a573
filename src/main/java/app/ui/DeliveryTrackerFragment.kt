/*
 * Tracks a delivery on a MapView. The fragment forwards its lifecycle to the view and receives the
 * map through TrackerRefHolder. It polls the server from a main-thread Handler that exists only
 * between onResume and onPause. Answers come back through DeliveryLocationSubscriber to the
 * companion's moveMarker and onLocationLoaded, and the companion's getters give RefreshTask the
 * handler and the delay. Map and location may arrive in either order; the marker is drawn once
 * both exist.
 */
package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.LayoutIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * Where the person delivering the order ("incrementId") is: a map with a marker at the place the server last
 * gave, asked again every [getRefreshDelay] milliseconds while the screen is shown.
 */
class DeliveryTrackerFragment : Fragment() {

    private lateinit var mMapView: MapView
    private var mMap: GoogleMap? = null
    private var mMarker: Marker? = null
    private var mHandler: Handler? = null
    /**
     * The delay handed out by getRefreshDelay: 10000 ms, which is ten seconds.
     */
    private val mRefreshDelay = 10000L

    /** The last place the server gave, kept until the map is ready to show it. */
    var location: LatLng? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.fragment_track_delivery_boy, container, false)
        mMapView = view.findViewById<MapView>(R.id.map)!!
        // MapView needs each lifecycle call forwarded, starting with onCreate and the saved state;
        // the overrides below pass on start, resume, pause, stop and destroy.
        mMapView.onCreate(savedInstanceState)
        mMapView.getMapAsync(TrackerRefHolder(this))
        return view
    }

    override fun onStart() {
        super.onStart()
        mMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
        // A new Handler is made on each resume, and the first refresh is posted at once rather
        // than after the delay.
        mHandler = Handler(Looper.getMainLooper())
        mHandler!!.post(RefreshTask(this))
    }

    override fun onPause() {
        // Removing every queued callback and dropping the handler stops the polling while paused;
        // getHandler then returns null.
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
        mMapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mMapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        mMapView.onDestroy()
        super.onDestroyView()
    }

    private fun showMarker() {
        // Whichever of map and location comes second draws the marker; until both exist this
        // returns without drawing.
        val map = mMap ?: return
        val position = location ?: return
        // The first location adds the marker, and later ones only move it.
        if (mMarker == null) mMarker = map.addMarker(MarkerOptions().position(position).title(getString(R.string.delivery_boy_details)))
        else mMarker!!.position = position
        // Each new position animates the camera to it at zoom level 15.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String): DeliveryTrackerFragment {
            val fragment = DeliveryTrackerFragment()
            fragment.arguments = Bundle().apply { putString("incrementId", incrementId) }
            return fragment
        }

        @JvmStatic
        fun onMapReady(tracker: DeliveryTrackerFragment, map: GoogleMap) {
            tracker.mMap = map
            tracker.showMarker()
        }

        @JvmStatic
        fun moveMarker(tracker: DeliveryTrackerFragment, position: LatLng) {
            // The position is kept even before the map is ready, so onMapReady can show it later.
            tracker.location = position
            tracker.showMarker()
        }

        /** The first answer hides the loader. */
        @JvmStatic
        fun onLocationLoaded(tracker: DeliveryTrackerFragment) {
            // Does nothing once the view is gone.
            tracker.view?.findViewById<View>(R.id.loader)?.visibility = View.GONE
        }

        @JvmStatic
        fun getHandler(tracker: DeliveryTrackerFragment): Handler? = tracker.mHandler

        @JvmStatic
        fun getRefreshDelay(tracker: DeliveryTrackerFragment): Long = tracker.mRefreshDelay

        /** Asks the server where the delivery person is now. */
        @JvmStatic
        fun refresh(tracker: DeliveryTrackerFragment) {
            // An empty id is sent when the incrementId argument is missing.
            ApiClient.getDeliveryBoyLocation(tracker.requireContext(), tracker.requireArguments().getString("incrementId", ""))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(DeliveryLocationSubscriber(tracker, tracker.requireContext(), false))
        }
    }
}
