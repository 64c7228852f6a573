/*
 * Shows the become-a-seller form. onCreate binds a fresh ApiKeyResponse as the store model and a
 * BecomeSellerPresenter for the layout's actions.
 */
package com.lorvilia.mobikulmp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.model.ApiKeyResponse
import app.seller.listeners.BecomeSellerEditorActionListener
import app.seller.ui.BecomeSellerPresenter
import app.ui.binding2.StoreSettingsBinding
import com.lorvilia.mobikul.activities.BaseActivity
import com.shopywise.android.R

/**
 * Asks to become a seller: the customer picks the shop URL and sends the request.
 */
class BecomeSellerActivity : BaseActivity() {

    lateinit var mContentViewBinding: StoreSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_become_seller)
        mContentViewBinding.setStore(ApiKeyResponse())
        mContentViewBinding.setPresenter(BecomeSellerPresenter(this))
        // The keyboard action key on the shop URL field is handled by
        // BecomeSellerEditorActionListener, which is given this activity.
        mContentViewBinding.storeUrlInput.setOnEditorActionListener(BecomeSellerEditorActionListener(this))
    }
}
