/*
 * Holds a replaceable reference to a TrackingFragment.
 */
package app.ui.actions

import app.ui.TrackingFragment

class TrackingFragmentHolder(var fragment: TrackingFragment)
