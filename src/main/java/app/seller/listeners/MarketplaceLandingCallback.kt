/*
 * Handles the page-layout reply for the marketplace landing screen. Loading is cleared, a
 * successful reply is rendered, and an unsuccessful one goes to the activity's failure handler.
 */
package app.seller.listeners

import android.content.Context

import app.model.page.PageLayoutResponse
import com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity
import network.logging.ApiSubscriber

class MarketplaceLandingCallback(
        val activity: MarketplaceLandingActivity,
        context: Context,
        showLoading: Boolean
) : ApiSubscriber<PageLayoutResponse>(context, showLoading) {

    override fun onNext(marketplaceLandingPageData: PageLayoutResponse) {
        super.onNext(marketplaceLandingPageData)
        // Cleared before branching, so both outcomes end the loading state.
        activity.mContentViewBinding.setLoading(false)
        when {
            marketplaceLandingPageData.success -> activity.showLanding(marketplaceLandingPageData)
            else -> activity.onFailureResponse(marketplaceLandingPageData)
        }
    }

    /**
     * The base subscriber runs first, then the throwable goes to the activity's error handler.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.handleError(e)
    }

}
