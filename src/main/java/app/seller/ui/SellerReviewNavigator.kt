/*
 * Opens SellerReviewActivity from the store review fragment with the seller id and shop URL as
 * extras, or toasts a prompt when there are no reviews.
 */
package app.seller.ui

import android.content.Intent
import android.widget.Toast
import app.seller.fragment.SellerStoreReviewFragment
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerReviewActivity

class SellerReviewNavigator(@JvmField val fragment: SellerStoreReviewFragment) {

	/** The ratings tab's "view all reviews": the seller's reviews, or a prompt when there are none. */
	fun onViewAllReviews(sellerId: Int, reviewCount: Int, shopUrl: String?) {
		// A null shop URL is sent on as an empty string.
		openReviews(sellerId, reviewCount, shopUrl ?: "")
	}

	fun openReviews(sellerId: Int, reviewCount: Int, shopUrl: String) {
		// Only a count of exactly zero blocks navigation; a negative count still opens the screen.
		if (reviewCount == 0) {
			Toast.makeText(fragment.context, fragment.getString(R.string.no_review_found_be_the_first_one), Toast.LENGTH_LONG).show()
		} else {
			val intent = Intent(fragment.context, SellerReviewActivity::class.java)
			with(intent) {
				putExtra("sellerId", sellerId)
				putExtra("keyShopUrl", shopUrl)
			}
			fragment.startActivity(intent)
		}
	}
}
