/*
 * Opens the catalog screen for a category from the sub-category screen, using the same extra keys
 * as CategoryNavigator2.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class SubCategoryNavigator(val activity: SubCategoryActivity) {
    fun openCatalog(name: String, id: String) {
        val intent = Intent(activity, CatalogActivity::class.java)
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        activity.startActivity(intent)
    }
}
