/*
 * Opens a category screen. It chooses the screen from a flag and passes the name and id as extras,
 * with the type fixed to "category".
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class CategoryNavigator2(val context: Context) {
    fun openCategory(isSubCategory: Boolean, name: String, id: String) {
        // True starts SubCategoryActivity and false starts CatalogActivity; both get the same
        // three extras.
        val intent = if (isSubCategory) {
            Intent(context, SubCategoryActivity::class.java)
        } else {
            Intent(context, CatalogActivity::class.java)
        }
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        context.startActivity(intent)
    }
}
