/*
 * Opens a category screen from a fragment: categories with children go to the subcategory list,
 * others go straight to the catalog, and the home drawer is closed afterwards.
 */
package app.ui.actions

import android.content.Intent
import app.store.model.AddressEntry
import app.ui.BaseFragment
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SubCategoryActivity

class CategoryNavigator3(private val mFragmentContext: BaseFragment){
    fun openCategory(categoryData: AddressEntry) {
        val intent = if (categoryData.hasChildren) {
            Intent(mFragmentContext.context, SubCategoryActivity::class.java)
        } else {
            Intent(mFragmentContext.context, CatalogActivity::class.java)
        }

        // Both targets get the same three extras; only the activity class depends on hasChildren.
        intent.putExtra("catalogType", "category")
        intent.putExtra("catalogTitle", categoryData.name)
        intent.putExtra("catalogId", categoryData.id)
        // After starting, the host is cast to HomeActivity to close its drawers, so the fragment
        // must sit in a HomeActivity or the cast throws ClassCastException.
        mFragmentContext.startActivity(intent)
        (mFragmentContext.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
