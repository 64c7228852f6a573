/*
 * Refreshes the tracker and reposts itself after the fragment's refresh delay, until its handler
 * is null.
 */
package app.ui

class RefreshTask(val owner: DeliveryTrackerFragment) : Runnable{
    override fun run() {
        try {
            if (DeliveryTrackerFragment.getHandler(owner) == null) {
                return
            }

            // If refresh throws, the repost is skipped and the loop ends.
            DeliveryTrackerFragment.refresh(owner)

            DeliveryTrackerFragment.getHandler(owner)!!.postDelayed(this, DeliveryTrackerFragment.getRefreshDelay(owner))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
