/*
 * Opens the catalog screen in search mode, passing the search term as both the catalog title and
 * the catalog id.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import com.lorvilia.mobikul.activities.CatalogActivity

class CatalogSearchLauncher {
    fun openSearchResults(view: View, term: String) {
        val intent = Intent(view.context, CatalogActivity::class.java)
        intent.putExtra("catalogType", "search")
        intent.putExtra("catalogTitle", term)
        intent.putExtra("catalogId", term)
        view.context.startActivity(intent)
    }
}
