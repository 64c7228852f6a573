/*
 * Shows the wish list sharing screen: it inflates the bound layout, sets the title, and gives the
 * binding a new CountryOption as errorModel and a WishListSharePresenter built with this activity
 * as inputModel.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu

import androidx.databinding.DataBindingUtil

import app.shop.core.R
import app.ui.binding.ActivityWishListSharingBinding
import app.ui.actions.WishListSharePresenter
import app.checkout.model.CountryOption

class WishListSharingActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityWishListSharingBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView<ActivityWishListSharingBinding>(this, R.layout.activity_wish_list_sharing)
        supportActionBar?.title = getString(R.string.activity_title_wish_list_sharing)
        mContentViewBinding.errorModel = CountryOption()
        mContentViewBinding.inputModel = WishListSharePresenter(this)
    }

    /**
     * Returning true without adding items leaves the options menu empty.
     */
    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

}
