/*
 * Wraps calls of the MpB2BApiDetails Retrofit service as top-level functions, each returning the
 * service's Observable for the caller to subscribe to. Every function takes the shared Retrofit
 * instance from ApiClientHolder, creates the service proxy anew, and forwards its arguments in the
 * order the interface declares. Most also read the store id and the customer or device token from
 * DeviceUtils at call time. No function subscribes, caches or transforms a response; a few build
 * multipart bodies, JSON arrays or 1/0 flags first. The two upload helpers address a full URL
 * built from quoteUploadUrl.
 */
package app.b2b.api

import android.content.Context
import app.checkout.DeviceUtils
import app.checkout.ValidationUtils
import app.checkout.model.SupplierSignInResponse
import app.checkout.model.CustomerProfile
import app.model.customer.CustomerProfile as CustomerAccountProfile
import app.model2.BuyingLeadsResponse
import app.model2.CategoriesResponse
import app.model2.ChatResponse
import app.model2.CountriesResponse
import app.model2.CustomerListResponse
import app.model2.FilterState
import app.model2.FormConfig
import app.model2.ImageDataResponse
import app.model2.MessageListResponse
import app.model2.ProductListResponse
import app.model2.ProfileData
import app.model2.QuotationData
import app.model2.QuoteOverview
import app.model2.RequestedQuotesResponse
import app.quote.RequestSummary
import app.quotesummary.QuoteList
import app.seller.model.ApiResponse
import app.supplier.CompanyInfo
import app.supplier.CompanyOverview
import app.supplier.ProfileLinks
import app.supplier.Supplier
import app.supplier.SupplierProfile
import network.logging.ApiClientHolder
import com.lorvilia.mobikulmpb2b.network.MpB2BApiDetails
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Filter, sort and both date bounds may be null and are forwarded as they are; page is passed
 * unchanged, so the caller owns paging.
 */
fun getCustomerQuoteList2(context: Context, eTag: String, filter: String?, sortBy: String?, fromDate: String?, toDate:String?, page: Int):
        Observable<RequestedQuotesResponse>
{
    // The !! throws a NullPointerException if ApiClientHolder has no Retrofit instance yet, so the
    // client must be set up before any function in this file runs.
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).getCustomerQuoteList(eTag,DeviceUtils.getStoreId(context),
        DeviceUtils.getCustomerToken(context),filter,sortBy,fromDate,toDate,page)
}

/**
 * Fetches one customer quote request by id, with the store id and customer token read from the
 * device for this call.
 */
fun getCustomerQuoteRequestData2(context: Context, eTag: String, id: String): Observable<app.quote.QuoteRequest>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getCustomerQuoteRequestData(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),id)
}

/**
 * sellerId picks the conversation, and the result is a ChatResponse rather than a plain
 * ApiResponse.
 */
fun getCustomerSupplierMessage2(context: Context, eTag: String, sellerId: String): Observable<ChatResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getCustomerSupplierMessage(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),sellerId)
}


/**
 * Unlike most reads here, this sends only the eTag and store id, with no customer token.
 */
fun getQuoteFormData2(context: Context, eTag: String): Observable<CategoriesResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getQuoteFormData(eTag,DeviceUtils.getStoreId(context))
}



/**
 * Needs no customer token: only the store id and the email are sent.
 */
fun validateSupplierEmail2(context: Context, email: String): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    validateSupplierEmail(DeviceUtils.getStoreId(context),email)
}

/**
 * Same shape as the email check: store id plus the profile URL, no token.
 */
fun verifySupplierCompanyUrl(context: Context, profileUrl: String): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    verifySupplierCompanyURL(DeviceUtils.getStoreId(context),profileUrl)
}

/**
 * categoryId is nullable and forwarded as is, next to the store id and search text.
 */
fun searchProducts(context: Context, searchQuery: String, categoryId: String?): Observable<ProductListResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getSearchProductData(DeviceUtils.getStoreId(context),searchQuery,categoryId)
}


/**
 * Supplier-side counterpart of getCustomerSupplierMessage2; receiverId names the other party of
 * the chat.
 */
fun getSupplierCustomerMessage2(context: Context, eTag: String, receiverId: String): Observable<ChatResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getSupplierCustomerMessage(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),receiverId)
}

/**
 * id is nullable here, unlike in getCustomerQuoteRequestData2, and is forwarded unchanged.
 */
fun getSupplierQuoteRequest2(context: Context, eTag: String, id: String?): Observable<app.quote.QuoteRequest>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getSupplierQuoteRequest(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),id)
}


/**
 * Builds a multipart request. The two images become optional file parts, and every text field
 * becomes a text/plain body, in the exact order of the interface's parameters.
 */
fun saveSupplierAccountCompanyInfo(context: Context, data: CompanyInfo, updateType: String): Observable<ApiResponse>
{

    //logo_pic
    var logoFileBody = data.logoFile?.let {
        // Runs only when logoFile is non-null; otherwise logoFileBody and file1Part stay null and
        // no logo part is built.
        RequestBody.create(MediaType.parse("image/*"), data.logoFile) }
    // Sent under the form field logo_pic, with the file's own name as the uploaded filename.
    var file1Part = logoFileBody?.let { MultipartBody.Part.createFormData("logo_pic",
            data.logoFile!!.name, it) }

    //banner_pic
    var bannerFileBody = data.bannerFile?.let {
        // Same rule for the banner: without a banner file both the body and the part stay null.
        RequestBody.create(MediaType.parse("image/*"), data.bannerFile) }
    // Sent under the form field banner_pic.
    var file2Part = bannerFileBody?.let { MultipartBody.Part.createFormData("banner_pic",
            data.bannerFile!!.name, it) }


    // A null region is replaced by an empty string before wrapping. data.enabled goes through as
    // is, between the two file parts, and updateType is the last body.
    return  ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    saveSupplierAccountCompanyInfo(
            RequestBody.create(MediaType.parse("text/plain"), DeviceUtils.getStoreId(context)),
            RequestBody.create(MediaType.parse("text/plain"), DeviceUtils.getCustomerToken(context)),

            file1Part,
            data.enabled,
            file2Part,

            RequestBody.create(MediaType.parse("text/plain"), data.companyName),
            RequestBody.create(MediaType.parse("text/plain"), data.companyTagLine),
            RequestBody.create(MediaType.parse("text/plain"), data.registeredIn),
            RequestBody.create(MediaType.parse("text/plain"), data.teamSize),
            RequestBody.create(MediaType.parse("text/plain"), data.certification),
            //Operationaladdress
            RequestBody.create(MediaType.parse("text/plain"), data.operationalAddress?.country),
            RequestBody.create(MediaType.parse("text/plain"), if (data.operationalAddress?.region==null) "" else data.operationalAddress?.region),
            RequestBody.create(MediaType.parse("text/plain"), data.operationalAddress?.regionId.toString()),
            RequestBody.create(MediaType.parse("text/plain"), data.operationalAddress?.city),
            RequestBody.create(MediaType.parse("text/plain"), data.operationalAddress?.street),
            RequestBody.create(MediaType.parse("text/plain"), data.operationalAddress?.postcode),
            RequestBody.create(MediaType.parse("text/plain"), data.operationalAddress?.telephone),
            // corporate address
            RequestBody.create(MediaType.parse("text/plain"), data.corporateAddress?.country),
            RequestBody.create(MediaType.parse("text/plain"), if (data.corporateAddress?.region==null) "" else data.corporateAddress?.region),
            RequestBody.create(MediaType.parse("text/plain"), data.corporateAddress?.regionId.toString()),
            RequestBody.create(MediaType.parse("text/plain"), data.corporateAddress?.city),
            RequestBody.create(MediaType.parse("text/plain"), data.corporateAddress?.street),
            RequestBody.create(MediaType.parse("text/plain"), data.corporateAddress?.postcode),
            RequestBody.create(MediaType.parse("text/plain"), data.corporateAddress?.telephone),
            RequestBody.create(MediaType.parse("text/plain"),  updateType))


}
/**
 * The endpoint is given as a full address (quoteUploadUrl), and the context argument is not used.
 */
fun uploadQuoteProductImage2(context: Context, multipartFileBody: MultipartBody.Part, width: RequestBody, mFactor: RequestBody):
        Observable<ImageDataResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    uploadQuoteProductImage(quoteUploadUrl + "mobikulb2b/customer_quote/productImageUpload",
            multipartFileBody,
            width,
            mFactor)
}

/**
 * Reads the account-creation form data, sending the eTag, store id and customer token.
 */
fun getCreateAccountFormData2(context: Context, eTag: String): Observable<CountriesResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getCreateAccountFormData(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context))
}

/**
 * No eTag or page is sent, only the store id and token.
 */
fun getSupplierMessageList2(context: Context): Observable<MessageListResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getSupplierMessageList(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context))
}

/**
 * The token comes before the store id here, matching the interface; the next two functions use the
 * same order.
 */
fun sendSupplierVerification2(context: Context): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    sendSupplierVerification(DeviceUtils.getCustomerToken(context),DeviceUtils.getStoreId(context))
}

/**
 * Token then store id again. The result uses the alias CustomerAccountProfile, not the checkout
 * CustomerProfile imported above.
 */
fun getVerificationData2(context: Context): Observable<CustomerAccountProfile>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getVerificationData(DeviceUtils.getCustomerToken(context),DeviceUtils.getStoreId(context))
}

/**
 * Argument order is eTag, then token, then store id.
 */
fun getBuyingLeadsData2(context: Context, eTag: String): Observable<BuyingLeadsResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getBuyingLeadsData(eTag,DeviceUtils.getCustomerToken(context),DeviceUtils.getStoreId(context))
}


/**
 * type is nullable and forwarded as is; quoteId and message follow the store id and token.
 */
fun sendSupplierQuoteMessage2(context: Context, quoteId: String, message: String, type: Int?): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    sendSupplierQuoteMessage(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),quoteId,message,type)
}


/**
 * responseId may be null, while quoteId and itemId are required.
 */
fun getSupplierQuoteResponse2(context: Context, eTag: String, quoteId: String, itemId: String, responseId: String?): Observable<QuoteOverview>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getSupplierQuoteResponse(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),quoteId,itemId,responseId)
}

/**
 * Fetches the information summary for one customer quote by id.
 */
fun getCustomerQuoteInformationData2(context: Context, eTag: String, id: String): Observable<RequestSummary>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getCustomerQuoteInformationData(eTag,DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),id)
}

/**
 * This also uses a full address (quoteUploadUrl) and ignores context. The width and factor bodies are passed
 * through unchanged.
 */
fun uploadQuoteFile2(context: Context, multipartFileBody: MultipartBody.Part, width: RequestBody, mFactor: RequestBody): Observable<ImageDataResponse> {

    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    uploadQuoteFile(quoteUploadUrl + "mobikulb2b/customer_quote/fileupload",
            multipartFileBody,
            width,
            mFactor)
}



/**
 * Turns the profile's images into a JSON array, then sends it with the quote fields, the product
 * data and the optional source and channel.
 */
fun requestForQuote(context: Context, data: ProfileData, productData: JSONArray,source:String?,channel:String?): Observable<ApiResponse>
{
    // Built fresh on each call, so a profile with no images sends an empty array [] rather than
    // null.
    val files = JSONArray()
    // Keeps the images in their list order, one JSON object per image.
    data.images.forEach {image->
        val file = JSONObject().apply {
            // JSONObject.put drops the key when its value is null, so an image with a null name or
            // file yields an object without that key.
            put("name", image.name)
            put("file", image.file)
        }
        files.put(file)
    }

    // productData is passed through untouched; source and channel may be null.
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    requestForQuote(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),
            data.quoteTitle,
            data.quoteBrief,
            data.name,
            data.companyName,
            data.address,
            data.contactNumber,productData,files,source,channel)
}

/**
 * items is nullable, so a message can go out without any item data.
 */
fun sendCustomerMessageToSeller2(context: Context, sellerId: String, msg: String, items:JSONArray?): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    sendCustomerMessageToSeller(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),sellerId,msg,items)
}

/**
 * Picks the endpoint path from type, then sends quoteId in two argument slots.
 */
fun approveOrRejectCustomerQuote2(context: Context, quoteId: String, message: String, type: Int?): Observable<ApiResponse>
{

    // Default path, used for every type except 4, including null.
    var url = "mobikulb2b/customer_quoterequests/sendmessage"
    // Example: type = 4 switches to the buying-leads path, while type = 1 or null keeps the
    // quote-request path.
    if (type==4){
        url = "mobikulb2b/supplier/buyingleadsmessagepost"
    }
    // quoteId fills two parameters of the interface call, so both receive the same value.
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    approveOrRejectCustomerQuote(url,
            DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),quoteId,quoteId,message,type)
}

/**
 * Sends the registration fields read from a FormConfig, with the device token, the fixed platform
 * string "android", and the store id last.
 */
fun requestSupplierRegistration(context: Context, supplierDetailsModel: FormConfig): Observable<CustomerProfile>
{
    // companyUrlLabel goes out wrapped in a one-element JSON array, so a value x is sent as ["x"].
    val array = JSONArray()
    array.put(supplierDetailsModel.companyUrlLabel)
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    requestRegSupplier(DeviceUtils.getDeviceToken(context),"android",
            supplierDetailsModel.companyLabel,
            array,
            supplierDetailsModel.cityLabel,
            supplierDetailsModel.addressLabel,
            supplierDetailsModel.maxLength,
            supplierDetailsModel.postalCodeLabel,
            supplierDetailsModel.mobileLabel,
            supplierDetailsModel.nameLabel,
            supplierDetailsModel.emailLabel,
            supplierDetailsModel.phoneHint,
            supplierDetailsModel.cityHint,
            supplierDetailsModel.addressHint,
            supplierDetailsModel.mobileHint,DeviceUtils.getStoreId(context))
}

/**
 * Reads the website, store and quote ids from the device and the screen width and density from
 * ValidationUtils, then adds the sign-in fields.
 */
fun supplierSignIn(context: Context, supplierSignInModel: FilterState): Observable<SupplierSignInResponse>
{
    // query and sort are trimmed before sending, so "  abc " is sent as "abc".
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).supplierSignIn(
            DeviceUtils.getWebsiteId(context),
            DeviceUtils.getStoreId(context),
            DeviceUtils.getQuoteId(context),
            ValidationUtils.getScreenWidth(),
            ValidationUtils.getScreenDensity(),
            supplierSignInModel.query.trim(),
            supplierSignInModel.sort.trim(),
            DeviceUtils.getDeviceToken(context),"android")
}

/**
 * The interface takes these in another order: eTag, token, store id, then email, groupId, name,
 * address, contact and page. Only groupId may be null.
 */
fun getCustomerList2(context: Context, name: String, contact: String, groupId: Int?, email: String, address: String, eTag: String, page: Int): Observable<CustomerListResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).getCustomerList(eTag,DeviceUtils.getCustomerToken(context),DeviceUtils.getStoreId(context),
        email,groupId,name,address,contact,page)
}


/**
 * Copies each QuotationData field into the call in a fixed order after the store id and token.
 */
fun sendQuotation2(context: Context,   data: QuotationData): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).sendQuotation(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),
            data.quoteId,
            data.message,
            data.price,
            data.currency,data.items,
            data.deliveryDate,data.terms,data.tax,data.notes,data.attachment)
}


/**
 * Every filter from rfqId to page is nullable and forwarded as is.
 */
fun getSupplierRfqData(context: Context, eTag: String, rfqId: String?, status: String?, fromDate: String?, toDate: String?, keyword: String?, page: Int?): Observable<QuoteList>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getSupplierRFQData(eTag,DeviceUtils.getStoreId(context),
        DeviceUtils.getCustomerToken(context),rfqId,status,fromDate,toDate,keyword,page)
}

/**
 * Customer-side counterpart of getSupplierMessageList2, sending only the store id and token.
 */
fun getCustomerMessageList2(context: Context): Observable<MessageListResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    getCustomerMessageList(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context))
}

/**
 * receiverId goes before msg in the interface call, even though this function takes msg first;
 * attachment may be null.
 */
fun sendSupplierMessageToCustomer(context: Context, msg: String, receiverId: String, attachment: JSONObject?): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    sendSupplerMessageToCustomer(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),receiverId,msg,attachment)
}

/**
 * Loads the supplier profile settings using the eTag, store id and token.
 */
fun getAccountSettings2(context: Context, eTag: String): Observable<SupplierProfile>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).getAccountSettings(eTag,DeviceUtils.getStoreId(context),
        DeviceUtils.getCustomerToken(context))
}

/**
 * When responseDetails or defaultAddress is null, the ?. accesses send null for each of their
 * fields instead of failing.
 */
fun saveSupplierAccountInfo(context: Context, data: Supplier, updateType: String): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).saveSupplierAccountInfo(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),
            data.firstName,
            data.lastName, data.role, data.responseDetails?.from,
            data.responseDetails?.to,
            data.responseTimeUnit,
            data.defaultAddress?.telephone,
            data.defaultAddress?.country,
            data.defaultAddress?.region,
            data.defaultAddress?.regionId,
            data.defaultAddress?.city,
            data.defaultAddress?.street,
          data.defaultAddress?.postcode,updateType)
}

/**
 * Converts each social-network flag into 1 or 0 next to its id, and sends an empty string when
 * taxvat is null.
 */
fun saveSupplierCompanyOverview(context: Context, data: CompanyOverview, updateType: String): Observable<ApiResponse>
{
    // Each !! throws a NullPointerException if its flag is null, so all seven flags must be set
    // before this call. For example, twitterActive = true sends 1 and false sends 0.
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).saveSupplierCompanyOverview(DeviceUtils.getStoreId(context),
            DeviceUtils.getCustomerToken(context),
            data.description, data.metaKeyword,
            data.metaDescription,
            if (data.twitterActive!!) 1 else 0,
            data.twitterId,
            if (data.facebookActive!!) 1 else 0,
            data.facebookId,
            if (data.instagramActive!!) 1 else 0,
            data.instagramId,
            if (data.gplusActive!!) 1 else 0,
            data.gplusId,
            if (data.youtubeActive!!) 1 else 0,
            data.youtubeId,
            if (data.vimeoActive!!) 1 else 0,
            data.vimeoId,
            if (data.pinterestActive!!) 1 else 0,
            data.pinterestId,
            data.taxvat ?: "",
            updateType
            )
}

/**
 * categories may be null and is forwarded as is, followed by updateType.
 */
fun saveCategories2(context: Context, categories: JSONArray?, updateType: String): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).
    saveCategories(DeviceUtils.getStoreId(context),DeviceUtils.getCustomerToken(context),categories,updateType)
}

/**
 * Sends the five requested URLs in this order: policy, location, review, profile, collection.
 */
fun saveUrlSettings2(context: Context, data: ProfileLinks): Observable<ApiResponse>
{
    return ApiClientHolder.getRetrofit()!!.create(MpB2BApiDetails::class.java).saveUrlSettings(DeviceUtils.getStoreId(context),
            DeviceUtils.getCustomerToken(context),
            data.policyRequestedUrl,data.locationRequestedUrl,
            data.reviewRequestedUrl,data.profileRequestedUrl,data.collectionRequestedUrl)
}

/** Where a quote's files upload: the setting shop.uploadUrl, else the shop server (shop.baseUrl). */
val quoteUploadUrl: String
    get() = System.getProperty("shop.uploadUrl", System.getProperty("shop.baseUrl", "http://127.0.0.1:8080/"))
