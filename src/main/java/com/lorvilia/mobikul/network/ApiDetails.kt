/*
 * Declares the shop's HTTP endpoints for Retrofit, which builds the implementation at runtime.
 * Each method turns its arguments into one request and returns an RxJava Observable that emits the
 * converted response. GET methods put each @Query argument in the URL, @FormUrlEncoded POST
 * methods put each @Field in the body, and one method sends multipart parts. Nothing is sent until
 * the Observable is subscribed, and each subscription sends the request again. The interface keeps
 * no state: the caller passes customerToken, storeId and quoteId on every call.
 */
package com.lorvilia.mobikul.network

import app.seller.model.catalog.FilterResponse
import app.seller.model.catalog.CategoryPage
import app.seller.model.catalog.ProductListResponse
import app.seller.model.catalog.FieldListResponse
import app.seller.model.search.SearchTermItem
import app.store.model.CartState
import app.ui.model.response.SearchSuggestionResponse
import app.product.config.CartItemDetails
import app.seller.model.ApiResponse
import app.shop.core.model.cart.AddToCartResponse
import app.seller.model.catalog.CartResponse
import app.seller.model.CmsPageData
import app.seller.model.OtherNotificationResponse
import app.seller.model.notification.NotificationListResponse
import app.checkout.model.SupplierSignInResponse
import app.checkout.model.CustomerFormConfig
import app.checkout.model.CustomerProfile
import app.checkout.model.ProductReviews
import app.checkout.model.ReviewList
import app.checkout.model.Wishlist
import app.checkout.model.ItemReference
import io.reactivex.Observable
import app.checkout.model.CustomerFormConfig2
import app.checkout.model.CustomerNameInfo
import app.checkout.model.AddressBook
import app.checkout.model.AddressConfig
import app.checkout.model.CustomerCheck
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop's requests.
 */
interface ApiDetails {

    /**
     * eTag is sent as a query value, not as an If-None-Match header. quoteId, an Int, goes as its
     * decimal text, so 0 becomes quoteId=0.
     */
    @GET("mobikulhttp/catalog/homePageData")
    fun getHomePageData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("websiteId") websiteId: String, @Query("quoteId") quoteId: Int): Observable<CartState>

    /**
     * sortData and filterData each go as one string, percent-encoded by Retrofit; pageNumber 2 is
     * sent as pageNumber=2.
     */
    @GET("mobikulhttp/catalog/productCollection")
    fun getProductCollectionData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("type") type: String, @Query("id") id: String,
            @Query("pageNumber") pageNumber: Int, @Query("sortData") sortData: String, @Query("filterData") filterData: String): Observable<ProductListResponse>

    /**
     * Takes the same four leading parameters as the home page call, plus the category's id.
     */
    @GET("mobikulhttp/catalog/categoryPageData")
    fun getCategoryPageData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("categoryId") categoryId: String): Observable<CategoryPage>

    /**
     * There is no customerToken or eTag, so only store, currency and the typed text go with the
     * request.
     */
    @GET("mobikulhttp/catalog/searchSuggestion")
    fun getSearchSuggestions(@Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("searchQuery") searchQuery: String): Observable<SearchSuggestionResponse>

    /**
     * Only storeId is sent, and the answer is converted to SearchTermItem as declared.
     */
    @GET("mobikulhttp/catalog/searchTermList")
    fun getSearchTermsList(@Query("storeId") storeId: String): Observable<SearchTermItem>

    /**
     * Like the search terms call, this is a store-wide request with no customer parameters.
     */
    @GET("mobikulhttp/catalog/advancedSearchFormData")
    fun getAdvancedSearchFields(@Query("storeId") storeId: String): Observable<FieldListResponse>

    /**
     * Needs eTag, customerToken, productId, quoteId and itemId together. An empty string is still
     * sent as an empty value, as in itemId=.
     */
    @GET("mobikulhttp/catalog/productPageData")
    fun getProductPageData(@Query("eTag") eTag: String, @Query("storeId") storeId: String, @Query("currency") currency: String,
            @Query("customerToken") customerToken: String, @Query("productId") productId: String, @Query("quoteId") quoteId: Int,
            @Query("itemId") itemId: String): Observable<CartItemDetails>

    /**
     * The form fields productId, qty and params match the offline cart row, plus store, currency,
     * quote and item ids. qty is text, not a number.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/addToCart")
    fun addToCart(@Field("storeId") storeId: String, @Field("currency") currency: String, @Field("customerToken") customerToken: String,
            @Field("productId") productId: String, @Field("qty") qty: String, @Field("params") params: String, @Field("quoteId") quoteId: Int,
            @Field("itemId") itemId: String): Observable<AddToCartResponse>

    /**
     * The wishlist entry is named by itemId, not productId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/removeFromWishlist")
    fun removeFromWishlist(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("itemId") itemId: String): Observable<ApiResponse>

    /**
     * Compare entries are added by productId; removeFromCompare takes the same id plus an all
     * flag.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToCompare")
    fun addToCompare(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("productId") productId: String): Observable<ApiResponse>

    /**
     * type is any string the caller picks; the interface does not limit its values.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/productAlert")
    fun addProductAlert(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("productId") productId: String, @Field("type") type: String): Observable<ApiResponse>

    /**
     * The password is one more form field. width goes as an Int and mFactor as a Float's text, so
     * 1.5f becomes mFactor=1.5. The Kotlin name mFactorValue never reaches the request.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logIn")
    fun logIn(@Field("websiteId") websiteId: String, @Field("storeId") storeId: String, @Field("quoteId") quoteId: Int, @Field("width") width: Int,
            @Field("mFactor") mFactorValue: Float, @Field("username") userName: String, @Field("password") password: String,
            @Field("token") token: String, @Field("os") os: String): Observable<SupplierSignInResponse>

    /**
     * Takes only website, store and email; no customerToken is sent.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/forgotPassword")
    fun forgotPassword(@Field("websiteId") websiteId: String, @Field("storeId") storeId: String, @Field("email") email: String): Observable<ApiResponse>

    /**
     * Sends both customerToken and a second value under the field name token, the name logIn and
     * registerDevice also use.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logOut")
    fun logOut(@Field("customerToken") customerToken: String, @Field("token") token: String): Observable<ApiResponse>

    /**
     * A GET whose answer type, CartResponse, is also what updateCart returns.
     */
    @GET("mobikulhttp/checkout/cartDetails")
    fun getCartDetails(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("quoteId") quoteId: Int): Observable<CartResponse>

    /**
     * itemIds and itemQtys are two separate strings; how their entries pair up depends on the
     * format the caller puts in them.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/updateCart")
    fun updateCart(@Field("storeId") storeId: String, @Field("currency") currency: String, @Field("customerToken") customerToken: String,
            @Field("quoteId") quoteId: Int, @Field("itemIds") itemIds: String, @Field("itemQtys") itemQtys: String): Observable<CartResponse>

    /**
     * Unlike updateCart, this answers with a bare ApiResponse rather than a CartResponse.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/removeCartItem")
    fun removeCartItem(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("quoteId") quoteId: Int,
            @Field("itemId") itemId: String): Observable<ApiResponse>

    /**
     * Moves a cart item by its itemId, without a quoteId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/wishlistFromCart")
    fun wishlistFromCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("itemId") itemId: String): Observable<ApiResponse>

    /**
     * removeCoupon goes as an Int's decimal text, and the same request also carries couponCode.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/applyCoupon")
    fun applyCoupon(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("quoteId") quoteId: Int,
            @Field("couponCode") couponCode: String, @Field("removeCoupon") removeCoupon: Int): Observable<ApiResponse>

    /**
     * Takes only store, token and quote, with no item ids.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/emptyCart")
    fun emptyCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("quoteId") quoteId: Int): Observable<ApiResponse>

    /**
     * Sends no customerToken, only the page id and the store.
     */
    @GET("mobikulhttp/extra/cmsData")
    fun getCmsPageData(@Query("id") id: String, @Query("storeId") storeId: String): Observable<CmsPageData>

    /**
     * Every contact detail is a String form field, and this interface checks none of them.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/contact/post")
    fun sendContactRequest(@Field("storeId") storeId: String, @Field("name") name: String, @Field("email") email: String,
            @Field("telephone") telephone: String, @Field("comment") comment: String): Observable<ApiResponse>

    /**
     * Lists the notifications for a store and token. Extra data for a single notification comes
     * from getOtherNotificationData by its id.
     */
    @GET("mobikulhttp/extra/notificationList")
    fun getNotificationList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<NotificationListResponse>

    @GET("mobikulhttp/extra/otherNotificationData")
    fun getOtherNotificationData(@Query("notificationId") notificationId: String, @Query("storeId") storeId: String): Observable<OtherNotificationResponse>

    /**
     * A form-configuration GET that takes an eTag, like the catalog pages.
     */
    @GET("mobikulhttp/customer/createAccountFormData")
    fun getCreateAccountFormData(@Query("eTag") eTag: String, @Query("storeId") storeId: String): Observable<CustomerFormConfig>

    /**
     * Sixteen fields in one form body. gender is an Int and every other value is a String; the
     * device token and os go at sign-up as they do at logIn.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/createAccount")
    fun createAccount(@Field("websiteId") websiteId: String, @Field("storeId") storeId: String, @Field("quoteId") quoteId: Int,
            @Field("prefix") prefix: String, @Field("firstName") firstName: String, @Field("middleName") middleName: String,
            @Field("lastName") lastName: String, @Field("suffix") suffix: String, @Field("dob") dob: String, @Field("taxvat") taxvat: String,
            @Field("gender") gender: Int, @Field("mobile") mobile: String, @Field("email") email: String, @Field("password") password: String,
            @Field("token") token: String, @Field("os") os: String): Observable<CustomerProfile>

    /**
     * Paged by pageNumber. Each review's full data needs a later getReviewDetails call with its
     * reviewId.
     */
    @GET("mobikulhttp/customer/reviewList")
    fun getReviewList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int): Observable<ReviewList>

    @GET("mobikulhttp/customer/reviewDetails")
    fun getReviewDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("reviewId") reviewId: String): Observable<ProductReviews>

    /**
     * Sends a device token and os together with the store and customerToken, under the same field
     * names that logIn and createAccount use.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/registerDevice")
    fun registerDevice(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("token") token: String,
            @Field("os") os: String): Observable<ApiResponse>

    /**
     * This step is a GET; the later checkout steps (shipping methods, review and payment, save
     * order) are form POSTs that carry quoteId.
     */
    @GET("mobikulhttp/checkout/checkoutAddressInfo")
    fun getCheckoutAddressInfo(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("quoteId") quoteId: Int): Observable<app.model.checkout.CheckoutAddressData>

    /**
     * shippingData is one string field, and the caller sets its structure.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/shippingMethods")
    fun getShippingOptions(@Field("storeId") storeId: String, @Field("currency") currency: String, @Field("customerToken") customerToken: String,
            @Field("quoteId") quoteId: Int, @Field("shippingData") shippingData: String): Observable<app.model.checkout.CheckoutState>

    /**
     * Takes the same store, currency, token and quote as getShippingOptions, plus one method
     * string.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/reviewAndPayment")
    fun getReviewAndPayment(@Field("storeId") storeId: String, @Field("currency") currency: String, @Field("customerToken") customerToken: String,
            @Field("quoteId") quoteId: Int, @Field("shippingMethod") shippingMethod: String): Observable<app.model.checkout.CheckoutModel>

    /**
     * method, paymentOption, extraOption and billingData go as four separate strings.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/checkout/saveOrder")
    fun saveOrder(@Field("storeId") storeId: String, @Field("currency") currency: String, @Field("customerToken") customerToken: String,
            @Field("quoteId") quoteId: Int, @Field("method") method: String, @Field("paymentOption") paymentOption: String,
            @Field("extraOption") extraOption: String, @Field("billingData") billingData: String): Observable<app.model.checkout.SaveOrderResponse>

    /**
     * Returns the whole address book; the form for one address comes from getAddressFormData by
     * addressId.
     */
    @GET("mobikulhttp/customer/addressBookData")
    fun getAddressBookData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<AddressBook>

    /**
     * Deletes by addressId; saveAddress takes the same id field.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/deleteAddress")
    fun deleteAddress(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("addressId") addressId: String): Observable<ApiResponse>

    /**
     * addressId is sent even when empty, as addressId=.
     */
    @GET("mobikulhttp/customer/addressFormData")
    fun getAddressFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("addressId") addressId: String): Observable<AddressConfig>

    /**
     * The address goes as one string in addressData.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAddress")
    fun saveAddress(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("addressId") addressId: String,
            @Field("addressData") addressData: String): Observable<ApiResponse>

    /**
     * Looks a customer up by email and store only, with no token.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/checkCustomerByEmail")
    fun checkCustomerByEmail(@Field("storeId") storeId: String, @Field("email") email: String): Observable<CustomerCheck>

    /**
     * Paged like the order and review lists; pageNumber goes as decimal text.
     */
    @GET("mobikulhttp/customer/wishList")
    fun getWishList(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int): Observable<Wishlist>

    /**
     * productId, itemId and qty are all strings; qty is not turned into a number here.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/wishlistToCart")
    fun wishlistToCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String,
            @Field("itemId") itemId: String, @Field("qty") qty: String): Observable<ApiResponse>

    /**
     * itemData is one string for the items to update; allToCart sends the same field.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/updateWishlist")
    fun updateWishlist(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("itemData") itemData: String): Observable<ApiResponse>

    @FormUrlEncoded
    @POST("mobikulhttp/customer/allToCart")
    fun allToCart(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("itemData") itemData: String): Observable<ApiResponse>

    /**
     * emails is one string; how several addresses are separated is up to the caller.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/shareWishlist")
    fun shareWishlist(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("emails") emails: String,
            @Field("message") message: String): Observable<ApiResponse>

    /**
     * The answer type, CustomerFormConfig2, is a different type from the sign-up form's
     * CustomerFormConfig.
     */
    @GET("mobikulhttp/customer/accountInfoData")
    fun getAccountInfoData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<CustomerFormConfig2>

    /**
     * doChangeEmail and doChangePassword are Ints sent as decimal text. The three password fields
     * are sent on every call, even when empty.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/saveAccountInfo")
    fun saveAccountInfo(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("prefix") prefix: String,
            @Field("firstName") firstName: String, @Field("middleName") middleName: String, @Field("lastName") lastName: String,
            @Field("suffix") suffix: String, @Field("dob") dob: String, @Field("taxvat") taxvat: String, @Field("gender") gender: Int,
            @Field("mobile") mobile: String, @Field("email") email: String, @Field("doChangeEmail") doChangeEmail: Int,
            @Field("doChangePassword") doChangePassword: Int, @Field("currentPassword") currentPassword: String,
            @Field("newPassword") newPassword: String, @Field("confirmPassword") confirmPassword: String): Observable<CustomerNameInfo>

    /**
     * Unlike the other wishlist calls, this answers with an ItemReference rather than a bare
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/addToWishlist")
    fun addToWishlist(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("productId") productId: String): Observable<ItemReference>

    /**
     * Orders come in pages; their details need the order's incrementId.
     */
    @GET("mobikulhttp/customer/orderList")
    fun getOrderList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int): Observable<app.checkout.model.OrderList>

    /**
     * isGuestUser is a String, sent exactly as given, not a Boolean.
     */
    @GET("mobikulhttp/customer/orderDetails")
    fun getOrderDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String, @Query("isGuestUser") isGuestUser: String): Observable<app.checkout.model.OrderDetailModel>

    /**
     * Reorders by incrementId, the same id that getOrderDetails takes.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/reOrder")
    fun reOrder(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("incrementId") incrementId: String): Observable<ApiResponse>

    /**
     * Loads the review form for one product; saveReview then posts its fields for the same
     * productId.
     */
    @GET("mobikulhttp/catalog/ratingFormData")
    fun getRatingFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("productId") productId: String): Observable<app.product.config.FormState>

    /**
     * ratings goes as a single string field.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/saveReview")
    fun saveReview(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String,
            @Field("title") title: String, @Field("detail") detail: String, @Field("nickname") nickname: String,
            @Field("ratings") ratings: String): Observable<ApiResponse>

    /**
     * Lists the compare entries that addToCompare added.
     */
    @GET("mobikulhttp/catalog/compareList")
    fun getCompareList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<FilterResponse>

    /**
     * all is an Int sent as its decimal text next to productId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/catalog/removeFromCompare")
    fun removeFromCompare(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("productId") productId: String, @Field("all") all: Int): Observable<ApiResponse>

    /**
     * The only order call without customerToken: incrementId together with lastName, email and
     * zipCode names the order.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/sales/guestView")
    fun guestView(@Field("storeId") storeId: String, @Field("type") type: String, @Field("incrementId") incrementId: String,
            @Field("lastName") lastName: String, @Field("email") email: String, @Field("zipCode") zipCode: String): Observable<app.checkout.model.GuestOrderDetailsResponse>

    /** The customer's profile picture (type "profile") or banner (type "banner"); the answer holds its new url. */
    @retrofit2.http.Multipart
    @POST("mobikulhttp/customer/uploadPicture")
    fun uploadPicture(@retrofit2.http.Part("storeId") storeId: okhttp3.RequestBody, @retrofit2.http.Part("customerToken") customerToken: okhttp3.RequestBody,
            @retrofit2.http.Part("type") type: okhttp3.RequestBody, @retrofit2.http.Part image: okhttp3.MultipartBody.Part): Observable<app.seller.model.UrlResponse>
    /**
     * Looked up by invoiceId alone, while shipment details need both incrementId and shipmentId.
     */
    @GET("mobikulhttp/customer/invoiceDetails")
    fun getInvoiceDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("invoiceId") invoiceId: String): Observable<app.checkout.model.InvoiceDetailsResponse>

    @GET("mobikulhttp/customer/shipmentDetails")
    fun getShipmentDetails(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String, @Query("shipmentId") shipmentId: String): Observable<app.checkout.model.ShipmentInfo>

    /**
     * Paged list; downloadProduct is keyed by a hash string rather than by an id.
     */
    @GET("mobikulhttp/customer/downloadsList")
    fun getDownloadsList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int): Observable<app.checkout.model.DownloadableProductsResponse>

    /**
     * Declared to return a converted DownloadProductsResponse, so the answer is parsed like the
     * others, not streamed as a file.
     */
    @GET("mobikulhttp/download/downloadProduct")
    fun downloadProduct(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("hash") hash: String): Observable<app.checkout.model.DownloadProductsResponse>

    /**
     * Asks by the order's incrementId. Each subscription is one request, so repeated updates need
     * repeated subscriptions.
     */
    @GET("mobikulhttp/extra/deliveryBoyLocation")
    fun getDeliveryBoyLocation(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String): Observable<app.checkout.model.DeliveryBoyLocationResponse>

    /**
     * Takes no customerToken, unlike getReviewList, which lists the customer's own reviews.
     */
    @GET("mobikulhttp/catalog/productReviewList")
    fun getProductReviewList(@Query("storeId") storeId: String, @Query("productId") productId: String,
            @Query("pageNumber") pageNumber: Int): Observable<app.product.config.ReviewListData>
    /**
     * Sends one message per call for the order named by incrementId.
     */
    @FormUrlEncoded
    @POST("mobikulhttp/extra/deliveryChatNotification")
    fun sendDeliveryChatNotification(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("incrementId") incrementId: String, @Field("message") message: String): Observable<ApiResponse>
}
