/*
 * Turns each shop request into a call on the Retrofit service ApiDetails. Each function reads from
 * DeviceUtils the store id, currency code, customer token, quote id, website id or device token
 * its call needs and adds its own arguments. It returns the service's Observable, so the caller
 * picks threads and when to subscribe, and the device values are read when the function is called,
 * not on subscription. JSON arguments travel as their toString text, flags as 1 or 0 and null
 * options as empty strings. Only addToCart writes back to the device, storing the cart id of a
 * successful answer.
 */
package network.logging

import android.content.Context
import app.checkout.DeviceUtils
import app.seller.model.catalog.CategoryPage
import app.seller.model.catalog.ProductListResponse
import app.seller.model.catalog.FieldListResponse
import app.seller.model.search.SearchTermItem
import app.product.config.CartItemDetails
import app.seller.model.ApiResponse
import app.shop.core.model.cart.AddToCartResponse
import app.checkout.model.LoginRequestModel
import app.checkout.model.SupplierSignInResponse
import app.seller.model.CmsPageData
import app.seller.model.OtherNotificationResponse
import app.seller.model.notification.NotificationListResponse
import app.checkout.model.CustomerFormConfig
import app.checkout.model.CustomerProfile
import app.store.model.CartState
import app.ui.model.response.SearchSuggestionResponse
import com.lorvilia.mobikul.network.ApiDetails
import app.checkout.model.ProductReviews
import app.checkout.model.ReviewList
import io.reactivex.Observable
import app.checkout.model.CustomerFormConfig2
import app.checkout.model.CustomerNameInfo
import app.checkout.model.AddressBook
import app.checkout.model.AddressConfig
import app.checkout.model.CustomerCheck
import android.content.res.Resources
import app.seller.model.catalog.CartResponse
import org.json.JSONArray
import org.json.JSONObject
import app.checkout.model.Wishlist
import app.checkout.model.ItemReference

/**
 * The shop's request functions: each fills in the store, currency and customer of the device.
 */
object ApiClient {

    /**
     * Builds the service from the Retrofit instance ApiClientHolder holds at that moment, on every
     * call rather than once, so if the holder's instance changes the next request uses the new
     * one. The !! throws NullPointerException while the holder has none, so the holder must be set
     * up before any function here is used. Retrofit.create gives a proxy that turns each
     * ApiDetails method call into an HTTP request.
     */
    private fun api(): ApiDetails = ApiClientHolder.getRetrofit()!!.create(ApiDetails::class.java)

    /** The home page: categories, banners, offers and carousels of the current store. */
    fun getHomePageData(context: Context, eTag: String): Observable<CartState> =
        api().getHomePageData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            DeviceUtils.AlertHelper.getWebsiteId(context), DeviceUtils.getQuoteId(context))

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

    /** The product page of the product, with the customer's wishlist entry for it, and the cart line itemId's options when it edits them. */
    fun getProductPageData(context: Context, eTag: String, productId: String, itemId: String = ""): Observable<CartItemDetails> =
        api().getProductPageData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), productId,
            DeviceUtils.getQuoteId(context), itemId)

    /**
     * Adds qty of the product with the chosen options (a JSON object of option id to value) to the cart (a guest's: the
     * quoteId, kept from the answer, so the next add goes to the same cart), or sets them on the cart line itemId.
     */
    fun addToCart(context: Context, productId: String, qty: String, params: String, itemId: String = ""): Observable<AddToCartResponse> =
        api().addToCart(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), productId, qty, params,
            DeviceUtils.getQuoteId(context), itemId)
            .doOnNext { if (it.success && it.cartId != 0) DeviceUtils.AlertHelper.updateCartId(context, it.cartId) }

    /** Removes the customer's wishlist item with this id: removeFromWishList under the name the product page calls. */
    fun addToWishlist(context: Context, wishlistItemId: String): Observable<ApiResponse> = removeFromWishList(context, wishlistItemId)

    /**
     * Only the store id and customer token go with the product id, with no currency or quote,
     * unlike the cart calls. Both are read here, when the Observable is built, so a sign-in
     * between building and subscribing still sends the earlier token. The answer is a plain
     * ApiResponse, so the compare list itself has to be read again with getCompareList.
     */
    fun addToCompare(context: Context, productId: String): Observable<ApiResponse> =
        api().addToCompare(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId)

    /** Asks to be told when the product's price drops ("price") or it is back in stock ("stock"). */
    fun addProductAlert(context: Context, productId: String, type: String): Observable<ApiResponse> =
        api().addProductAlert(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId, type)

    /** Signs the customer in with the e-mail and password of the request. */
    fun login(context: Context, request: LoginRequestModel): Observable<SupplierSignInResponse> =
        api().logIn(DeviceUtils.getWebsiteId(context), DeviceUtils.getStoreId(context), DeviceUtils.getQuoteId(context),
            Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.density, request.email, request.password,
            DeviceUtils.getDeviceToken(context), "android")

    /** Asks the server to mail a password-reset link to the address. */
    fun forgotPassword(context: Context, email: String): Observable<ApiResponse> =
        api().forgotPassword(DeviceUtils.getWebsiteId(context), DeviceUtils.getStoreId(context), email)

    /** Ends the customer's session on the server. */
    fun logout(context: Context): Observable<ApiResponse> =
        api().logOut(DeviceUtils.getCustomerToken(context), DeviceUtils.getDeviceToken(context))

    /** The cart of the customer, or of the guest cart of the device: its lines, coupon and totals. */
    fun getCartDetails(context: Context): Observable<CartResponse> =
        api().getCartDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), DeviceUtils.getQuoteId(context))

    /** Sets the quantities qtys of the cart lines itemIds (same order) and answers the cart. */
    fun updateCartItems(context: Context, itemIds: JSONArray, qtys: JSONArray): Observable<CartResponse> =
        api().updateCart(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            DeviceUtils.getQuoteId(context), itemIds.toString(), qtys.toString())

    /** Takes the line itemId out of the cart. */
    fun removeFromCart(context: Context, itemId: String): Observable<ApiResponse> =
        api().removeCartItem(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), DeviceUtils.getQuoteId(context), itemId)

    /** Moves the cart line itemId to the customer's wishlist. */
    fun moveToWishlist(context: Context, itemId: String): Observable<ApiResponse> =
        api().wishlistFromCart(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), itemId)

    /** Applies the coupon code to the cart, or takes the cart's coupon off when remove is true. */
    fun applyCoupon(context: Context, couponCode: String, remove: Boolean): Observable<ApiResponse> =
        api().applyCoupon(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), DeviceUtils.getQuoteId(context), couponCode, if (remove) 1 else 0)

    /** Empties the cart. */
    fun emptyCart(context: Context): Observable<ApiResponse> =
        api().emptyCart(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), DeviceUtils.getQuoteId(context))

    /** A CMS page in the current store. */
    fun getCmsPageData(context: Context, id: String): Observable<CmsPageData> =
        api().getCmsPageData(id, DeviceUtils.getStoreId(context))

    /** Sends the contact form to the shop. */
    @JvmStatic
    fun sendContactRequest(context: Context, name: String, email: String, telephone: String, comment: String): Observable<ApiResponse> =
        api().sendContactRequest(DeviceUtils.getStoreId(context), name, email, telephone, comment)

    /** The shop's notifications for the store and customer. */
    fun getNotificationList(context: Context): Observable<NotificationListResponse> =
        api().getNotificationList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** The page of a notification. */
    fun getOtherNotificationData(context: Context, notificationId: String): Observable<OtherNotificationResponse> =
        api().getOtherNotificationData(notificationId, DeviceUtils.getStoreId(context))

    /** The sign-up form's config: which optional fields show, which are required, their options and the terms. */
    fun getSignUpFormData(context: Context): Observable<CustomerFormConfig> =
        api().getCreateAccountFormData("", DeviceUtils.getStoreId(context))

    /** Creates the account from the sign-up form (see SignUpPresenter for the field each entry is kept in). */
    fun signUp(context: Context, user: CustomerFormConfig, gender: Int): Observable<CustomerProfile> =
        api().createAccount(DeviceUtils.getWebsiteId(context), DeviceUtils.getStoreId(context), DeviceUtils.getQuoteId(context),
            if (user.isPrefixVisible) user.prefixLabel else "", user.suffixLabel.trim(), if (user.isMiddlenameVisible) user.dobHint else "",
            user.taxLabel.trim(), if (user.isSuffixVisible) user.genderLabel else "", if (user.isDOBVisible) user.mobileLabel else "",
            if (user.isTaxVisible) user.gdprLabel else "", gender, if (user.isMobileVisible) user.suffixHint else "", user.tncLabel.trim(),
            user.middleNameLabel, DeviceUtils.getDeviceToken(context), "android")

    /** A page of the reviews the customer wrote. */
    fun getReviewList(context: Context, pageNumber: Int): Observable<ReviewList> =
        api().getReviewList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), pageNumber)

    /** One of the customer's reviews, with its ratings and its product's rating. */
    fun getReviewDetails(context: Context, reviewId: String): Observable<ProductReviews> =
        api().getReviewDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), reviewId)

    /** Registers the device's push token for the store and the signed-in customer (none for a guest). */
    fun registerDevice(context: Context, token: String): Observable<ApiResponse> =
        api().registerDevice(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), token, "android")

    /** The customer's saved addresses to ship the cart to. */
    fun loadAddresses(context: Context): Observable<app.model.checkout.CheckoutAddressData> =
        api().getCheckoutAddressInfo(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), DeviceUtils.getQuoteId(context))

    /** Ships the cart to the address shippingData (see CheckoutAddressData.getAddressRequestData) and answers the methods and rates for it. */
    fun getShippingOptions(context: Context, shippingData: org.json.JSONObject): Observable<app.model.checkout.CheckoutState> =
        api().getShippingOptions(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            DeviceUtils.getQuoteId(context), shippingData.toString())

    /** Sets the cart's shipping method and answers the payment methods and the order to review with its totals. */
    fun getShippingMethods(context: Context, shippingMethod: String?): Observable<app.model.checkout.CheckoutModel> =
        api().getReviewAndPayment(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            DeviceUtils.getQuoteId(context), shippingMethod ?: "")

    /** Places the order of the cart, paid by method, billed to billingData. */
    fun saveOrder(context: Context, method: String, paymentOption: String?, extraOption: String?, billingData: org.json.JSONObject): Observable<app.model.checkout.SaveOrderResponse> =
        api().saveOrder(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context),
            DeviceUtils.getQuoteId(context), method, paymentOption ?: "", extraOption ?: "", billingData.toString())

    /** The customer's address book: default billing and shipping addresses and the others. */
    fun getAddressBookData(context: Context): Observable<AddressBook> =
        api().getAddressBookData(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /**
     * Sends the store id, the customer token and the id to delete. Like saveAddress, it answers
     * only a plain ApiResponse, not the book, so a shown address book stays as it was until
     * getAddressBookData is called again. An addressId the server does not know shows up only in
     * that answer; nothing here checks it.
     */
    fun deleteAddress(context: Context, addressId: String): Observable<ApiResponse> =
        api().deleteAddress(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), addressId)

    /** The address form's fields, countries and regions, with the address of addressId ("" for a new one). */
    fun getAddressFormData(context: Context, addressId: String): Observable<AddressConfig> =
        api().getAddressFormData(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), addressId)

    /** Saves the address (JSON, see AddressFormPresenter) under addressId, or as a new one for "". */
    fun saveAddress(context: Context, addressId: String, addressData: String): Observable<ApiResponse> =
        api().saveAddress(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), addressId, addressData)

    /**
     * Needs no customer token, quote or website id: only the store id and the typed e-mail go out,
     * so it can run before anyone signs in, and the answer comes back as a CustomerCheck.
     */
    fun checkCustomerByEmail(context: Context, email: String): Observable<CustomerCheck> =
        api().checkCustomerByEmail(DeviceUtils.getStoreId(context), email)

    /** A page of the customer's wishlist. */
    fun getWishList(context: Context, pageNumber: Int): Observable<Wishlist> =
        api().getWishList(DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context), pageNumber)

    /** Takes the item itemId out of the customer's wishlist. */
    fun removeFromWishList(context: Context, itemId: String): Observable<ApiResponse> =
        api().removeFromWishlist(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), itemId)

    /** Moves qty of the wishlist item itemId (of the product productId) to the cart. */
    fun moveToCart(context: Context, productId: String, itemId: String, qty: String): Observable<ApiResponse> =
        api().wishlistToCart(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId, itemId, qty)

    /** Saves the wishlist items' comments and quantities ([{id, description, qty}]). */
    fun execute(context: Context, items: JSONArray): Observable<ApiResponse> =
        api().updateWishlist(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), items.toString())

    /** Moves every wishlist item, with its quantity ({itemId: qty}), to the cart. */
    fun execute(context: Context, items: JSONObject): Observable<ApiResponse> =
        api().allToCart(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), items.toString())

    /** Mails the customer's wishlist with the message to the addresses (comma separated). */
    fun shareWishList(context: Context, emails: String, message: String): Observable<ApiResponse> =
        api().shareWishlist(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), emails, message)

    /** The account form with the customer's values. */
    fun getAccountInfoData(context: Context): Observable<CustomerFormConfig2> =
        api().getAccountInfoData(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /**
     * Saves the account form; the current password is kept in tncAccountTitle, the new one in gdprText and its
     * confirmation in mobileText (see AccountPresenter), the change e-mail switch in gdprChecked.
     */
    fun saveAccountInfo(context: Context, info: CustomerFormConfig2): Observable<CustomerNameInfo> =
        api().saveAccountInfo(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), info.prefixValue, info.firstName,
            info.middleName, info.lastName, info.suffixValue, info.dobValue, info.taxValue, info.gender, info.mobile, info.email,
            if (info.gdprChecked) 1 else 0, if (info.changePassword) 1 else 0, info.tncAccountTitle, info.gdprText, info.mobileText)

    /** Puts the product in the customer's wishlist; the answer holds the new item's id. */
    fun addProductToWishList(context: Context, productId: String): Observable<ItemReference> =
        api().addToWishlist(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId)

    /** A page of the customer's orders, newest first. */
    fun getOrderList(context: Context, pageNumber: Int): Observable<app.checkout.model.OrderList> =
        api().getOrderList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), pageNumber)

    /** One of the customer's orders: items, totals, addresses, invoices, shipments and refunds. */
    fun getOrderDetails(context: Context, incrementId: String, isGuestUser: String = ""): Observable<app.checkout.model.OrderDetailModel> =
        api().getOrderDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId, isGuestUser)

    /** Reorders: puts the items of the customer's order back in the cart. */
    fun getOrder(context: Context, incrementId: String): Observable<ApiResponse> =
        api().reOrder(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId)

    /** The review form of a product: the ratings it asks for and the terms to accept. */
    fun getRatingFormData(context: Context, productId: String): Observable<app.product.config.FormState> =
        api().getRatingFormData(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId)

    /** Sends a review of the product; ratings holds the value id chosen for each rating id. */
    fun postReview(context: Context, productId: String, summary: String, comment: String, nickname: String, ratings: JSONObject): Observable<ApiResponse> =
        api().saveReview(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId, summary, comment, nickname,
            ratings.toString())

    /** The customer's compare list, the products side by side. */
    fun getCompareList(context: Context): Observable<app.seller.model.catalog.FilterResponse> =
        api().getCompareList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context))

    /** Takes a product out of the compare list, or (all) every product. */
    fun removeFromCompare(context: Context, productId: String, all: Boolean): Observable<ApiResponse> =
        api().removeFromCompare(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), productId, if (all) 1 else 0)

    /** A guest's order, found by its number, the billing last name and the e-mail or (orderBy "zip") the zip code. */
    fun fetchGuestOrder(context: Context, orderBy: String, orderId: String, lastName: String, email: String, zip: String): Observable<app.checkout.model.GuestOrderDetailsResponse> =
        api().guestView(DeviceUtils.getStoreId(context), orderBy, orderId, lastName, email, zip)

    /** Sends a picture of the customer, "profile" or "banner", as a multipart image part. */
    fun uploadPicture(context: Context, type: String, image: ByteArray): Observable<app.seller.model.UrlResponse> {
        // The store id, customer token and type each go as a separate text/plain part, all built
        // from this one media type. This request is multipart, so each value is wrapped as a
        // RequestBody instead of being passed as a string like in the other calls.
        val text = okhttp3.MediaType.parse("text/plain")
        return api().uploadPicture(okhttp3.RequestBody.create(text, DeviceUtils.getStoreId(context)),
            okhttp3.RequestBody.create(text, DeviceUtils.getCustomerToken(context)), okhttp3.RequestBody.create(text, type),
            okhttp3.MultipartBody.Part.createFormData("image", "$type.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), image)))
    }
    /** One invoice of the customer's orders: its items and totals. */
    fun getInvoiceDetails(context: Context, invoiceId: String): Observable<app.checkout.model.InvoiceDetailsResponse> =
        api().getInvoiceDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), invoiceId)

    /** One shipment of the customer's order: its items and tracking numbers. */
    fun getShipmentDetails(context: Context, incrementId: String, shipmentId: String): Observable<app.checkout.model.ShipmentInfo> =
        api().getShipmentDetails(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId, shipmentId)

    /** A page of the files the customer bought. */
    fun getDownloadsList(context: Context, pageNumber: Int): Observable<app.checkout.model.DownloadableProductsResponse> =
        api().getDownloadsList(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), pageNumber)

    /** The address of a bought file ("hash" names the link), counted as one download. */
    fun downloadProduct(context: Context, hash: String): Observable<app.checkout.model.DownloadProductsResponse> =
        api().downloadProduct(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), hash)

    /** Where the delivery person bringing the order is. */
    fun getDeliveryBoyLocation(context: Context, incrementId: String): Observable<app.checkout.model.DeliveryBoyLocationResponse> =
        api().getDeliveryBoyLocation(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId)

    /** A page of a product's reviews, newest first. */
    fun getProductReviewList(context: Context, productId: String, pageNumber: Int): Observable<app.product.config.ReviewListData> =
        api().getProductReviewList(DeviceUtils.getStoreId(context), productId, pageNumber)
    /** Tells the delivery person of the order that the customer wrote to them in the chat. */
    fun sendDeliveryChatNotification(context: Context, incrementId: String, message: String): Observable<app.seller.model.ApiResponse> =
        api().sendDeliveryChatNotification(DeviceUtils.getStoreId(context), DeviceUtils.getCustomerToken(context), incrementId, message)
}
