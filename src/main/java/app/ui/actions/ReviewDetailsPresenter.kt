/*
 * Holds a ReviewDetailsActivity and returns that same instance from the context getter.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.ReviewDetailsActivity

class ReviewDetailsPresenter(val mContext: ReviewDetailsActivity) {
    val context: ReviewDetailsActivity get() = mContext
}
