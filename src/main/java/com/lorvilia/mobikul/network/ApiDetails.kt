package com.lorvilia.mobikul.network

import app.seller.model.catalog.CategoryPage
import app.seller.model.catalog.ProductListResponse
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

    @GET("mobikulhttp/catalog/productCollection")
    fun getProductCollectionData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("type") type: String, @Query("id") id: String,
            @Query("pageNumber") pageNumber: Int, @Query("sortData") sortData: String, @Query("filterData") filterData: String): Observable<ProductListResponse>

    @GET("mobikulhttp/catalog/categoryPageData")
    fun getCategoryPageData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("categoryId") categoryId: String): Observable<CategoryPage>
}
