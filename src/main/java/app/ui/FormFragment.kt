/*
 * Runs the sign-up bottom sheet in two stages. onCreateView binds an empty CustomerFormConfig and
 * a CustomerSignUpCallback presenter, turns loading on and requests the real config, whose answer
 * goes to a SignUpFormObserver given this fragment. handleFormConfig takes a received config,
 * rebinds it and fills the prefix, suffix and gender spinners and the linked terms text, while
 * handleError offers a retry dialog. viewBinding and viewModel expose the binding and the
 * presenter to code outside the fragment.
 */
package app.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.checkout.model.CustomerFormConfig
import app.databinding.StringResourceIds
import app.seller.ui.CustomerSignUpCallback
import app.ui.actions.SignUpPresenter
import app.ui.binding.SignUpBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The sign-up sheet. It shows the fields every form has at once, then the optional ones (prefix,
 * middle name, suffix, date of birth, tax/VAT, gender, mobile) and the terms that the server's form
 * config asks for.
 */
class FormFragment : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: SignUpBinding
    /**
     * Created in onCreateView and shared with the layout as its view model; it holds the current
     * form config, which handleFormConfig replaces.
     */
    private lateinit var presenter: SignUpPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_bottom_sheet, container, false)
        presenter = CustomerSignUpCallback(this)
        mContentViewBinding.setViewModel(presenter)
        // An empty config is bound first, so the layout has values to read before the server
        // answers.
        presenter.formConfig = CustomerFormConfig()
        mContentViewBinding.setUser(presenter.formConfig)
        // Loading stays on until something calls setLoading(false); nothing in this fragment does
        // so itself.
        setLoading(true)
        submit()
        return mContentViewBinding.root
    }

    /** Asks the server for the form config. */
    fun submit() {
        // Network work happens on io; SignUpFormObserver gets its callbacks on the main thread.
        ApiClient.getSignUpFormData(requireContext()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SignUpFormObserver(this, requireContext(), false))
    }

    fun viewModel(): SignUpPresenter = presenter

    fun viewBinding(): SignUpBinding = mContentViewBinding

    fun handleFormConfig(formConfig: CustomerFormConfig) {
        // Both the presenter and the layout must get the new config, or the presenter would keep
        // the empty placeholder from onCreateView.
        presenter.formConfig = formConfig
        mContentViewBinding.setUser(formConfig)
        // An optional prefix may be left empty, its first choice.
        setUpSpinner(mContentViewBinding.passwordRulesLayout, if (formConfig.isPrefixRequired) formConfig.prefixOptions else listOf("") + formConfig.prefixOptions, FirstSpinnerItemListener(this))
        // Suffix options get no blank entry, so the first suffix is selected by default.
        setUpSpinner(mContentViewBinding.prefixOptionsLayout, formConfig.suffixOptions, SecondSpinnerItemListener(this))
        // The list reads prompt, male, female at positions 0, 1 and 2, so the prompt is selected
        // until the user picks.
        mContentViewBinding.genderHintText.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(StringResourceIds._please_select_), getString(StringResourceIds.male), getString(StringResourceIds.female)))
        val terms = SpannableString(getString(StringResourceIds.agree_to_terms_and_conditions))
        // The span covers the whole string, so a tap anywhere on the check box text goes to
        // LinkClickSpan; LinkMovementMethod is what lets the span receive the tap.
        terms.setSpan(LinkClickSpan(this), 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mContentViewBinding.checkBox.text = terms
        mContentViewBinding.checkBox.movementMethod = LinkMovementMethod.getInstance()
        // Applies the rebinding at once rather than on the next frame.
        mContentViewBinding.executePendingBindings()
    }

    /**
     * Shared by the prefix and suffix spinners. A required prefix list is used as is, while an
     * optional one gets "" first, so ["Mr","Ms"] becomes ["","Mr","Ms"] with the blank selected.
     */
    private fun setUpSpinner(spinner: Spinner, options: List<String>, listener: android.widget.AdapterView.OnItemSelectedListener) {
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, options)
        spinner.onItemSelectedListener = listener
    }

    fun handleError(e: Throwable) {
        // Close has no listener and only dismisses the alert, leaving the sheet open; Try again
        // goes to ConfirmClickListener with this fragment.
        AlertDialog.Builder(requireContext())
            .setTitle(StringResourceIds.oops)
            .setMessage(NetworkUtils.getErrorMessage(requireContext(), e))
            .setPositiveButton(StringResourceIds.try_again, ConfirmClickListener(this))
            .setNegativeButton(StringResourceIds.close, null)
            .show()
    }

    /**
     * Only sets the binding's isLoading variable; what that looks like is decided by the layout.
     */
    fun setLoading(loading: Boolean) {
        mContentViewBinding.setIsLoading(loading)
    }

    fun close(animate: Boolean) {
        dismiss()
    }
}
