/*
 * Opens the catalog screen for a custom carousel with the same extras as category navigation, but
 * with catalog type "customCarousel".
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity

class CustomCarouselNavigator(
    val activity: BaseActivity
) {
    fun openCustomCarousel(name: String, id: String) {
        val intent = Intent(activity, CatalogActivity::class.java)
        intent.putExtra("catalogType", "customCarousel")
        intent.putExtra("catalogTitle", name)
        intent.putExtra("catalogId", id)
        activity.startActivity(intent)
    }
}
