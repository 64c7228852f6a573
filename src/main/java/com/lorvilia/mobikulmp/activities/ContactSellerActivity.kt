/*
 * Shows a contact-the-seller form with two text fields held in a TextFields object and button
 * clicks routed through ClickHandler. For a logged-in customer it pre-fills the customer's stored
 * name and email from UserPreferences.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.UserPreferences
import app.ui.binding2.InputFormBaseBinding
import app.seller.ui.ClickHandler
import app.model.order.TextFields

class ContactSellerActivity : BaseActivity() {

    lateinit var mContentViewBinding: InputFormBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_seller)
        supportActionBar?.title = getString(R.string.activity_title_contact_us)
        // The form data has to be bound here first, because the pre-fill below dereferences
        // formData with !!.
        mContentViewBinding.setFormData(TextFields())
        mContentViewBinding.setClickHandler(ClickHandler(this))
        if (UserPreferences.isLoggedIn(this)) {
            mContentViewBinding.formData!!.primaryText = UserPreferences.getCustomerName(this)
            mContentViewBinding.formData!!.secondaryText = UserPreferences.getCustomerEmail(this)
            // Runs the pending bindings at once, so the pre-filled name and email appear in the
            // views straight away.
            mContentViewBinding.executePendingBindings()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) = true
}
