/*
 * Declares a Retrofit service interface in which each method maps one B2B marketplace HTTP
 * endpoint to an RxJava Observable of a parsed response model. Reads use GET with query
 * parameters, writes use form-encoded POST, and file or logo uploads use multipart POST. Most
 * calls carry the store id and customer token, and many reads also send an eTag. Four save methods
 * share one supplier_info/update path, and the section value is the only thing that tells them
 * apart. Methods marked @Url have no fixed path, so the caller must supply the full or relative
 * address.
 */
package com.lorvilia.mobikulmpb2b.network

import app.model2.BuyingLeadsResponse
import app.model2.CategoriesResponse
import app.model2.ChatResponse
import app.model2.CountriesResponse
import app.model2.CustomerListResponse
import app.model2.ImageDataResponse
import app.model2.MessageListResponse
import app.model2.ProductListResponse
import app.model2.QuoteOverview
import app.model2.RequestedQuotesResponse
import app.quote.QuoteRequest
import app.quote.RequestSummary
import app.quotesummary.QuoteList
import app.supplier.SupplierProfile
import app.seller.model.ApiResponse
import app.checkout.model.CustomerProfile
import app.checkout.model.SupplierSignInResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit implements this interface through a runtime proxy, so members can look unreferenced to
 * the IDE; this annotation silences those warnings.
 */
@Suppress("unused")
interface MpB2BApiDetails {

    @FormUrlEncoded
    @POST
    fun approveOrRejectCustomerQuote(@Url url: String, @Field("storeId") storeId: String?, @Field("customerToken") token: String?,
            @Field("requestQuoteId") quoteId: String?, @Field("requestForQuoteId") itemId: String?, @Field("message") message: String?, @Field("type") type: Int?): Observable<ApiResponse>

    @GET("mobikulb2b/supplier/settings")
    fun getAccountSettings(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?): Observable<SupplierProfile>

    @GET("mobikulb2b/supplier/buyingleads")
    fun getBuyingLeadsData(@Query("eTag") etag: String?, @Query("customerToken") token: String?, @Query("storeId") storeId: String?): Observable<BuyingLeadsResponse>

    @GET("mobikulb2b/supplier/createaccountformdata")
    fun getCreateAccountFormData(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?): Observable<CountriesResponse>

    /**
     * Each filter is optional. For example, passing only token, storeId, name "Ann" and pageNumber
     * 2 sends just those four, URL-encoded, and leaves out email, gender and both billing filters.
     */
    @GET("mobikulb2b/supplier/CustomerList")
    fun getCustomerList(@Query("eTag") etag: String?, @Query("customerToken") token: String?, @Query("storeId") storeId: String?, @Query("email") email: String?,
            @Query("gender") gender: Int?, @Query("name") name: String?, @Query("billing_full") billingFull: String?, @Query("billing_telephone") billingTelephone: String?,
            @Query("pageNumber") pageNumber: Int?): Observable<CustomerListResponse>

    /**
     * Unlike most reads here, this takes no eTag.
     */
    @GET("mobikulb2b/supplier/messagelist")
    fun getCustomerMessageList(@Query("storeId") storeId: String?, @Query("customerToken") token: String?): Observable<MessageListResponse>

    /**
     * Takes the same arguments as getCustomerQuoteRequestData but calls viewquoteData and parses a
     * RequestSummary instead of a QuoteRequest.
     */
    @GET("mobikulb2b/customer_quote/viewquoteData")
    fun getCustomerQuoteInformationData(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?, @Query("id") quoteId: String?): Observable<RequestSummary>

    /**
     * pageNumber is a non-null Int here, so it is always sent. Date bounds map to created_after
     * and created_before, and status maps to quote_status.
     */
    @GET("mobikulb2b/customer/quotesRequests")
    fun getCustomerQuoteList(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?, @Query("product_name") productName: String?,
            @Query("quote_status") status: String?, @Query("created_after") start: String?, @Query("created_before") end: String?,
            @Query("pageNumber") pageNumber: Int): Observable<RequestedQuotesResponse>

    /**
     * The quote id is sent under the query key id.
     */
    @GET("mobikulb2b/customer_quote/quoteData")
    fun getCustomerQuoteRequestData(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?, @Query("id") quoteId: String?): Observable<QuoteRequest>

    /**
     * The chat partner goes out as sellerId; the supplier-side counterpart below uses receiverId.
     */
    @GET("mobikulb2b/customer/fetch")
    fun getCustomerSupplierMessage(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?,
            @Query("sellerId") sellerId: String?): Observable<ChatResponse>

    /**
     * Sends no customer token, so it can be called before sign-in.
     */
    @GET("mobikulb2b/customer_quote/requestquoteformdata")
    fun getQuoteFormData(@Query("eTag") etag: String?, @Query("storeId") storeId: String?): Observable<CategoriesResponse>

    /**
     * Takes no eTag or token; shopUrl is sent next to the search text and is dropped if null.
     */
    @GET("mobikulb2b/customer_quote/searchProductSku")
    fun getSearchProductData(@Query("storeId") storeId: String?,
            @Query("searchQuery") searchQuery: String?,
            @Query("shopUrl") shopUrl: String?): Observable<ProductListResponse>

    /**
     * The Kotlin parameter is named sellerId, but its value is sent under the query key
     * receiverId.
     */
    @GET("mobikulb2b/supplier/fetch")
    fun getSupplierCustomerMessage(@Query("eTag") etag: String?,
            @Query("storeId") storeId: String?,
            @Query("customerToken") token: String?,
            @Query("receiverId") sellerId: String?): Observable<ChatResponse>

    /**
     * Despite its name, this calls the customer/messagelist path, while getCustomerMessageList
     * calls supplier/messagelist.
     */
    @GET("mobikulb2b/customer/messagelist")
    fun getSupplierMessageList(@Query("storeId") storeId: String?, @Query("customerToken") token: String?): Observable<MessageListResponse>

    /**
     * The item id is sent under the query key id.
     */
    @GET("mobikulb2b/supplier/quotedata")
    fun getSupplierQuoteRequest(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?, @Query("id") itemId: String?): Observable<QuoteRequest>

    /**
     * Identifies one supplier response by quoteId plus itemId, with status as an optional filter.
     */
    @GET("mobikulb2b/customer_quote/supplierresponse")
    fun getSupplierQuoteResponse(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?,
            @Query("quoteId") quoteId: String?, @Query("itemId") itemId: String?, @Query("status") status: String?): Observable<QuoteOverview>

    /**
     * All filters and pageNumber are nullable, so any null one is left out of the query.
     */
    @GET("mobikulb2b/supplier/rfqlist")
    fun getSupplierRFQData(@Query("eTag") etag: String?, @Query("storeId") storeId: String?, @Query("customerToken") token: String?, @Query("product_name") productName: String?,
            @Query("customer_name") customerName: String?, @Query("created_after") start: String?, @Query("created_before") end: String?, @Query("status") status: String?,
            @Query("pageNumber") pageNumber: Int?): Observable<QuoteList>

    /**
     * Returns app.model.customer.CustomerProfile, written out in full because the imported
     * CustomerProfile from app.checkout.model is a different type.
     */
    @GET("mobikulb2b/supplier/verificationdata")
    fun getVerificationData(@Query("customerToken") token: String?, @Query("storeId") storeId: String?): Observable<app.model.customer.CustomerProfile>

    /**
     * Unless a registered converter handles them, Retrofit form-encodes each field with
     * toString(), so products and quoteAttachments go out as JSON array text. supplierIds is one
     * plain string.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/customer_quote/create")
    fun requestForQuote(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("quote_title") quoteTitle: String?,
            @Field("quote_description") descritption: String?, @Field("name") buyerName: String?, @Field("company") company: String?,
            @Field("address") address: String?, @Field("contact") buyerPhone: String?, @Field("products") products: JSONArray?,
            @Field("quoteAttachments") quoteAttachments: JSONArray?, @Field("supplierId") supplierIds: String?, @Field("shopUrl") shopUrl: String?): Observable<ApiResponse>

    /**
     * street is a JSONArray sent as JSON text. The region is sent both as free text and as a
     * nullable numeric regionId, and either is dropped when null.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier/CreateAccount")
    fun requestRegSupplier(@Field("token") token: String?, @Field("os") os: String?, @Field("postcode") zipcode: String?,
            @Field("street") street: JSONArray?, @Field("city") city: String?, @Field("region") regionString: String?, @Field("regionId") regionId: Int?,
            @Field("countryId") countryId: String?, @Field("companyUrl") companyUrl: String?, @Field("company") company: String?, @Field("telephone") phone: String?,
            @Field("lastname") lastName: String?, @Field("firstname") firstName: String?, @Field("password") password: String?, @Field("email") email: String?,
            @Field("storeId") storeId: String?): Observable<CustomerProfile>

    /**
     * Shares the update path with the three methods below; section tells the server which group of
     * settings the categories belong to.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier_info/update")
    fun saveCategories(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("categories") categories: JSONArray?, @Field("section") section: String?): Observable<ApiResponse>

    /**
     * The logo and banner are unnamed parts, so each MultipartBody.Part must carry its own
     * form-data name. removeLogo is a Boolean rather than a RequestBody, so it goes through the
     * configured body converter. Retrofit skips any null part.
     */
    @Multipart
    @POST("mobikulb2b/supplier_info/update")
    fun saveSupplierAccountCompanyInfo(@Part("storeId") storeId: RequestBody?,
            @Part("customerToken") token: RequestBody?,
            @Part companyLogo: MultipartBody.Part?,
            @Part("remove_logo") removeLogo: Boolean?,
            @Part companyBanner: MultipartBody.Part?,
            @Part("wk_supplier_company_name") companyName: RequestBody?,
            @Part("wk_supplier_company_tagline") companyTagline: RequestBody?,
            @Part("wk_supplier_registered_in") registeredIn: RequestBody?,
            @Part("wk_supplier_team_size") teamSize: RequestBody?,
            @Part("wk_supplier_certification") department: RequestBody?,

            @Part("operational_country") operationalCountry: RequestBody?,
            @Part("operational_state") operationalState: RequestBody?,
            @Part("operational_state_id") operationalStateId: RequestBody?,
            @Part("operational_city") operationalCity: RequestBody?,
            @Part("operational_address") operationalAddress: RequestBody?,
            @Part("operational_postcode") operationalPostCode: RequestBody?,
            @Part("operational_phone") operationalPhone: RequestBody?,

            @Part("corporate_country") corporateCountry: RequestBody?,
            @Part("corporate_state") corporateState: RequestBody?,
            @Part("corporate_state_id") corporateStateId: RequestBody?,
            @Part("corporate_city") corporateCity: RequestBody?,
            @Part("corporate_address") corporateAddress: RequestBody?,
            @Part("corporate_postcode") corporatePostCode: RequestBody?,
            @Part("corporate_phone") corporatePhone: RequestBody?,

            @Part("section") section: RequestBody?): Observable<ApiResponse>

    /**
     * The state is sent both as text and as a nullable numeric state_id. The response window has
     * from, to and unit fields.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier_info/update")
    fun saveSupplierAccountInfo(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("firstname") firstName: String?,
            @Field("lastname") lastName: String?, @Field("wk_supplier_role") role: String?, @Field("wk_supplier_response_from_time") responseTimeFrom: String?,
            @Field("wk_supplier_response_to_time") responseTimeTill: String?, @Field("wk_supplier_response_time_unit") responseTimeUnit: String?,
            @Field("phone") phone: String?, @Field("country_id") countryId: String?, @Field("state") stateString: String?,
            @Field("state_id") stateId: Int?, @Field("city") city: String?, @Field("address") address: String?,
            @Field("postcode") zipcode: String?, @Field("section") section: String?): Observable<ApiResponse>

    /**
     * Each social network has an Int *_active flag paired with its id. The gstin argument is sent
     * under the field name taxvat.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier_info/update")
    fun saveSupplierCompanyOverview(@Field("storeId") storeId: String?, @Field("customerToken") token: String?,
            @Field("company_description") companyDesc: String?, @Field("meta_keyword") metaKeyword: String?,
            @Field("meta_description") metaDescription: String?, @Field("tw_active") twActive: Int?,
            @Field("twitter_id") twitterId: String?, @Field("fb_active") fbActive: Int?,
            @Field("facebook_id") facebookId: String?, @Field("instagram_active") instaGramActive: Int?,
            @Field("instagram_id") instaGramId: String?, @Field("gplus_active") gPlusActive: Int?,
            @Field("gplus_id") gPlusId: String?, @Field("youtube_active") youTubeActive: Int?,
            @Field("youtube_id") youTubeId: String?, @Field("vimeo_active") vimeoActive: Int?,
            @Field("vimeo_id") vimeoId: String?, @Field("pinterest_active") pinterestActive: Int?,
            @Field("pinterest_id") pinterestId: String?, @Field("taxvat") gstin: String?,
            @Field("section") section: String?): Observable<ApiResponse>

    /**
     * Uses the mobikulmphttp/seller prefix instead of mobikulb2b, and posts all five rewrite URLs
     * in one request.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/rewriteurlpost")
    fun saveUrlSettings(@Field("storeId") storeId: String?,
            @Field("customerToken") token: String?,
            @Field("policyRequestUrl") policyRequestUrl: String?,
            @Field("locationRequestUrl") locationRequestUrl: String?,
            @Field("reviewRequestUrl") reviewRequestUrl: String?,
            @Field("profileRequestUrl") profileRequestUrl: String?,
            @Field("collectionRequestUrl") collectionRequestUrl: String?): Observable<ApiResponse>

    /**
     * Here attachments is a JSONArray, while the supplier-to-customer message at
     * sendSupplerMessageToCustomer takes a JSONObject.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/customer/sendmessage")
    fun sendCustomerMessageToSeller(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("sellerId") sellerId: String?,
            @Field("msg") message: String?, @Field("attachments") attachments: JSONArray?): Observable<ApiResponse>

    /**
     * samples_required and sample_charges are non-null Ints, so they are always sent. Quantity,
     * price and the other values are strings that are dropped when null.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier_quote/requestpost")
    fun sendQuotation(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("quoteId") quoteId: String?,
            @Field("itemId") itemId: String?, @Field("qty") quantity: String?, @Field("price") price: String?,
            @Field("samples_required") isSampleAvailable: Int, @Field("sample_unit") sampleUnit: String?,
            @Field("sample_charges") isSampleCharge: Int, @Field("sample_charge_per_unit") sampleCharge: String?,
            @Field("shipping_days") shippingDays: String?,
            @Field("note") note: String?): Observable<ApiResponse>

    /**
     * The recipient goes out as receiverId, matching the key used by getSupplierCustomerMessage.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier/sendMessage")
    fun sendSupplerMessageToCustomer(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("receiverId") receiverId: String?,
            @Field("msg") message: String?, @Field("attachments") attachments: JSONObject?): Observable<ApiResponse>

    /**
     * The quote id is sent under the field name id, with type as an optional Int.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier/quotemessagepost")
    fun sendSupplierQuoteMessage(@Field("storeId") storeId: String?, @Field("customerToken") token: String?, @Field("id") quoteId: String?,
            @Field("msg") message: String?, @Field("type") type: Int?): Observable<ApiResponse>

    /**
     * Sends only the token and store id; no other verification data goes in the body.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier/verificationsend")
    fun sendSupplierVerification(@Field("customerToken") token: String?, @Field("storeId") storeId: String?): Observable<ApiResponse>

    /**
     * Posts to the shared mobikulhttp customer logIn path. quoteId, width and mFactor are
     * non-null, so they are always sent; mFactor is written with Float.toString, so 2f becomes
     * "2.0".
     */
    @FormUrlEncoded
    @POST("mobikulhttp/customer/logIn")
    fun supplierSignIn(@Field("websiteId") websiteId: String?, @Field("storeId") storeId: String?, @Field("quoteId") quoteId: Int, @Field("width") width: Int,
            @Field("mFactor") mFactorValue: Float, @Field("username") userName: String?, @Field("password") password: String?,
            @Field("token") token: String?, @Field("os") os: String?): Observable<SupplierSignInResponse>

    /**
     * The caller supplies the upload address. width and mFactor must already be wrapped as
     * RequestBody values, and the file part carries its own form-data name.
     */
    @Multipart
    @POST
    fun uploadQuoteFile(@Url url: String,
            @Part file: MultipartBody.Part?,
            @Part("width") width: RequestBody?,
            @Part("mFactor") mFactor: RequestBody?): Observable<ImageDataResponse>

    /**
     * Built the same way as uploadQuoteFile, and parses its reply into the same ImageDataResponse.
     */
    @Multipart
    @POST
    fun uploadQuoteProductImage(@Url url: String,
            @Part image: MultipartBody.Part?,
            @Part("width") width: RequestBody?,
            @Part("mFactor") mFactor: RequestBody?): Observable<ImageDataResponse>

    /**
     * Sends only the store id and the email; the ApiResponse carries the server's verdict.
     */
    @FormUrlEncoded
    @POST("mobikulb2b/supplier/validate")
    fun validateSupplierEmail(@Field("storeId") storeId: String?, @Field("email") email: String?): Observable<ApiResponse>

    /**
     * Posts to the marketplace verifyusername path, sending the company URL under the field name
     * profileUrl.
     */
    @FormUrlEncoded
    @POST("mobikulmphttp/seller/verifyusername")
    fun verifySupplierCompanyURL(@Field("storeId") storeId: String?, @Field("profileUrl") companyUrl: String?): Observable<ApiResponse>

}
