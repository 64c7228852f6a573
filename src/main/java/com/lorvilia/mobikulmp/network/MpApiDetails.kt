/*
 * Retrofit description of the marketplace's HTTP calls. The customer side covers the landing page,
 * seller list and profile, reviews and contact. The seller side covers the dashboard, products,
 * orders, invoices, shipments, credit memos, transactions, payouts, profile, PDF header and chat
 * contacts. GET calls send their arguments as query parameters, POST calls marked @FormUrlEncoded
 * send form fields, and the @Multipart calls send parts for files. Each call returns a cold RxJava
 * Observable that sends nothing until subscribed; PaymentRepository builds the implementation and
 * fills in storeId, currency and customerToken.
 */
package com.lorvilia.mobikulmp.network

import app.model.PendingSellerResponse
import app.model.SellerListing
import app.model.order.OrderStats
import app.model.order.ProductSalesList
import app.model.order.ReviewList
import app.model.order.ShopProfile
import app.model.page.PageLayoutResponse
import app.seller.model.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The marketplace's requests (customer side).
 */
interface MpApiDetails {

    /**
     * The customer token goes in the query string, so the layout can depend on who is signed in.
     */
    @GET("mobikulmphttp/marketplace/landingPageData")
    fun getLandingPageData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<PageLayoutResponse>

    /**
     * Same path as searchSellers; the two differ only in the model the response is read into.
     */
    @GET("mobikulmphttp/marketplace/sellerList")
    fun getSellerList(@Query("storeId") storeId: String, @Query("searchQuery") searchQuery: String): Observable<SellerListing>

    /**
     * Seller ids are Int on the customer-side calls, while the seller-side calls use String ids
     * such as incrementId.
     */
    @GET("mobikulmphttp/marketplace/sellerProfile")
    fun getSellerProfile(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("sellerId") sellerId: Int): Observable<ShopProfile>

    /**
     * No customer token: a page of reviews is chosen by store, seller and page number alone.
     */
    @GET("mobikulmphttp/marketplace/sellerReviewList")
    fun getSellerReviewList(@Query("storeId") storeId: String, @Query("sellerId") sellerId: Int, @Query("pageNumber") pageNumber: Int): Observable<ReviewList>

    /**
     * The three ratings go as separate Int fields next to the review's text fields.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/marketplace/saveReview")
    fun saveReview(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("sellerId") sellerId: Int,
            @Field("shopUrl") shopUrl: String, @Field("nickname") nickname: String, @Field("summary") summary: String, @Field("comment") comment: String,
            @Field("priceRating") priceRating: Int, @Field("valueRating") valueRating: Int, @Field("qualityRating") qualityRating: Int): Observable<ApiResponse>

    /**
     * Sends only the store, token and requested shop URL; the answer is read as
     * PendingSellerResponse.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/marketplace/becomeSeller")
    fun becomeSeller(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("shopUrl") shopUrl: String): Observable<PendingSellerResponse>

    /**
     * productId is an Int field sent with the customer's name, email, subject and query.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/marketplace/contactSeller")
    fun contactSeller(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("sellerId") sellerId: Int,
            @Field("productId") productId: Int, @Field("name") name: String, @Field("email") email: String, @Field("subject") subject: String,
            @Field("query") query: String): Observable<ApiResponse>

    /** The seller search of the search overlay: the same list, read as SellersResponse. */
    @GET("mobikulmphttp/marketplace/sellerList")
    fun searchSellers(@Query("storeId") storeId: String, @Query("searchQuery") searchQuery: String): Observable<app.seller.model.SellersResponse>
    /**
     * Seller-side calls that return amounts also send currency.
     */
    @GET("mobikulmphttp/seller/dashboard")
    fun getSellerDashboard(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String): Observable<OrderStats>

    @GET("mobikulmphttp/seller/productList")
    fun getSellerProductList(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int, @Query("searchQuery") searchQuery: String, @Query("fromDate") fromDate: String,
            @Query("toDate") toDate: String, @Query("status") status: String): Observable<ProductSalesList>

    /**
     * The product is named by its Int id alone, together with the store and token.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/deleteProduct")
    fun deleteProduct(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: Int): Observable<ApiResponse>

    /**
     * options is JSON array text built by PaymentRepository.saveAttribute, and valueRequired is 1
     * or 0.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/saveAttribute")
    fun saveAttribute(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("attributeCode") attributeCode: String,
            @Field("attributeLabel") attributeLabel: String, @Field("valueRequired") valueRequired: Int, @Field("options") options: String): Observable<ApiResponse>

    /**
     * Subject and query are plain form fields next to the store and token.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/askQuestion")
    fun askQuestion(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("subject") subject: String,
            @Field("query") query: String): Observable<ApiResponse>
    /**
     * Order filters are the order's incrementId, two dates and a status, sent even when empty.
     */
    @GET("mobikulmphttp/seller/orderList")
    fun getSellerOrderList(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int, @Query("incrementId") incrementId: String, @Query("dateFrom") dateFrom: String,
            @Query("dateTo") dateTo: String, @Query("orderStatus") orderStatus: String): Observable<app.model.order.OrderList>

    /**
     * Same paging and date fields as the order list, but narrowed by transactionId; the page comes
     * with the payout summary.
     */
    @GET("mobikulmphttp/seller/transactionList")
    fun getSellerTransactionList(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("pageNumber") pageNumber: Int, @Query("transactionId") transactionId: String, @Query("dateFrom") dateFrom: String,
            @Query("dateTo") dateTo: String): Observable<app.model.order.PayoutSummary>

    /**
     * transactionId is a String here and is sent as given, even when empty.
     */
    @GET("mobikulmphttp/seller/transactionDetails")
    fun getSellerTransactionDetails(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("transactionId") transactionId: String): Observable<app.model.order.PaymentRecord>

    /**
     * Sends only the store and the token.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/requestPayout")
    fun requestPayout(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String): Observable<ApiResponse>

    /**
     * The order is named by its incrementId; currency is sent so amounts come back in it.
     */
    @GET("mobikulmphttp/seller/orderDetails")
    fun getSellerOrderDetails(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String): Observable<app.model.order.OrderDetails2>

    /**
     * Only the incrementId names the order to cancel.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/cancelOrder")
    fun cancelOrder(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String): Observable<ApiResponse>

    /**
     * Carrier and tracking number go as form fields next to the order's incrementId.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/createShipment")
    fun createShipment(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
            @Field("carrier") carrier: String, @Field("trackingNumber") trackingNumber: String): Observable<ApiResponse>

    /**
     * The only path under chat; it takes the store and token only.
     */
    @GET("mobikulmphttp/chat/sellerList")
    fun fetchSellerList(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<app.model.list.SellerListResponse>

    /**
     * Returns the form data, which holds the country options that saveSellerProfile later drops.
     */
    @GET("mobikulmphttp/seller/profileFormData")
    fun getShopSettings(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<app.model.order.ShopSettings>

    @retrofit2.http.Multipart
    @POST("mobikulmphttp/seller/saveProfile")
    fun saveSellerProfile(@retrofit2.http.PartMap fields: Map<String, @JvmSuppressWildcards okhttp3.RequestBody>,
            @retrofit2.http.Part banner: okhttp3.MultipartBody.Part?, @retrofit2.http.Part logo: okhttp3.MultipartBody.Part?): Observable<ApiResponse>

    /** The add/edit product form's choices and, with a productId, that product's values. */
    @GET("mobikulmphttp/seller/productFormData")
    fun getProductFormData(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("productId") productId: String): Observable<app.model.order.ProductFormData>

    /**
     * A POST even though it only checks the SKU; the answer is read as Availability.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/checkSku")
    fun checkProductAvailability(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String,
            @Field("sku") sku: String): Observable<app.model.order.Availability>

    /**
     * productData is JSON text and productId a String, so an empty id can be sent; the answer is
     * read as ProductRef2.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/saveProduct")
    fun saveProduct(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("productId") productId: String,
            @Field("productData") productData: String): Observable<app.model.order.ProductRef2>
    /**
     * Invoice, shipment and credit memo details each name the order by incrementId plus their own
     * document id.
     */
    @GET("mobikulmphttp/seller/invoiceDetails")
    fun getSellerInvoiceDetails(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String, @Query("invoiceId") invoiceId: String): Observable<app.model.order.OrderDetails>

    /**
     * The shipment is named by the order's incrementId and its shipmentId.
     */
    @GET("mobikulmphttp/seller/shipmentDetails")
    fun getSellerShipmentDetails(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String, @Query("shipmentId") shipmentId: String): Observable<app.model.order.OrderDetails3>

    /**
     * The credit memo is named by the order's incrementId and its creditMemoId.
     */
    @GET("mobikulmphttp/seller/creditMemoDetails")
    fun getCreditMemoDetails(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String, @Query("creditMemoId") creditMemoId: String): Observable<app.model.order.CreditMemo>

    /**
     * Deletes need both ids, the order's and the credit memo's.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/deleteCreditMemo")
    fun deleteCreditMemo(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
            @Field("creditMemoId") creditMemoId: String): Observable<ApiResponse>

    /**
     * The invoice is named by the order's incrementId and its invoiceId.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/deleteInvoice")
    fun deleteInvoice(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
            @Field("invoiceId") invoiceId: String): Observable<ApiResponse>

    /**
     * Takes only the order; the answer is read as RefundOrder.
     */
    @GET("mobikulmphttp/seller/creditMemoFormData")
    fun getCreditMemoFormData(@Query("storeId") storeId: String, @Query("currency") currency: String, @Query("customerToken") customerToken: String,
            @Query("incrementId") incrementId: String): Observable<app.model.order.RefundOrder>

    /**
     * itemData is JSON object text of item ids to quantities; the refunds and the fee are Strings,
     * and creditAmount is an Int flag.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/createCreditMemo")
    fun createCreditMemo(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("incrementId") incrementId: String,
            @Field("invoiceId") invoiceId: String, @Field("itemData") itemData: String, @Field("shippingRefund") shippingRefund: String,
            @Field("adjustmentRefund") adjustmentRefund: String, @Field("adjustmentFee") adjustmentFee: String, @Field("comment") comment: String,
            @Field("creditAmount") creditAmount: Int): Observable<ApiResponse>

    /**
     * Header details are read with the store and token only.
     */
    @GET("mobikulmphttp/seller/pdfHeaderInfo")
    fun getPdfHeaderInfo(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String): Observable<app.model.header.HeaderResponse>

    /**
     * headerInfo is sent as one text field.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/savePdfHeader")
    fun savePdfHeader(@Field("storeId") storeId: String, @Field("customerToken") customerToken: String, @Field("headerInfo") headerInfo: String): Observable<ApiResponse>

    @retrofit2.http.Multipart
    @POST("mobikulmphttp/seller/uploadProductFile")
    fun uploadProductFile(@retrofit2.http.Part("storeId") storeId: okhttp3.RequestBody, @retrofit2.http.Part("customerToken") customerToken: okhttp3.RequestBody,
            @retrofit2.http.Part("type") type: okhttp3.RequestBody, @retrofit2.http.Part file: okhttp3.MultipartBody.Part): Observable<app.model.order.Attachment>

    /** A page of the products the seller may link (as related, up-sell or cross-sell) to the product with the id. */
    @GET("mobikulmphttp/seller/productCollection")
    fun getProductCollection(@Query("storeId") storeId: String, @Query("customerToken") customerToken: String,
            @Query("productId") productId: String, @Query("pageNumber") pageNumber: Int): Observable<app.model.order.ProductListResponse>
}
