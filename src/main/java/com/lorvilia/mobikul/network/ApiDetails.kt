package com.lorvilia.mobikul.network

import app.seller.model.catalog.CategoryPage
import app.seller.model.catalog.ProductListResponse
import app.seller.model.catalog.FieldListResponse
import app.seller.model.search.SearchTermItem
import app.store.model.CartState
import app.ui.model.response.SearchSuggestionResponse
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

    @GET("mobikulhttp/catalog/searchSuggestion")
    fun getSearchSuggestions(@Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("searchQuery") searchQuery: String): Observable<SearchSuggestionResponse>

    @GET("mobikulhttp/catalog/searchTermList")
    fun getSearchTermsList(@Query("storeId") storeId: String): Observable<SearchTermItem>

    @GET("mobikulhttp/catalog/advancedSearchFormData")
    fun getAdvancedSearchFields(@Query("storeId") storeId: String): Observable<FieldListResponse>
}
