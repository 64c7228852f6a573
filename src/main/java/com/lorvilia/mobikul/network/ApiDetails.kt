package com.lorvilia.mobikul.network

import app.seller.model.ApiResponse
import app.seller.model.CmsPageData
import app.seller.model.OtherNotificationResponse
import app.seller.model.notification.NotificationListResponse
import app.store.model.CartState
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop's requests.
 */
interface ApiDetails {

    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("websiteId") websiteId: String): Observable<CartState>

    @GET("mobikulhttp/extra/cmsData")
    fun getCmsPageData(@Query("id") id: String, @Query("storeId") storeId: String): Observable<CmsPageData>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/logOut")
    fun logout(@Field("customerToken") customerToken: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("mobikulhttp/contact/post")
    fun sendContactRequest(@Field("storeId") storeId: String, @Field("name") name: String, @Field("email") email: String,
            @Field("telephone") telephone: String, @Field("comment") comment: String): Observable<ApiResponse>

    @GET("mobikulhttp/extra/notificationList")
    fun getNotificationList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<NotificationListResponse>

    @GET("mobikulhttp/extra/otherNotificationData")
    fun getOtherNotificationData(@Query("notificationId") notificationId: String, @Query("storeId") storeId: String): Observable<OtherNotificationResponse>
}
