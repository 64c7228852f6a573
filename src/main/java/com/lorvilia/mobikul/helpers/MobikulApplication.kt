package com.lorvilia.mobikul.helpers

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.lorvilia.mobikul.R
import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.CmsPageActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * The shop's application: the factory of the intents that open other screens.
 */
open class MobikulApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        createNotificationChannels()
    }

    /** The channels the app's notifications go to: orders, offers and cart reminders. */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel("orders", getString(R.string.orders), NotificationManager.IMPORTANCE_DEFAULT))
            manager.createNotificationChannel(NotificationChannel("offers", getString(R.string.offers), NotificationManager.IMPORTANCE_DEFAULT))
            manager.createNotificationChannel(NotificationChannel("abandonedCart", getString(R.string.abandoned_cart), NotificationManager.IMPORTANCE_HIGH))
        }
    }

    open fun getProductIntent(context: Context): Intent = Intent(context, ProductDetailsActivity::class.java)

    open fun getLoginIntent(context: Context): Intent = Intent(context, LoginAndSignUpActivity::class.java)

    /** The seller profile menu's first row: all the marketplace's sellers. */
    open fun primaryMenuIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerListActivity::class.java)

    /** The seller profile menu's second row: the marketplace's landing page. */
    open fun secondaryMenuIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity::class.java)
    /** A screen of a later part of the app, by its class name. */
    private fun intentFor(context: Context, className: String): Intent = Intent().setClassName(context, className)

    fun getCompareProductIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikul.activities.CompareProductsActivity::class.java)

    fun getOrdersAndReturnsIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikul.activities.OrdersAndReturnsActivity::class.java)

    fun getMarketplaceLandingIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity")

    /** The shop's "about us" page. */
    fun getAboutWebIntent(context: Context): Intent =
        Intent(context, CmsPageActivity::class.java).putExtra("cmsPageId", "about-us").putExtra("cmsPageTitle", "")

    /** The recently viewed products show on the home page. */
    fun getSessionRecentlyViewedProductIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

    fun getSellerDashboardIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmp.activities.SellerDashboardActivity")

    fun getSellerProfileIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerProfileEditActivity::class.java)

    fun getSellerOrdersIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmp.activities.SellerOrdersListActivity")

    fun getSellerAttributesIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.CreateAttributeActivity::class.java)

    fun getSellerAddProductIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerAddProductActivity::class.java)

    fun getSellerProductsIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmp.activities.SellerProductsListActivity")

    fun getSellerTransactionsIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity")

    fun getChatWithSellersIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.ChatWithSellersActivity::class.java)

    fun getMyRequestedQuotesIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity")

    fun getRequestForQuoteIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity")

    fun getSuppliersMessageIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.SupplierMessageListActivity::class.java)

    fun getCustomersIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.CustomerListActivity::class.java)

    fun getCustomerMessagesIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.CustomerMessageListActivity::class.java)

    fun getRfqIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.RFQActivity::class.java)

    fun getBuyingLeadsIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity::class.java)

    fun getVerificationIntent(context: Context): Intent = intentFor(context, "com.lorvilia.mobikulmpb2b.activities.VerificationActivity")

    fun getAccountSettingIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity::class.java)

    /** The product page's seller block: write to the seller. */
    fun getContactSellerIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.ContactSellerActivity::class.java)

    /** The product page's seller block: the seller's public page. */
    fun getSellerStoreIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerProfileActivity::class.java)
}
