/*
 * Opens a catalog or product screen for a tapped item, chosen by its type string, and passes the
 * name and id as extras. Only the product screen also receives the dominant color.
 */
package app.ui.actions

import android.content.Intent
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class CategoryProductNavigator(
    val activity: BaseActivity
) {
    fun openTarget(type: String, name: String, id: String, dominantColor: String) {
        // Matching is exact; any type other than these two falls through and starts nothing.
        when (type) {
            "category" -> {
                val intent = Intent(activity, CatalogActivity::class.java)
                intent.putExtra("catalogType", "category")
                intent.putExtra("catalogTitle", name)
                intent.putExtra("catalogId", id)
                activity.startActivity(intent)
            }

            "product" -> {
                // The application class builds the product intent, so it decides which product
                // screen opens; the cast throws if the application is not a MobikulApplication.
                val intent =
                    (activity.applicationContext as MobikulApplication).getProductIntent(activity)
                intent.putExtra("productDominantColor", dominantColor)
                intent.putExtra("productName", name)
                intent.putExtra("productId", id)
                activity.startActivity(intent)
            }
        }
    }
}
