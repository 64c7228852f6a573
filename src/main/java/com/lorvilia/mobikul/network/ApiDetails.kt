package com.lorvilia.mobikul.network

import app.store.model.CartState
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shop's requests.
 */
interface ApiDetails {

    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String): Observable<CartState>
}
