/*
 * Opens SellerMakeReviewFragment as a sheet over the reviews screen, for the seller id and shop
 * URL the activity holds.
 */
package app.seller.ui

import app.seller.fragment.SellerMakeReviewFragment
import com.lorvilia.mobikulmp.activities.SellerReviewActivity

/**
 * The seller reviews screen's button: write a review of the seller.
 */
class ResultsClickListener(val activity: SellerReviewActivity) {

    fun onClick() {
        val sheet = SellerMakeReviewFragment.newInstance(activity.sellerId, activity.shopUrl)
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }
}
