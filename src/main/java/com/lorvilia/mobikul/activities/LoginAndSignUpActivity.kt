/*
 * Opens the login or sign-up sheet, or signs the customer in with a phone number through Firebase
 * phone authentication. The phone path runs as follows: onClickOtp asks for the number,
 * sendVerificationCode asks Firebase to send a code, gotonextotp and starttimer show the code
 * dialog with its countdown, and verifyCode builds a credential for signInWithPhoneAuthCredential.
 * The listener objects created here receive the activity. Its public fields hold the state those
 * steps share: the dialogs' fields, the number, and the verification id and resend token.
 * finishActivity reports RESULT_OK to the caller.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.country.CountryCodes
import app.listeners.FirebaseSignInListener
import app.listeners.OtpClickListener
import app.listeners.OtpCountdownTask
import app.listeners.OtpVerifyClickListener
import app.listeners.PhoneAuthStateCallbacks
import app.listeners.PhoneNumberConfirmClickListener
import app.listeners.ResendOtpClickListener
import app.ui.actions.LoginFragmentLauncher
import app.ui.binding.OtpLoginBinding
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.lorvilia.mobikul.R
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The chooser between signing in and creating an account; the extra "loginOrRegisterPage" opens
 * the login (1) or sign-up (2) sheet at once. It finishes with RESULT_OK once the customer is in.
 * Signing in with a phone number asks for the number, then for the code sent to it by SMS; once
 * the code signs the number in, the sign-up sheet follows.
 */
class LoginAndSignUpActivity : BaseActivity() {

    lateinit var mContentViewBinding: OtpLoginBinding
    /**
     * The code field of the dialog built by gotonextotp.
     */
    var categoryEditText: EditText? = null
    /**
     * The phone number field of the dialog built by onClickOtp.
     */
    var categoryEditText12: EditText? = null
    /**
     * The dial-code picker shown beside categoryEditText12.
     */
    var spinner: Spinner? = null
    /**
     * verifyCode unwraps this with !!, so it has to be set before a code is checked.
     */
    var verificationId: String? = null
    /**
     * The token resendVerificationCode needs to send the code again.
     */
    var mResendToken: PhoneAuthProvider.ForceResendingToken? = null
    var phoneNumber: String? = null
    /**
     * The countdown line of the code dialog, whose clicks go to ResendOtpClickListener.
     */
    var timertext: TextView? = null
    /**
     * Only one countdown runs at a time: starttimer replaces it and onDestroy cancels it.
     */
    var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_and_sign_up)
        supportActionBar?.title = getString(R.string.sign_in_or_register)
        val launcher = LoginFragmentLauncher(this)
        mContentViewBinding.setDialogPresenter(launcher)
        findViewById<Button>(R.id.onClickStartOtp)!!.setOnClickListener(OtpClickListener(this))
        // Only on first creation, so a recreated activity does not open the sheet a second time.
        if (savedInstanceState == null) {
            // 0, the default, or any other value leaves the chooser shown with no sheet.
            when (intent.getIntExtra("loginOrRegisterPage", 0)) {
                1 -> launcher.showLoginFragment()
                2 -> launcher.showSignUpFragment()
            }
        }
    }

    fun finishActivity() {
        // The result is set before finish, so the caller that started this screen receives
        // RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    /** Asks for the country code and phone number to send the code to. */
    fun onClickOtp(activity: LoginAndSignUpActivity) {
        spinner = Spinner(activity).apply {
            // The dial codes are shown with a leading plus, so 91 appears as +91.
            adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, CountryCodes.getDialCodes().map { "+$it" })
        }
        categoryEditText12 = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_PHONE
            setHint(R.string.phone_number)
        }
        val form = LinearLayout(activity)
        form.addView(spinner)
        // Width 0 with weight 1 lets the number field fill the row beside the spinner.
        form.addView(categoryEditText12, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        // The dialog is kept in mCustomDialog; cancel only closes it.
        mCustomDialog = AlertDialog.Builder(activity)
            .setTitle(R.string.sign_in_with_phone)
            .setView(form)
            .setPositiveButton(R.string.submit, PhoneNumberConfirmClickListener(activity))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Asks for the code sent to the phone number; the countdown under it turns into a resend link. */
    fun gotonextotp() {
        // Once the code step is reached, the start button is hidden.
        findViewById<Button>(R.id.onClickStartOtp)!!.visibility = View.GONE
        categoryEditText = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(R.string.enter_otp)
        }
        // The countdown text is also the resend control.
        timertext = TextView(this).apply { setOnClickListener(ResendOtpClickListener(this@LoginAndSignUpActivity, Ref.IntRef(), this@LoginAndSignUpActivity)) }
        val form = LinearLayout(this)
        form.orientation = LinearLayout.VERTICAL
        form.addView(categoryEditText)
        form.addView(timertext)
        // The title names the number the code went to, so phoneNumber must be set before this
        // dialog is shown.
        mCustomDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.otp_x, phoneNumber))
            .setView(form)
            .setPositiveButton(R.string.submit, OtpVerifyClickListener(this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** Counts a minute down under the code field, once a second. */
    fun starttimer() {
        timer?.cancel()
        timer = Timer()
        // The first tick runs at once (delay 0), then every 1000 ms on the timer's thread.
        timer!!.schedule(OtpCountdownTask(this), 0, 1000)
    }

    fun sendVerificationCode(phoneNumber: String) {
        // Firebase waits up to 60 seconds and reports to PhoneAuthStateCallbacks, bound to this
        // activity.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, PhoneAuthStateCallbacks(this))
    }

    fun resendVerificationCode(phoneNumber: String, token: PhoneAuthProvider.ForceResendingToken) {
        // Same request with the token from the first send, so Firebase sends the code again to the
        // same number.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this, PhoneAuthStateCallbacks(this), token)
    }

    fun verifyCode(code: String) {
        // Pairs the verification id from the earlier send with the code the customer typed.
        signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(verificationId!!, code))
    }

    fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // The listener is tied to this activity, so it is dropped once the activity stops.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(this, FirebaseSignInListener(this))
    }

    override fun onDestroy() {
        // Stops the countdown from ticking after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
