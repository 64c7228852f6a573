/*
 * Checks the contact-seller form's four text fields and, when all are filled, posts them through
 * PaymentRepository.contactSeller with the seller and product ids taken from the activity's
 * intent. Each blank field's TextInputLayout gets an error message. The server's answer arrives on
 * the main thread and is shown as a toast, and a successful answer closes the activity.
 */
package app.seller.ui

import android.widget.Toast
import app.checkout.NetworkUtils
import app.model.order.TextFields
import app.seller.model.ApiResponse
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.mobikulmp.activities.ContactSellerActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiSubscriber

/**
 * Sends the contact-seller form (extras sellerId, productId) once each of its fields is filled.
 */
class ClickHandler(val activity: ContactSellerActivity) {

    fun submit() {
        val binding = activity.mContentViewBinding
        // With no form data bound, a new TextFields is checked instead.
        val data = binding.formData ?: TextFields()
        val fields = listOf(binding.nameLayout to data.primaryText, binding.emailLayout to data.secondaryText,
            binding.phoneLayout to data.tertiaryText, binding.addressLayout to data.quaternaryText)
        var valid = true
        // The fields are walked bottom-up, and check() runs before the &&, so every field is
        // checked and the topmost blank one asks for focus last: with name and phone blank, phone
        // takes the focus and then name keeps it.
        for ((layout, text) in fields.reversed()) {
            valid = check(layout, text) && valid
        }
        if (!valid) return
        // setEditable(true) holds while the request runs, and both result paths set it back to
        // false.
        binding.setEditable(true)
        // A missing sellerId or productId extra is sent as 0.
        PaymentRepository.contactSeller(activity, activity.intent.getIntExtra("sellerId", 0), activity.intent.getIntExtra("productId", 0),
            data.primaryText, data.secondaryText, data.tertiaryText, data.quaternaryText)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ApiResponse>(activity, false) {
                override fun onNext(t: ApiResponse) {
                    super.onNext(t)
                    binding.setEditable(false)
                    Toast.makeText(activity, t.message, Toast.LENGTH_LONG).show()
                    // Only a success closes the screen; otherwise the form stays open with the
                    // server's message shown.
                    if (t.success) activity.finish()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.setEditable(false)
                    Toast.makeText(activity, NetworkUtils.getErrorMessage(activity, e), Toast.LENGTH_LONG).show()
                }
            })
    }

    /** A blank field gets "<hint> is required" and the focus. */
    private fun check(layout: TextInputLayout, text: String): Boolean {
        if (text.isNotBlank()) {
            layout.error = null
            return true
        }
        layout.error = "${layout.hint} ${activity.getString(R.string.is_required)}"
        layout.requestFocus()
        return false
    }
}
