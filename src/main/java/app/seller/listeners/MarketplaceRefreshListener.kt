/*
 * Retry handler for the landing page dialog: it closes the dialog, turns loading back on and
 * requests the page again.
 */
package app.seller.listeners

import android.content.DialogInterface

import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity

class MarketplaceRefreshListener(
        val activity: MarketplaceLandingActivity
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        dialogInterface.dismiss()
        activity.mContentViewBinding.setLoading(true)
        activity.loadLandingPage()
    }

}
