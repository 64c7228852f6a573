/*
 * Routes a tapped notification to a screen chosen by its notificationType. Products open the
 * screen given by the application's product intent. Categories and custom collections both open
 * CatalogActivity, but with different catalog types and fields. "others" opens the notification
 * detail screen keyed by id.
 */
package app.ui.actions

import android.content.Intent
import android.view.View
import app.seller.model.notification.NotificationItem
import com.lorvilia.mobikul.activities.CatalogActivity
import com.lorvilia.mobikul.activities.OtherNotificationActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class NotificationNavigator {
    fun navigateFromNotification(view: View, notificationList: NotificationItem) {
        // Matching is exact and case-sensitive, and there is no default branch, so an unknown type
        // starts no screen.
        when (notificationList.notificationType) {
            "product" -> {
                // This cast throws ClassCastException if the application object is not a
                // MobikulApplication.
                val intent = (view.context.applicationContext as MobikulApplication).getProductIntent(view.context)
                intent.putExtra(
                    "productDominantColor",
                    notificationList.dominantColor
                )
                intent.putExtra("productName", notificationList.productName)
                intent.putExtra("productId", notificationList.productId)
                view.context.startActivity(intent)
            }

            "category" -> {
                val intent = Intent(view.context, CatalogActivity::class.java)
                intent.putExtra(
                    "catalogType",
                    "category"
                )
                intent.putExtra("catalogTitle", notificationList.categoryName)
                intent.putExtra("catalogId", notificationList.categoryId)
                view.context.startActivity(intent)
            }

            "custom" -> {
                // Custom collections take the notification's own title and id rather than the
                // category fields, with catalog type "customCollection".
                val intent = Intent(view.context, CatalogActivity::class.java)
                intent.putExtra(
                    "catalogType",
                    "customCollection"
                )
                intent.putExtra("catalogTitle", notificationList.title)
                intent.putExtra("catalogId", notificationList.id)
                view.context.startActivity(intent)
            }

            "others" -> {
                // Only the notification id is passed to this screen.
                val intent = Intent(view.context, OtherNotificationActivity::class.java)
                intent.putExtra(
                    "notificationId", notificationList.id
                )
                view.context.startActivity(intent)
            }
        }
    }
}
