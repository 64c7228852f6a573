package app.ui

import d.j.b.b.k.d_2

/**
 * Only keeps a reference to the tracker fragment; declares no members of its own.
 */
class TrackerRefHolder(val owner: DeliveryTrackerFragment) : d_2 {
}
