/*
 * Shows a TrackingFragment built from the tracking list as a child dialog of the ParentFragment,
 * tagged by class name.
 */
package app.ui.actions

import app.checkout.model.TrackingInfo
import app.ui.ParentFragment
import app.ui.TrackingFragment

internal class TrackingFragmentLauncher(private var mFragmentContext: ParentFragment) {

    fun showTrackingFragment(trackingData: ArrayList<TrackingInfo>) {
        val fragment = TrackingFragment.newInstance(trackingData)

        fragment.show(mFragmentContext.childFragmentManager, TrackingFragment::class.java.simpleName)
    }
}
