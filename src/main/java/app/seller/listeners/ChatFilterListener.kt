/*
 * Turns the match count from a finished filter pass into the activity's search-visible flag.
 */
package app.seller.listeners

import android.widget.Filter

import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity

class ChatFilterListener(val activity: ChatWithSellersActivity) : Filter.FilterListener {
    override fun onFilterComplete(count: Int) {
        when {
            count > 0 -> activity.mContentViewBinding.setSearchVisible(false)
            // Only a count of zero sets the flag to true; a negative count leaves it unchanged.
            count == 0 -> activity.mContentViewBinding.setSearchVisible(true)
        }
    }

}
