package com.lorvilia.mobikul.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.actions.LoginFragmentLauncher
import app.ui.binding.OtpLoginBinding
import com.lorvilia.mobikul.R

/**
 * The chooser between signing in and creating an account; the extra "loginOrRegisterPage" opens
 * the login (1) or sign-up (2) sheet at once. It finishes with RESULT_OK once the customer is in.
 */
class LoginAndSignUpActivity : BaseActivity() {

    lateinit var mContentViewBinding: OtpLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_and_sign_up)
        supportActionBar?.title = getString(R.string.sign_in_or_register)
        val launcher = LoginFragmentLauncher(this)
        mContentViewBinding.setDialogPresenter(launcher)
        if (savedInstanceState == null) {
            when (intent.getIntExtra("loginOrRegisterPage", 0)) {
                1 -> launcher.showLoginFragment()
                2 -> launcher.showSignUpFragment()
            }
        }
    }

    fun finishActivity() {
        setResult(RESULT_OK)
        finish()
    }
}
