/*
 * Shows the screen after a supplier account is created. It inflates the data-bound layout, gives
 * the layout a HomeNavigator to act on and blanks the action bar title. Returning false from
 * onCreateOptionsMenu means no options menu is shown.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.shop.b2b.databinding.ActivitySupplierAccountCreatedBinding
import app.quote.ui.HomeNavigator
import com.lorvilia.mobikul.activities.BaseActivity

class SupplierAccountCreatedActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivitySupplierAccountCreatedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_supplier_account_created)
        mContentViewBinding.navigator = HomeNavigator()
        supportActionBar!!.title = ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }


}
