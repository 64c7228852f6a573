package app.checkout.model

import app.ui.LoginFragment

/**
 * What the login sheet sends: the e-mail and password typed.
 */
class LoginRequestModel(val email: String, val password: String) {

    /** Whether the customer asked the sheet to remember these credentials. */
    fun shouldRemember(fragment: LoginFragment): Boolean = fragment.mContentViewBinding.rememberMe.isChecked
}
