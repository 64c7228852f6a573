/*
 * Runs checkout inside a single container view: a fresh start opens the address fragment, while a
 * virtual cart skips straight to the payment fragment with an empty shipping method and no
 * address. Fragments are added on top of one another, and back presses pop that stack before
 * leaving the activity.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu

import androidx.databinding.DataBindingUtil

import shop.client.app.R
import app.ui.binding.ActivityCheckoutBinding
import app.ui.CheckoutFragment
import app.ui.DuplicatePaymentFragment
import app.model.checkout.CheckoutAddressData

class CheckoutActivity : BaseActivity() {

    lateinit var mContentViewBinding: ActivityCheckoutBinding
    /**
     * Read from the intent extra in onCreate and false when the extra is absent, so getVirtualCart
     * returns false before onCreate runs.
     */
    private var virtualCart = false

    fun getVirtualCart() = virtualCart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        virtualCart = intent.getBooleanExtra("isVirtualCart", false)
        // Recreated, the fragment manager brings back the fragments that were shown.
        if (savedInstanceState != null) return
        if (virtualCart) {
            showShippingMethod("", null)
        } else {
            supportFragmentManager.beginTransaction().add(R.id.container, CheckoutFragment(), CheckoutFragment::class.java.simpleName).commit()
        }
    }

    override fun onBackPressed() {
        // For example, with payment opened after the address step, one entry exists, so back
        // returns to the address fragment.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Skips calling super and inflates nothing, so this activity adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

    fun showShippingMethod(shippingMethod: String, checkoutAddressData: CheckoutAddressData?) {
        // Uses add rather than replace, so the address fragment stays in the container underneath.
        supportFragmentManager.beginTransaction().add(R.id.container, DuplicatePaymentFragment.newInstance(shippingMethod, checkoutAddressData), DuplicatePaymentFragment::class.java.simpleName).apply {
            // Only keep it on the back stack when opened after the address step
            checkoutAddressData?.let { _ ->
                addToBackStack(DuplicatePaymentFragment::class.java.simpleName)
            }
        }.commit()
    }

}
