/*
 * Opens a category picked from the search view, choosing the subcategory screen or the catalog
 * screen and passing the category's title and id as extras.
 */
package app.ui.actions

import android.content.Intent
import app.search.MaterialSearchView
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class CategoryNavigator(val mMaterialSearchView: MaterialSearchView) {

    fun openCategory(name: String, id: String, isSubCategory: Boolean) {
        val intent = if (isSubCategory)
            Intent(mMaterialSearchView.context, SubCategoryActivity::class.java)
        else
            Intent(mMaterialSearchView.context, CatalogActivity::class.java)

        // Both target screens get the same fixed type value, so only the screen class differs
        // between the two branches.
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        mMaterialSearchView.context.startActivity(intent)
    }
}
