/*
 * Turns a numeric drawer code into an activity launch from the given fragment, then closes the
 * navigation drawer of the hosting HomeActivity. Codes 101 to 107 build explicit intents to known
 * activity classes. Codes 108 and above ask the MobikulApplication instance for a prebuilt intent.
 * The drawer is closed after every call, including for codes that match no branch.
 */
package app.ui.actions

import android.content.Intent

import app.ui.BaseFragment
import com.lorvilia.mobikul.activities.AccountInfoActivity
import com.lorvilia.mobikul.activities.AddressBookActivity
import com.lorvilia.mobikul.activities.DashboardActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.MyDownloadableProductsActivity
import com.lorvilia.mobikul.activities.MyOrdersActivity
import com.lorvilia.mobikul.activities.MyReviewListActivity
import com.lorvilia.mobikul.activities.MyWishListActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

/**
 * Holds the fragment whose context both starts the activities and must be a HomeActivity by the
 * time navigate finishes.
 */
class FragmentNavigator2(private val fragment: BaseFragment) {

    /**
     * Any code outside the listed branches, such as 115 or 120, starts nothing but still reaches
     * the drawer close. If the fragment's context is null or is not a HomeActivity, that final
     * cast throws, even after an activity has already been started.
     */
    fun navigate(destination: Int) {
        when (destination) {
            // These branches build explicit intents from the fragment's context and need no
            // application lookup, so only the final HomeActivity cast constrains them.
            101 -> fragment.startActivity(Intent(fragment.context, DashboardActivity::class.java))
            102 -> fragment.startActivity(Intent(fragment.context, MyWishListActivity::class.java))
            103 -> fragment.startActivity(Intent(fragment.context, MyOrdersActivity::class.java))
            104 -> fragment.startActivity(Intent(fragment.context, MyDownloadableProductsActivity::class.java))
            105 -> fragment.startActivity(Intent(fragment.context, MyReviewListActivity::class.java))
            106 -> fragment.startActivity(Intent(fragment.context, AddressBookActivity::class.java))
            107 -> fragment.startActivity(Intent(fragment.context, AccountInfoActivity::class.java))
            // From here on, each branch casts the application context to MobikulApplication, which
            // throws ClassCastException otherwise. The !! on context throws if the fragment is
            // detached, and the application builds the intent from the fragment's context.
            108 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerDashboardIntent(fragment.context!!))
            109 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerProfileIntent(fragment.context!!))
            110 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerOrdersIntent(fragment.context!!))
            111 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerAttributesIntent(fragment.context!!))
            112 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerAddProductIntent(fragment.context!!))
            113 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerProductsIntent(fragment.context!!))
            114 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSellerTransactionsIntent(fragment.context!!))
            116 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getAboutWebIntent(fragment.context!!))
            117 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getChatWithSellersIntent(fragment.context!!))
            118 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSessionRecentlyViewedProductIntent(fragment.context!!))
            // Login goes through the same application factory as the seller screens, so the target
            // screen is decided by MobikulApplication rather than here.
            119 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getLoginIntent(fragment.context!!))
            121 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getMyRequestedQuotesIntent(fragment.context!!))
            122 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getRequestForQuoteIntent(fragment.context!!))
            123 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getSuppliersMessageIntent(fragment.context!!))
            124 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getCustomersIntent(fragment.context!!))
            125 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getCustomerMessagesIntent(fragment.context!!))
            126 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getRfqIntent(fragment.context!!))
            127 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getBuyingLeadsIntent(fragment.context!!))
            128 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getVerificationIntent(fragment.context!!))
            129 -> fragment.startActivity((fragment.context!!.applicationContext as MobikulApplication).getAccountSettingIntent(fragment.context!!))
        }
        (fragment.context as HomeActivity).mContentViewBinding.drawerLayout.closeDrawers()
    }
}
