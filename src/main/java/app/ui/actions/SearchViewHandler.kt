/*
 * Forwards the search overlay's two clicks: one starts the search view's voice search, the other
 * starts SearchTermsActivity from the view's context.
 */
package app.ui.actions

import android.content.Intent
import app.search.MaterialSearchView
import com.lorvilia.mobikul.activities.SearchTermsActivity

/**
 * The search overlay's buttons: the action button asks for a voice search, the link lists the
 * popular search terms.
 */
class SearchViewHandler(@JvmField val host: MaterialSearchView) {

    fun onActionClick() {
        host.startVoiceSearch()
    }

    fun onLinkClick() {
        host.context.startActivity(Intent(host.context, SearchTermsActivity::class.java))
    }
}
