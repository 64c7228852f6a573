package com.lorvilia.mobikul.helpers

import android.app.Application
import android.content.Context
import android.content.Intent
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * The shop's application: the factory of the intents that open other screens.
 */
open class MobikulApplication : Application() {

    open fun getProductIntent(context: Context): Intent = Intent(context, ProductDetailsActivity::class.java)

    open fun getLoginIntent(context: Context): Intent = Intent(context, LoginAndSignUpActivity::class.java)

    /** The seller profile menu's first row: all the marketplace's sellers. */
    open fun primaryMenuIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.SellerListActivity::class.java)

    /** The seller profile menu's second row: the marketplace's landing page. */
    open fun secondaryMenuIntent(context: Context): Intent = Intent(context, com.lorvilia.mobikulmp.activities.MarketplaceLandingActivity::class.java)
}
