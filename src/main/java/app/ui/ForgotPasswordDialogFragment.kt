/*
 * Collects an e-mail address in a dialog and asks the server to send a password reset for it. The
 * layout reaches this fragment through the handler set in onCreateView. onSubmit checks the
 * address locally, turns on the binding's loading state and subscribes a ForgotPasswordSubscriber,
 * which receives this fragment wrapped in ForgotPasswordHolder. dismissScreen closes the dialog,
 * either normally or allowing state loss.
 */
package app.ui

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.StringResourceIds
import app.ui.actions.ForgotPasswordHolder
import app.ui.actions.ForgotPasswordSubscriber
import app.ui.binding.FragmentForgotPasswordDialogBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient

/**
 * Asks for the e-mail address to which the server mails a password-reset link.
 */
class ForgotPasswordDialogFragment : DialogFragment() {

    /**
     * Holds the dialog binding; onSubmit reads the field and sets errors and loading on it, so it
     * must be inflated first.
     */
    lateinit var loader: FragmentForgotPasswordDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loader = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_dialog, container, false)
        loader.setHandler(this)
        return loader.root
    }

    fun onSubmit() {
        val email = loader.email.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            loader.emailLayout.error = getString(StringResourceIds.enter_valid_email)
            return
        }
        // Clears an earlier error before the request, so a corrected address no longer shows the
        // old message.
        loader.emailLayout.error = null
        loader.setLoading(true)
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the subscriber may touch views.
        ApiClient.forgotPassword(requireContext(), email).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(ForgotPasswordSubscriber(ForgotPasswordHolder(this), requireContext(), false))
    }

    /**
     * With true the dialog can close even after the host has saved its state, where dismiss()
     * could throw IllegalStateException.
     */
    fun dismissScreen(allowStateLoss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
