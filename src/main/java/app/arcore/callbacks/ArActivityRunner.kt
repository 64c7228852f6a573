/*
 * Runnable that, when run, passes its stored activity to ArActivity.handleRunnable.
 */
package app.arcore.callbacks

import com.lorvilia.arcore.activities.ArActivity

class ArActivityRunner(
    private val activity: ArActivity
) : Runnable {
    override fun run() {
        ArActivity.handleRunnable(activity)
    }
}
