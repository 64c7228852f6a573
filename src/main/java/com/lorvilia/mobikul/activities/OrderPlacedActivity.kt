/*
 * Confirms a placed order with the SaveOrderResponse from the intent: the order number and the
 * server's message. Continue shopping returns to HomeActivity and ends this screen. A visitor who
 * is not logged in also gets a button that opens the FormFragment sign-up sheet;
 * showThankYouMessage, called once that account exists, hides the button and replaces the message.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.checkout.DeviceUtils
import app.model.checkout.SaveOrderResponse
import app.ui.FormFragment
import com.lorvilia.mobikul.R

/**
 * The order placed (extra saveOrderResponse): its number and message; a guest is offered an account
 * made from the sign-up sheet, then thanked.
 */
class OrderPlacedActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_placed)
        title = getString(R.string.order_placed)
        // With no extra, an empty SaveOrderResponse is used, so both text views are still set.
        val response = intent.getParcelableExtra<SaveOrderResponse>("saveOrderResponse") ?: SaveOrderResponse()
        findViewById<TextView>(R.id.order_id_tv)!!.text = getString(R.string.your_order_id_is, response.incrementId)
        findViewById<TextView>(R.id.message_tv)!!.text = response.message
        findViewById<View>(R.id.continue_shopping_btn)!!.setOnClickListener {
            // CLEAR_TOP returns to an existing HomeActivity and drops the activities above it;
            // finish also closes this screen.
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        val createAccount = findViewById<View>(R.id.create_account_btn)!!
        // Visibility is decided once, when the screen is created.
        createAccount.visibility = if (DeviceUtils.isLoggedIn(this)) View.GONE else View.VISIBLE
        createAccount.setOnClickListener { FormFragment().show(supportFragmentManager, FormFragment::class.java.simpleName) }
    }

    /** The guest's account was made from the sign-up sheet. */
    fun showThankYouMessage() {
        // Called from outside this class once the account is made.
        findViewById<View>(R.id.create_account_btn)!!.visibility = View.GONE
        findViewById<TextView>(R.id.message_tv)!!.text = getString(R.string.thank_you_for_creating_an_account)
    }
}
