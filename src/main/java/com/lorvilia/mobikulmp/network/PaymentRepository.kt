/*
 * Wraps MpApiDetails so that callers pass only a Context and the call's own arguments. Each
 * function reads the store id, the customer token and, where the endpoint takes it, the currency
 * code from DeviceUtils and forwards them. A few functions first reshape their input:
 * saveAttribute and createCreditMemo build JSON text, saveSellerProfile splits ShopSettings into
 * multipart text parts, and uploadProductFile wraps bytes in a form part. Every function returns
 * the Observable unsubscribed; the caller chooses threads and the subscriber.
 */
package com.lorvilia.mobikulmp.network

import android.content.Context
import app.checkout.DeviceUtils
import app.model.PendingSellerResponse
import app.model.SellerListing
import app.model.order.OrderStats
import app.model.order.ProductSalesList
import app.model.order.ReviewList
import app.model.order.ShopProfile
import app.model.page.PageLayoutResponse
import app.seller.model.ApiResponse
import io.reactivex.Observable
import network.logging.ApiClientHolder

/**
 * The marketplace's request functions: each fills in the store, currency and customer of the device.
 */
object PaymentRepository {

    /**
     * A new service proxy is built from the shared Retrofit instance on every call; !! throws a
     * NullPointerException if getRetrofit returns null.
     */
    private fun api(): MpApiDetails = ApiClientHolder.getRetrofit()!!.create(MpApiDetails::class.java)

    /** The marketplace landing page: its layout and the sellers' cards. */
    fun getLandingPageData(context: Context): Observable<PageLayoutResponse> =
        api().getLandingPageData(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** The sellers whose shop title holds the query ("" for all). */
    fun getSellerList(context: Context, searchQuery: String): Observable<SellerListing> =
        api().getSellerList(DeviceUtils.getStoreId(context), searchQuery)

    /**
     * Sends the currency and token as well as the seller id.
     */
    fun getSellerProfile(context: Context, sellerId: Int): Observable<ShopProfile> =
        api().getSellerProfile(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), sellerId)

    /** A page of the seller's reviews, newest first. */
    fun getSellerReviews(context: Context, sellerId: Int, pageNumber: Int): Observable<ReviewList> =
        api().getSellerReviewList(DeviceUtils.getStoreId(context), sellerId, pageNumber)

    /**
     * Passes the review's fields straight through in the interface's order.
     */
    fun saveReview(context: Context, sellerId: Int, shopUrl: String, nickname: String, summary: String, comment: String,
            priceRating: Int, valueRating: Int, qualityRating: Int): Observable<ApiResponse> =
        api().saveReview(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), sellerId, shopUrl, nickname, summary, comment,
            priceRating, valueRating, qualityRating)

    /** Asks to become a seller with the shop URL. */
    fun becomeSeller(context: Context, shopUrl: String): Observable<PendingSellerResponse> =
        api().becomeSeller(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), shopUrl)

    /**
     * Adds the store and token to the customer's message about a seller's product.
     */
    fun contactSeller(context: Context, sellerId: Int, productId: Int, name: String, email: String, subject: String, query: String): Observable<ApiResponse> =
        api().contactSeller(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), sellerId, productId, name, email, subject, query)

    /** The sellers whose shop title holds the query, for the overlay's seller search. */
    fun searchSellers(context: Context, searchQuery: String): Observable<app.seller.model.SellersResponse> =
        api().searchSellers(DeviceUtils.getStoreId(context), searchQuery)
    /** The signed-in seller's dashboard figures. */
    fun getSellerDashboard(context: Context): Observable<OrderStats> =
        api().getSellerDashboard(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context))

    /** A page of the seller's products narrowed by name, creation dates (MM/dd/yy) and status ("" for any). */
    fun getSellerProductList(context: Context, pageNumber: Int, searchQuery: String, fromDate: String, toDate: String, status: String): Observable<ProductSalesList> =
        api().getSellerProductList(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            pageNumber, searchQuery, fromDate, toDate, status)

    /**
     * Adds the store and token to the product id.
     */
    fun deleteProduct(context: Context, productId: Int): Observable<ApiResponse> =
        api().deleteProduct(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId)

    /** Saves a product attribute: code (title), label (value), value required (expanded) and its options. */
    fun saveAttribute(context: Context, attributeInfo: app.model.order.FieldGroup): Observable<ApiResponse> {
        // Each field below becomes one option object, so two fields give a two-element array.
        val options = org.json.JSONArray()
        for (field in attributeInfo.fields) {
            // Keys value, label, sortOrder and isDefault come from text, hint, errorMessage and
            // visible; JSONObject.put drops a key whose value is null.
            options.put(org.json.JSONObject().put("value", field.text).put("label", field.hint).put("sortOrder", field.errorMessage)
                .put("isDefault", field.visible))
        }
        // The title is sent as the attribute code and value as its label; expanded maps to
        // valueRequired 1, otherwise 0.
        return api().saveAttribute(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), attributeInfo.title, attributeInfo.value,
            if (attributeInfo.expanded) 1 else 0, options.toString())
    }

    /** The seller's question to the admin: the subject (firstName) and the query (lastName). */
    fun askQuestion(context: Context, profileInfo: app.model.ProfileInfo): Observable<ApiResponse> =
        api().askQuestion(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), profileInfo.firstName, profileInfo.lastName)
    /** A page of the orders holding the seller's products, newest first, narrowed by order id, dates (MM/dd/yy) and status ("" for any). */
    fun getSellerOrderList(context: Context, pageNumber: Int, incrementId: String = "", dateFrom: String = "", dateTo: String = "",
            orderStatus: String = ""): Observable<app.model.order.OrderList> =
        api().getSellerOrderList(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), pageNumber,
            incrementId, dateFrom, dateTo, orderStatus)

    /** A page of the seller's transactions narrowed by transaction id and dates (MM/dd/yy), with the payment summary. */
    fun getSellerTransactionList(context: Context, pageNumber: Int, transactionId: String, dateFrom: String, dateTo: String): Observable<app.model.order.PayoutSummary> =
        api().getSellerTransactionList(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            pageNumber, transactionId, dateFrom, dateTo)

    /**
     * transactionId is forwarded as given, together with the currency, store and token.
     */
    fun getSellerTransactionDetails(context: Context, transactionId: String): Observable<app.model.order.PaymentRecord> =
        api().getSellerTransactionDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), transactionId)

    /** Asks for what the shop still owes the seller to be paid out. */
    @JvmStatic
    fun requestPayout(context: Context): Observable<ApiResponse> =
        api().requestPayout(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** One of the orders holding the seller's products, as the seller sees it. */
    fun getSellerOrderDetails(context: Context, incrementId: String): Observable<app.model.order.OrderDetails2> =
        api().getSellerOrderDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), incrementId)

    /**
     * A null incrementId is sent as an empty string instead of being left out.
     */
    fun cancelOrder(context: Context, incrementId: String?): Observable<ApiResponse> =
        api().cancelOrder(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId ?: "")

    /** Ships the seller's lines of the order by the carrier under the tracking number. */
    fun createShipment(context: Context, incrementId: String?, carrier: String, trackingNumber: String): Observable<ApiResponse> =
        api().createShipment(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId ?: "", carrier, trackingNumber)

    /** The people the signed-in user chats with: the admin for a seller, the sellers for the admin. */
    fun fetchSellerList(context: Context): Observable<app.model.list.SellerListResponse> =
        api().fetchSellerList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** The signed-in seller's shop settings, with the countries to choose from. */
    fun getShopSettings(context: Context): Observable<app.model.order.ShopSettings> =
        api().getShopSettings(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** Saves the shop settings, with the new banner and logo when picked (an empty image name deletes it). */
    fun saveSellerProfile(context: Context, shopSettings: app.model.order.ShopSettings, banner: okhttp3.MultipartBody.Part?,
            logo: okhttp3.MultipartBody.Part?): Observable<ApiResponse> {
        // Gson turns the settings into a JSON tree, so each serialised field name becomes a part
        // name.
        val fields = com.google.gson.Gson().toJsonTree(shopSettings).asJsonObject
        // The country options are removed so they are not sent back.
        fields.remove("countryList")
        val parts = HashMap<String, okhttp3.RequestBody>()
        for ((name, value) in fields.entrySet()) {
            // Only primitives become parts: nested objects, arrays and JSON nulls are skipped, and
            // numbers and booleans go as their string form, such as "true".
            if (value.isJsonPrimitive) parts[name] = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), value.asString)
        }
        // Set after the loop, so these two override any settings field with the same name.
        parts["storeId"] = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), DeviceUtils.getStoreId(context))
        parts["customerToken"] = okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), DeviceUtils.getCustomerToken(context))
        // A null banner or logo part leaves that image out of the request.
        return api().saveSellerProfile(parts, banner, logo)

    }
    /** The product form's choices; with a productId ("" to add one) that product's values. */
    fun getProductFormData(context: Context, productId: String): Observable<app.model.order.ProductFormData> =
        api().getProductFormData(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId)

    /** Whether no other product has the SKU. */
    fun checkProductAvailability(context: Context, sku: String): Observable<app.model.order.Availability> =
        api().checkProductAvailability(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), sku)

    /** Saves the product (JSON) as a new one ("" id) or over the seller's product with the id. */
    fun saveProduct(context: Context, productId: String, productData: String): Observable<app.model.order.ProductRef2> =
        api().saveProduct(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId, productData)
    /** The seller's invoice of the order, with its lines. */
    fun getSellerInvoiceDetails(context: Context, incrementId: String, invoiceId: String): Observable<app.model.order.OrderDetails> =
        api().getSellerInvoiceDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            incrementId, invoiceId)

    /** The seller's shipment of the order, with its lines and tracking. */
    fun getSellerShipmentDetails(context: Context, incrementId: String, shipmentId: String): Observable<app.model.order.OrderDetails3> =
        api().getSellerShipmentDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            incrementId, shipmentId)

    /** The seller's credit memo of the order, with its lines and totals. */
    fun getCreditMemoDetails(context: Context, incrementId: String, creditMemoId: String): Observable<app.model.order.CreditMemo> =
        api().getCreditMemoDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            incrementId, creditMemoId)

    /**
     * Needs both the order's incrementId and the credit memo's id.
     */
    fun deleteCreditMemo(context: Context, incrementId: String, creditMemoId: String): Observable<ApiResponse> =
        api().deleteCreditMemo(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId, creditMemoId)

    /** Deletes the invoice shown in the invoice sheet (its order is the sheet's "incrementId"). */
    fun deleteInvoice(context: Context, invoiceId: String, binding: app.ui.binding2.ItemsPanelBinding): Observable<ApiResponse> =
        api().deleteInvoice(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context),
            binding.presenter.fragment.arguments?.getString("incrementId") ?: "", invoiceId)

    /** What a credit memo of the order may refund. */
    fun getCreditMemoFormData(context: Context, incrementId: String): Observable<app.model.order.RefundOrder> =
        api().getCreditMemoFormData(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), incrementId)

    /** Refunds the form's quantities of each line, the shipping and adjustment refunds less the fee; creditAmount 1 refunds online, 0 offline. */
    fun createCreditMemo(context: Context, data: app.model.order.RefundOrder, incrementId: String, creditAmount: Int): Observable<ApiResponse> {
        val items = org.json.JSONObject()
        // Each line puts its item id as a key holding that line's quantity; a repeated id keeps
        // only the later quantity.
        for (item in data.items) items.put(item.itemId, item.quantity)
        // The refund totals, fee and comment come from the same form object as the items; the
        // items go as one JSON string.
        return api().createCreditMemo(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId, data.invoiceId, items.toString(),
            data.shippingRefundTotal, data.adjustmentRefund, data.adjustmentFee, data.comment, creditAmount)
    }

    /**
     * Only the store and token are needed.
     */
    fun getPdfHeaderInfo(context: Context): Observable<app.model.header.HeaderResponse> =
        api().getPdfHeaderInfo(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /**
     * headerInfo is forwarded unchanged as one form field.
     */
    fun savePdfHeader(context: Context, headerInfo: String): Observable<ApiResponse> =
        api().savePdfHeader(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), headerInfo)

    /** Uploads a product's file: a link's ("links"), a link's sample ("link_samples"), a sample's ("samples") or an image ("image"). */
    fun uploadProductFile(context: Context, type: String, name: String, file: ByteArray): Observable<app.model.order.Attachment> {
        // One text/plain type is shared by the three text parts.
        val text = okhttp3.MediaType.parse("text/plain")
        // The file part is named "file", carries the given file name, and holds the raw bytes as
        // application/octet-stream.
        return api().uploadProductFile(okhttp3.RequestBody.create(text, DeviceUtils.getStoreId(context)),
            okhttp3.RequestBody.create(text, DeviceUtils.getCustomerToken(context)), okhttp3.RequestBody.create(text, type),
            okhttp3.MultipartBody.Part.createFormData("file", name, okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), file)))
    }

    /** A page of the products the seller may link to the product with the id ("" for a new one). */
    fun getProductCollection(context: Context, productId: String, pageNumber: Int): Observable<app.model.order.ProductListResponse> =
        api().getProductCollection(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId, pageNumber)
}
