package network.logging

import android.content.Context
import app.checkout.DeviceUtils
import app.checkout.model.LoginRequestModel
import app.checkout.model.SupplierSignInResponse
import app.seller.model.ApiResponse
import app.store.model.CartState
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.Observable
import android.content.res.Resources

/**
 * The shop's request functions: each fills in the store, currency and customer of the device.
 */
object ApiClient {

    private fun api(): ApiDetails = ApiClientHolder.getRetrofit()!!.create(ApiDetails::class.java)

    /** The home page: categories, banners, offers and carousels of the current store. */
    fun getHomePageData(context: Context, eTag: String): Observable<CartState> =
        api().getHomePageData(eTag, DeviceUtils.getStoreId(context), DeviceUtils.getCurrencyCode(context), DeviceUtils.getCustomerToken(context))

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
}
