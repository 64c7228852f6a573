package network.logging

import android.content.Context
import app.checkout.DeviceUtils
import app.seller.model.catalog.CategoryPage
import app.seller.model.catalog.ProductListResponse
import app.seller.model.catalog.FieldListResponse
import app.seller.model.search.SearchTermItem
import app.store.model.CartState
import app.ui.model.response.SearchSuggestionResponse
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable

/**
 * The shop's request functions: each fills in the store, currency and customer of the device.
 */
object ApiClient {

    private fun api(): ApiDetails = ApiClientHolder.getRetrofit()!!.create(ApiDetails::class.java)

    /** The home page: categories, banners, offers and carousels of the current store. */
    fun getHomePageData(context: Context, eTag: String): Observable<CartState> =
        api().getHomePageData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context))

    /** A page of a product list (a category's or a carousel's), sorted by sortData and narrowed by filterData. */
    fun getProductCollectionData(context: Context, eTag: String, type: String, id: String, pageNumber: Int, sortData: String,
            filterData: String): Observable<ProductListResponse> =
        api().getProductCollectionData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context),
            DeviceUtils.getCustomerToken(context), type, id, pageNumber, sortData, filterData)

    /** A category's page: banners, sub-categories and products. */
    fun getCategoryPageData(context: Context, eTag: String, categoryId: String): Observable<CategoryPage> =
        api().getCategoryPageData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context),
            DeviceUtils.getCustomerToken(context), categoryId)

    /** The products whose names hold the text typed so far. */
    fun getSearchSuggestions(context: Context, searchQuery: String): Observable<SearchSuggestionResponse> =
        api().getSearchSuggestions(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), searchQuery)

    /** The terms searched most. */
    fun getSearchTermsList(context: Context): Observable<SearchTermItem> =
        api().getSearchTermsList(DeviceUtils.getStoreId(context))

    /** The fields of the advanced search form. */
    fun getAdvancedSearchFields(context: Context): Observable<FieldListResponse> =
        api().getAdvancedSearchFields(DeviceUtils.getStoreId(context))
}
