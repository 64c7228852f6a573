/*
 * Creates the app's notification channels when the process starts and builds explicit Intents for
 * screens in the shop, marketplace and B2B packages. Apart from the about page, each factory only
 * names the target Activity class, so callers add their own extras and flags before starting it. A
 * subclass of the application can override the open factories to point at other screens. The
 * others always return the same target.
 */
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
        // This runs on every process start; creating a channel whose id already exists does not
        // add a second one.
        createNotificationChannels()
    }

    /** The channels the app's notifications go to: orders, offers and cart reminders. */
    private fun createNotificationChannels() {
        // Notification channels exist only from Android 8.0 (API 26), so nothing is created on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // On Android 8.0 and later, a notification must name one of the ids "orders", "offers"
            // or "abandonedCart" to reach these channels. The visible names come from string
            // resources.
            manager.createNotificationChannel(NotificationChannel("orders", getString(R.string.orders), NotificationManager.IMPORTANCE_DEFAULT))
            manager.createNotificationChannel(NotificationChannel("offers", getString(R.string.offers), NotificationManager.IMPORTANCE_DEFAULT))
            // IMPORTANCE_HIGH lets cart reminders show as heads-up notifications; the other two
            // channels use the default importance.
            manager.createNotificationChannel(NotificationChannel("abandonedCart", getString(R.string.abandoned_cart), NotificationManager.IMPORTANCE_HIGH))
        }
    }

    /**
     * This is open, like the login and seller menu factories, so a subclass can return a different
     * screen for every caller.
     */
    open fun getProductIntent(context: Context): Intent = Intent(context, ProductDetailsActivity::class.java)

    open fun getLoginIntent(context: Context): Intent = Intent(context, LoginAndSignUpActivity::class.java)

    /** The seller profile menu's first row: all the marketplace's sellers. */
    open fun primaryMenuIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerListActivity::class.java)

    /** The seller profile menu's second row: the marketplace's landing page. */
    open fun secondaryMenuIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity::class.java)
    /**
     * This is not open, so this factory and the ones below always open the named class.
     */
    fun getCompareProductIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikul.activities.CompareProductsActivity::class.java)

    fun getOrdersAndReturnsIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikul.activities.OrdersAndReturnsActivity::class.java)

    /**
     * It has the same target as secondaryMenuIntent, but it is not open, so a subclass cannot
     * change it.
     */
    fun getMarketplaceLandingIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity::class.java)

    /** The shop's "about us" page. */
    fun getAboutWebIntent(context: Context): Intent =
        Intent(context, CmsPageActivity::class.java).putExtra("cmsPageId", "about-us").putExtra("cmsPageTitle", "")

    /** The recently viewed products show on the home page. */
    fun getSessionRecentlyViewedProductIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)

    fun getSellerDashboardIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerDashboardActivity::class.java)

    fun getSellerProfileIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerProfileEditActivity::class.java)

    fun getSellerOrdersIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerOrdersListActivity::class.java)

    fun getSellerAttributesIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.CreateAttributeActivity::class.java)

    fun getSellerAddProductIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerAddProductActivity::class.java)

    fun getSellerProductsIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerProductsListActivity::class.java)

    fun getSellerTransactionsIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity::class.java)

    fun getChatWithSellersIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.ChatWithSellersActivity::class.java)

    /**
     * The B2B screens from here down are in the mobikulmpb2b package; the seller screens above are
     * in mobikulmp.
     */
    fun getMyRequestedQuotesIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity::class.java)

    fun getRequestForQuoteIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.RequestForQuoteActivity::class.java)

    fun getSuppliersMessageIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.SupplierMessageListActivity::class.java)

    fun getCustomersIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.CustomerListActivity::class.java)

    fun getCustomerMessagesIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.CustomerMessageListActivity::class.java)

    fun getRfqIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.RFQActivity::class.java)

    fun getBuyingLeadsIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.BuyingLeadsActivity::class.java)

    fun getVerificationIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.VerificationActivity::class.java)

    fun getAccountSettingIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmpb2b.activities.AccountSettingActivity::class.java)

    /** The product page's seller block: write to the seller. */
    fun getContactSellerIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.ContactSellerActivity::class.java)

    /** The product page's seller block: the seller's public page. */
    fun getSellerStoreIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerProfileActivity::class.java)
}
