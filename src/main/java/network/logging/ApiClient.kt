package network.logging

import android.content.Context
import app.checkout.DeviceUtils
import app.seller.model.ApiResponse
import app.seller.model.CmsPageData
import app.seller.model.OtherNotificationResponse
import app.seller.model.notification.NotificationListResponse
import app.store.model.CartState
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable

/**
 * The shop's request functions: each fills in the store, currency and customer of the device.
 */
object ApiClient {

    private fun api(): ApiDetails = ApiClientHolder.getRetrofit()!!.create(ApiDetails::class.java)

    /** The home page: categories, banners, offers and carousels of the current store. */
    fun getHomePageData(context: Context, eTag: String): Observable<CartState> =
        api().getHomePageData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            DeviceUtils.AlertHelper.getWebsiteId(context))

    /** A CMS page in the current store. */
    fun getCmsPageData(context: Context, id: String): Observable<CmsPageData> =
        api().getCmsPageData(id, DeviceUtils.getStoreId(context))

    /** Ends the customer's session on the server. */
    fun logout(context: Context): Observable<ApiResponse> = api().logout(DeviceUtils.getCustomerToken(context))

    /** Sends the contact form to the shop. */
    @JvmStatic
    fun sendContactRequest(context: Context, name: String, email: String, telephone: String, comment: String): Observable<ApiResponse> =
        api().sendContactRequest(DeviceUtils.getStoreId(context), name, email, telephone, comment)

    /** The shop's notifications for the store and customer. */
    fun getNotificationList(context: Context): Observable<NotificationListResponse> =
        api().getNotificationList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** The page of a notification. */
    fun getOtherNotificationData(context: Context, notificationId: String): Observable<OtherNotificationResponse> =
        api().getOtherNotificationData(notificationId, DeviceUtils.getStoreId(context))
}
