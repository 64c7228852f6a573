/*
 * Binds a supplier sign-in screen's views to three variables: a FilterState holding the entered
 * credentials, a loading flag and a SupplierSignInHandler. Each setter sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later copies and clears those bits under the lock, then
 * refreshes only the views whose inputs changed; listeners are wired only on a full rebind. Clicks
 * return through onClick with a numeric id, and each branch reads the current handler and model at
 * click time. The sign-in branch validates the password and the email or phone input, then runs
 * the request on an IO thread and hands the result to a LoginSubscriber on the main thread.
 */
package app.ui.binding3

import android.content.Intent
import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikulmpb2b.activities.SupplierRegistrationActivity
import app.binding.ViewIds
import app.databinding.StringResourceIds
import app.checkout.Tints
import app.checkout.ValidationUtils
import app.model2.FilterState
import app.quote.ui.LoginSubscriber
import app.quote.ui.SupplierSignInHandler
import app.b2b.api.supplierSignIn
import app.ui.generated.callback.ClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The array comes from mapBindings; slots 0, 4, 8, 9 and 10 go to the superclass, and the init
 * block takes slots 1, 2, 3, 5, 6 and 7.
 */
class SupplierSignInBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PaymentBinding(
    bindingComponent, root, 1,
    bindings[8] as TextInputLayout,
    bindings[4] as AppCompatTextView,
    bindings[10] as View,
    bindings[0] as RelativeLayout,
    bindings[9] as TextInputLayout
), ClickListener.ClickHandler {
    /**
     * Each ClickListener's number selects the matching branch in onClick: 1 back, 2 forgot
     * password, 3 sign in, 4 register.
     */
    private val backClickListener: View.OnClickListener = ClickListener(this, 1)
    val backImageView: AppCompatImageView
    private val emailEditText: TextInputEditText
    private val emailTextWatcher: InverseBindingListener = ProfileInfoNameListener(this)
    private val forgotPasswordClickListener: View.OnClickListener = ClickListener(this, 2)
    // Bits: 1 = sign-in model, 2 = loading, 4 = handler, 8 = full rebind
    private var mDirtyFlags: Long = -1
    private val passwordEditText: TextInputEditText
    private val passwordTextWatcher: InverseBindingListener = ProfileInfoEmailListener(this)
    private val progressBar: ProgressBar
    private val registerButton: Button
    private val registerClickListener: View.OnClickListener
    private val signInButton: Button
    private val signInClickListener: View.OnClickListener = ClickListener(this, 3)

    /**
     * mapBindings fills 11 slots, indices 0 to 10, from the view tree under root; sViewsWithIds
     * supplies slots 8 to 10 for views found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags used during mapping and stores the remaining slots; invalidateAll comes last
     * so the first bind is scheduled only after every field is assigned.
     */
    init {
        statusText.setTag(null)
        container.setTag(null)
        this.backImageView = bindings[1] as AppCompatImageView
        this.backImageView.setTag(null)
        emailEditText = bindings[2] as TextInputEditText
        emailEditText.setTag(null)
        passwordEditText = bindings[3] as TextInputEditText
        passwordEditText.setTag(null)
        signInButton = bindings[5] as Button
        signInButton.setTag(null)
        registerButton = bindings[6] as Button
        registerButton.setTag(null)
        this.progressBar = bindings[7] as ProgressBar
        this.progressBar.setTag(null)
        setRootTag(root)
        registerClickListener = ClickListener(this, 4)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return 0L != mDirtyFlags }
    }

    override fun invalidateAll() {
        // Assigning instead of OR-ing drops any other bits, which is harmless because every mask
        // tested in executeBindings includes 8.
        synchronized(this) { mDirtyFlags = 8 }
        requestRebind()
    }

    /**
     * The parameter is the listener id, not a flag. A null handler makes any click do nothing, and
     * a handler set after binding is still used.
     */
    override fun onClick(forgotPassword: Int, view: View?) {
        when (forgotPassword) {
            1 -> {
                val forgotPassword = viewModel
                if (forgotPassword != null) {
                    forgotPassword.onClickBackButton()
                }
            }
            2 -> {
                val forgotPassword2 = viewModel
                val forgotPassword3 = paymentInfo
                if (forgotPassword2 != null && forgotPassword3 != null) {
                    // Needs both handler and model; the handler receives the current email or
                    // phone text.
                    forgotPassword2.onClickForgotPassword(forgotPassword3.query)
                }
            }
            3 -> {
                val forgotPassword4 = viewModel
                val forgotPassword5 = paymentInfo
                if (forgotPassword4 != null) {
                    // Unlike the other branches, this one requires paymentInfo to be set whenever
                    // a handler is present; the !! throws otherwise.
                    val signInModel = forgotPassword5!!
                    val fragmentContext = forgotPassword4.mFragmentContext
                    // Both fields are validated so that every error is shown at once
                    val isPasswordValid: Boolean
                    // A password that is blank after trimming is reported as required, and a
                    // trimmed length of 6 or more passes. For example, "  abc12 " trims to 5
                    // characters and gets the enter-a-valid error.
                    if ((signInModel.sort as CharSequence).trim().isEmpty()) {
                        fragmentContext.mContentViewBinding.passwordTil.error =
                            fragmentContext.getString(StringResourceIds.password) + " " +
                                fragmentContext.getString(StringResourceIds.is_required)
                        ValidationUtils.showFieldError(fragmentContext.context!!, fragmentContext.mContentViewBinding.passwordTil)
                        fragmentContext.mContentViewBinding.passwordTil.requestFocus()
                        isPasswordValid = false
                    } else if ((signInModel.sort as CharSequence).trim().toString().length >= 6) {
                        fragmentContext.mContentViewBinding.passwordTil.isErrorEnabled = false
                        fragmentContext.mContentViewBinding.passwordTil.error = null
                        isPasswordValid = true
                    } else {
                        fragmentContext.mContentViewBinding.passwordTil.error =
                            fragmentContext.getString(StringResourceIds.enter_a_valid) + " " +
                                fragmentContext.getString(StringResourceIds.password)
                        ValidationUtils.showFieldError(fragmentContext.context!!, fragmentContext.mContentViewBinding.passwordTil)
                        fragmentContext.mContentViewBinding.passwordTil.requestFocus()
                        isPasswordValid = false
                    }
                    // isValid becomes true only in the email success branch, where it copies the
                    // password result, so both fields must pass. Email is checked second, so when
                    // both fail the email field takes focus last.
                    var isValid = false
                    if ((signInModel.query as CharSequence).trim().isEmpty()) {
                        fragmentContext.mContentViewBinding.emailTil.error =
                            fragmentContext.getString(StringResourceIds.email_id_or_mobile) + " " +
                                fragmentContext.getString(StringResourceIds.is_required)
                        ValidationUtils.showFieldError(fragmentContext.context!!, fragmentContext.mContentViewBinding.emailTil)
                        fragmentContext.mContentViewBinding.emailTil.requestFocus()
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(signInModel.query as CharSequence).matches() &&
                        !Patterns.PHONE.matcher(signInModel.query as CharSequence).matches()
                    ) {
                        fragmentContext.mContentViewBinding.emailTil.error =
                            fragmentContext.getString(StringResourceIds.enter_a_valid) + " " +
                                fragmentContext.getString(StringResourceIds.email_id_or_mobile)
                        ValidationUtils.showFieldError(fragmentContext.context!!, fragmentContext.mContentViewBinding.emailTil)
                        fragmentContext.mContentViewBinding.emailTil.requestFocus()
                    } else {
                        fragmentContext.mContentViewBinding.emailTil.isErrorEnabled = false
                        fragmentContext.mContentViewBinding.emailTil.error = null
                        isValid = isPasswordValid
                    }
                    if (isValid) {
                        ValidationUtils.hideKeyboard(forgotPassword4.mFragmentContext.mContentViewBinding.emailTil)
                        // The loading flag on the fragment's content binding is set before the
                        // request starts.
                        forgotPassword4.mFragmentContext.mContentViewBinding.setLoading(true)
                        // subscribeOn runs the request on an IO thread and observeOn delivers
                        // results on the main thread; their order in the chain does not change
                        // this.
                        val signInRequest = supplierSignIn(forgotPassword4.mFragmentContext.context!!, signInModel)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                        signInRequest.subscribe(
                            LoginSubscriber(forgotPassword4, signInModel, forgotPassword4.mFragmentContext.context!!, true)
                        )
                    }
                }
            }
            4 -> {
                val forgotPassword6 = viewModel
                if (forgotPassword6 != null) {
                    // The current fragment is dismissed before the registration activity is
                    // started from it.
                    forgotPassword6.mFragmentContext.dismissInternal(false)
                    val cloUrl = Intent(forgotPassword6.mFragmentContext.activity, SupplierRegistrationActivity::class.java)
                    forgotPassword6.mFragmentContext.startActivity(cloUrl)
                }
            }
        }
    }

    protected override fun executeBindings() {
        var forgotPassword = 0L
        // Copying and clearing under the lock means a change made during binding sets fresh bits
        // and is picked up by a later pass.
        synchronized(this) {
            forgotPassword = mDirtyFlags
            mDirtyFlags = 0
        }
        val rootView = loading
        val productCount = paymentInfo
        val groupId = viewModel
        var forgotPassword2 = 0
        // Mask 0xa means loading (2) or full rebind (8), and safeUnbox turns a null loading into
        // false. The visibility stays 0, which is View.VISIBLE, only when loading is true; false
        // or null gives GONE.
        if (forgotPassword and 0xaL != 0L) {
            val booleanValue = ViewDataBinding.safeUnbox(rootView)
            if (forgotPassword and 0xaL != 0L) {
                forgotPassword = forgotPassword or if (booleanValue) 32L else 16L
            }
            if (!booleanValue) {
                forgotPassword2 = View.GONE
            }
        }
        var userEmailId: String? = null
        var userPassword: String? = null
        // Mask 9 means model (1) or full rebind (8); with a null model both strings stay null and
        // the fields are given null.
        if (forgotPassword and 9L != 0L && productCount != null) {
            userEmailId = productCount.query
            userPassword = productCount.sort
        }
        // The listeners and the tint are attached only on a full rebind because they depend on
        // none of the variables.
        if (forgotPassword and 8L != 0L) {
            statusText.setOnClickListener(forgotPasswordClickListener)
            Tints.BindingAdapters.setTint(container, ValidationUtils.TINT_COLOR)
            backImageView.setOnClickListener(backClickListener)
            // Only the after-text-changed slot is filled, with the inverse listener for each
            // field.
            TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, emailTextWatcher)
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordTextWatcher)
            signInButton.setOnClickListener(signInClickListener)
            registerButton.setOnClickListener(registerClickListener)
        }
        if (forgotPassword and 9L != 0L) {
            TextViewBindingAdapter.setText(emailEditText, userEmailId)
            TextViewBindingAdapter.setText(passwordEditText, userPassword)
        }
        if (forgotPassword and 0xaL != 0L) {
            progressBar.setVisibility(forgotPassword2)
        }
    }

    /**
     * Only local field 0, the model registered in setPaymentInfo, is observed; returning true
     * makes the binding schedule a rebind.
     */
    override fun onFieldChange(forgotPassword: Int, loading: Any?, productCount: Int): Boolean {
        when (forgotPassword) {
            0 -> {
                return onChangeSupplierSignInModel(loading as FilterState?, productCount)
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangeSupplierSignInModel(loading: FilterState?, productCount: Int): Boolean {
        // Only property id 0 marks the model dirty; any other property id returns false and leaves
        // the fields as they are.
        when (productCount) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
            else -> {
                return false
            }
        }
    }

    override fun setLoading(loading: Boolean?) {
        this.loading = loading
        // Bit 2 alone makes the next executeBindings update only the progress bar's visibility.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun setPaymentInfo(supplierSignInModel: FilterState?) {
        // updateRegistration ties local field 0 to the new model, so later changes to it reach
        // onFieldChange.
        updateRegistration(0, supplierSignInModel)
        this.paymentInfo = supplierSignInModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setViewModel(parameters: SupplierSignInHandler?) {
        this.viewModel = parameters
        // executeBindings never tests bit 4; the handler is only read inside onClick.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
     * false without storing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> setPaymentInfo(variable as FilterState?)
            18 -> setLoading(variable as Boolean?)
            1 -> setViewModel(variable as SupplierSignInHandler?)
            else -> return false
        }
        return true
    }

    companion object {
        private val sIncludes = null

        /**
         * Maps view ids to binding slots: the two input layouts go to 8 and 9, and the
         * keyboard-height layout goes to 10.
         */
        private val sViewsWithIds = SparseIntArray()

        /**
         * These static accessors expose the private edit texts to code outside the binding
         * instance.
         */
        @JvmStatic
        fun getEmailEditText(supplierSignInBinding: SupplierSignInBinding): TextInputEditText {
            return supplierSignInBinding.emailEditText
        }

        @JvmStatic
        fun getPasswordEditText(supplierSignInBinding: SupplierSignInBinding): TextInputEditText {
            return supplierSignInBinding.passwordEditText
        }

        init {
            sViewsWithIds.put(ViewIds.email_til, 8)
            sViewsWithIds.put(ViewIds.password_til, 9)
            sViewsWithIds.put(ViewIds.keyboard_height_layout, 10)
        }
    }
}
