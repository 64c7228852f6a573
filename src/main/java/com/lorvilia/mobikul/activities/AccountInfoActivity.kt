/*
 * Loads the account form and hands the result to AccountInfoCallback. showAccountInfo fills the
 * gender, prefix and suffix spinners, turns the terms text into one link and binds the model.
 * showError offers a dialog that either reloads through retry or closes the screen. A granted
 * storage request replays the download button's click.
 */
package com.lorvilia.mobikul.activities

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.checkout.NetworkUtils
import app.checkout.model.CustomerFormConfig2
import app.databinding.StringResourceIds
import app.listeners.AccountInfoCallback
import app.listeners.AccountInfoLinkSpan
import app.listeners.AccountInfoRetryClickListener
import app.listeners.AccountInfoSpinnerListener
import app.listeners.AccountInfoSpinnerListener2
import app.ui.actions.AccountPresenter
import app.ui.binding.CustomerInfoBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * The customer's account information: name, details, gender, a new e-mail or password (each asking for
 * the current password), the terms and the personal-data download. Saving it sets RESULT_OK.
 */
class AccountInfoActivity : BaseActivity() {

    lateinit var mContentViewBinding: CustomerInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_info)
        supportActionBar?.title = getString(R.string.activity_title_account_info)
        mContentViewBinding.setPresenter(AccountPresenter(this))
        loadAccountInfo()
    }

    private fun loadAccountInfo() {
        mContentViewBinding.loading = true
        // subscribeOn puts the request on an io thread, and observeOn delivers its result on the
        // main thread, where the views may be touched.
        ApiClient.getAccountInfoData(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(AccountInfoCallback(this, this, false))
    }

    /** Storage granted to the personal-data download that asked for it, the download goes on. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 1003 counts only when every permission in it is granted; an empty array, as from
        // a cancelled request, is ignored.
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // performClick reruns the download button's own click handler now that the permission
            // is held.
            mContentViewBinding.gdprDownloadButton.performClick()
        }
    }

    companion object {

        @JvmStatic
        fun showAccountInfo(activity: AccountInfoActivity, model: CustomerFormConfig2) {
            val binding = activity.mContentViewBinding
            // Three fixed entries, the first a please-select prompt.
            binding.genderSpinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item,
                listOf(activity.getString(StringResourceIds._please_select_), activity.getString(StringResourceIds.male), activity.getString(StringResourceIds.female)))
            setUpOptions(binding.prefixSpinner, model.prefixOptions, model.prefixValue)
            binding.prefixSpinner.onItemSelectedListener = AccountInfoSpinnerListener(activity)
            setUpOptions(binding.suffixSpinner, model.suffixOptions, model.suffixValue)
            binding.suffixSpinner.onItemSelectedListener = AccountInfoSpinnerListener2(activity)
            val terms = SpannableString(activity.getString(R.string.agree_to_terms_and_conditions))
            // One span covers the whole text, so a tap anywhere on it opens the link.
            terms.setSpan(AccountInfoLinkSpan(activity), 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.gdprTncCheckbox.text = terms
            // Without LinkMovementMethod the span would not receive taps.
            binding.gdprTncCheckbox.movementMethod = LinkMovementMethod.getInstance()
            binding.setCustomerInfo(model)
        }

        private fun setUpOptions(spinner: Spinner, options: ArrayList<String>, selected: String) {
            spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, options)
            // A selected value missing from the options leaves the first item shown; for example,
            // options [Mr, Dr] with "Dr" select index 1, while "" stays at 0.
            if (options.indexOf(selected) >= 0) spinner.setSelection(options.indexOf(selected))
        }

        /** A failed request offers to ask again or to leave. */
        @JvmStatic
        fun showError(activity: AccountInfoActivity, e: Throwable) {
            // The dialog cannot be cancelled, so the user must retry or leave; it is kept in
            // mCustomDialog.
            activity.mCustomDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.oops)
                .setMessage(NetworkUtils.getErrorMessage(activity, e))
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, AccountInfoRetryClickListener(activity))
                .setNegativeButton(R.string.dismiss) { _, _ -> activity.finish() }
                .show()
        }

        @JvmStatic
        fun retry(activity: AccountInfoActivity) {
            // Retrying repeats the whole load, which sets loading again.
            activity.loadAccountInfo()
        }
    }
}
