/*
 * Opens a new LoginFragment or FormFragment as a dialog over the given LoginAndSignUpActivity,
 * using its supportFragmentManager; each call creates a fresh fragment.
 */
package app.ui.actions

import app.ui.FormFragment
import app.ui.LoginFragment
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

internal class LoginFragmentLauncher(private var mContext: LoginAndSignUpActivity) {

    fun showLoginFragment() {
        val fragment = LoginFragment()

        fragment.show(mContext.supportFragmentManager, fragment.tag)
    }

    fun showSignUpFragment() {
        val fragment = FormFragment()

        fragment.show(mContext.supportFragmentManager, fragment.tag)
    }
}
