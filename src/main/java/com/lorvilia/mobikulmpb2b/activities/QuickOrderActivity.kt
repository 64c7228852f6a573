/*
 * Hosts the quick order form. onCreate binds the layout, gives it a QuickOrderHandler as its
 * shippingFragment variable and sets the title; this screen makes no request of its own.
 */
package com.lorvilia.mobikulmpb2b.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.ui.binding3.ShippingFormBaseBinding
import app.quote.ui.QuickOrderHandler
import com.lorvilia.mobikul.activities.BaseActivity

class QuickOrderActivity : BaseActivity() {
    lateinit var mContentViewBinding: ShippingFormBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_quick_order)
        mContentViewBinding.shippingFragment = QuickOrderHandler(this)
        supportActionBar?.setTitle(getString(StringResourceIds.quick_order_form))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true without inflating a menu resource leaves the options menu empty.
        return true
    }
}
