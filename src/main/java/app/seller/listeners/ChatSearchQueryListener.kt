/*
 * Sends every search-box edit and every submit to the activity's seller filter, so results follow
 * each keystroke.
 */
package app.seller.listeners

import android.widget.SearchView

import com.lorvilia.mobikulmp.activities.ChatWithSellersActivity

class ChatSearchQueryListener(val activity: ChatWithSellersActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        activity.filterSellers(newText)
        // Returning true marks the event as handled here.
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.filterSellers(query)
        return true
    }
}
