package com.lorvilia.mobikul.network

import app.store.model.CartState
import app.checkout.model.SupplierSignInResponse
import app.seller.model.ApiResponse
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
            @Query("customerToken") customerToken: String): Observable<CartState>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/logIn")
    fun logIn(@Field("websiteId") websiteId: String, @Field("storeId") storeId: String, @Field("quoteId") quoteId: Int, @Field("width") width: Int,
            @Field("mFactor") mFactorValue: Float, @Field("username") userName: String, @Field("password") password: String,
            @Field("token") token: String, @Field("os") os: String): Observable<SupplierSignInResponse>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/forgotPassword")
    fun forgotPassword(@Field("websiteId") websiteId: String, @Field("storeId") storeId: String, @Field("email") email: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/logOut")
    fun logOut(@Field("customerToken") customerToken: String, @Field("token") token: String): Observable<ApiResponse>
}
