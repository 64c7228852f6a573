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
}
