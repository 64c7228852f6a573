/*
 * Sets up the order and return lookup screen: it inflates the data-bound form, sets the action bar
 * title, and fills a spinner with the two lookup choices. Spinner selections go to a listener and
 * form actions go to a helper, and both are given this activity.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import com.lorvilia.mobikul.R
import app.listeners.OrdersFilterSelectionListener
import app.ui.binding.InputFormBinding
import app.ui.actions.OrdersAndReturnsHelper

class OrdersAndReturnsActivity : BaseActivity() {
    /**
     * Starts as "email", the same choice the spinner lists first.
     */
    var orderBy = "email"
    /**
     * Set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: InputFormBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders_and_returns)
        supportActionBar?.title = getString(R.string.activity_title_orders_and_return)

        // Orders can be looked up either by e-mail or by zip code
        var orderByValues:ArrayList<String> = ArrayList<String>()
        orderByValues.add(this.getString(R.string.email))
        orderByValues.add(getString(R.string.zip_code))
        // The order items are added in fixes the spinner positions: 0 is e-mail and 1 is zip code.
        this.mContentViewBinding.orderBySpinner.adapter = ArrayAdapter(this,android.R.layout.simple_spinner_dropdown_item,orderByValues)
        mContentViewBinding.orderBySpinner.onItemSelectedListener = OrdersFilterSelectionListener(this)
        mContentViewBinding.setHandler(OrdersAndReturnsHelper(this))

    }
    /**
     * Inflates no menu items, so returning true leaves the options menu empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }
}
