/*
 * Lays out the contact form and hands it a ContactUsPresenter built on this activity; the screen
 * keeps no state besides the binding.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.actions.ContactUsPresenter
import app.ui.binding.ContactUsBinding
import com.lorvilia.mobikul.R

/**
 * The contact form: name, e-mail, phone and message, sent to the shop.
 */
class ContactUsActivity : BaseActivity() {

    lateinit var mContentViewBinding: ContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        title = getString(R.string.activity_title_contact_us)
        mContentViewBinding.setContactUs(ContactUsPresenter(this))
    }
}
