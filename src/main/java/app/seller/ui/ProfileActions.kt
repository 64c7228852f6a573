/*
 * Handles the seller profile screen's clicks by starting other activities. It sends a mailto
 * intent for the seller's email, opens SellerReviewActivity with the seller's id and shop URL, or
 * opens a web link to a social profile built from a host table.
 */
package app.seller.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.lorvilia.mobikulmp.activities.SellerReviewActivity

/**
 * The seller profile's actions: mail the seller, read and write reviews, open a social profile.
 */
class ProfileActions(val activity: SellerProfileActivity) {

    fun onEmailClick() {
        // With no profile or no email, nothing opens.
        val email = activity.mContentViewBinding.profile?.email ?: return
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    /** The seller's reviews, where a review is written too. */
    fun onActionClick(sellerId: Int, shopUrl: String?) {
        activity.startActivity(Intent(activity, SellerReviewActivity::class.java)
            .putExtra("sellerId", sellerId).putExtra("keyShopUrl", shopUrl))
    }

    fun onEditClick() {
        val profile = activity.mContentViewBinding.profile ?: return
        onActionClick(profile.sellerId, profile.shopUrl)
    }

    /** kind: 1 facebook, 2 twitter, 3 instagram, 4 pinterest, 5 youtube, 6 google plus, 7 vimeo. */
    fun onSocialClick(view: View, id: String?, kind: Int) {
        val site = arrayOf("facebook.com", "twitter.com", "instagram.com", "pinterest.com", "youtube.com/user", "plus.google.com", "vimeo.com")[kind - 1]
        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.$site/$id")))
    }
}
