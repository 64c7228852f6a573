/*
 * Gson model of one shop notification. All fields are strings that default to empty, and the
 * notificationType decides which of the product, category or page fields matter.
 */
package app.seller.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A notification of the shop: its text and what it opens (a product, a category, a collection or a
 * page of its own).
 */
class NotificationItem {

    @SerializedName("id") @Expose @JvmField var id = ""
    @SerializedName("title") @Expose @JvmField var title = ""
    @SerializedName("content") @Expose @JvmField var content = ""
    /**
     * The kind of notification, which decides which of the target fields below are used.
     */
    @SerializedName("notificationType") @Expose @JvmField var notificationType = ""
    @SerializedName("productId") @Expose @JvmField var productId = ""
    @SerializedName("productName") @Expose @JvmField var productName = ""
    @SerializedName("categoryId") @Expose @JvmField var categoryId = ""
    @SerializedName("categoryName") @Expose @JvmField var categoryName = ""
    /**
     * Kept as the server's string, not parsed into a color.
     */
    @SerializedName("dominantColor") @Expose @JvmField var dominantColor = ""
}
