/*
 * Starts CatalogActivity from a HomeActivity and passes a category's title and id as extras.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity

class CatalogLauncher(private val mContext: HomeActivity) {

    /**
     * Opens the catalog screen for the given category.
     */
    fun openCatalog(name: String, id: String) {
        val intent = Intent(mContext, CatalogActivity::class.java)
        // catalogType is always "category" here, while title and id come straight from the caller.
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        mContext.startActivity(intent)
    }
}
