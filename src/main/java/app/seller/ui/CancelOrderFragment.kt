/*
 * Handles the actions of a seller order's items page: asking the admin a question about the order,
 * confirming a cancellation, showing tracking, and creating a shipment. It reads and writes the
 * page's binding through fragment.getBinding(). Cancelling and shipping are handed to
 * CancelOrderConfirmListener and ShipmentConfirmListener once the user confirms. The question is
 * sent through PaymentRepository on an io thread, and its outcome is shown on the main thread,
 * with the form's loading flag around it.
 */
package app.seller.ui

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.seller.fragment.SellerOrderedFragment
import app.checkout.ToastHelper
import app.model.ProfileInfo
import app.seller.model.ApiResponse
import com.lorvilia.mobikulmp.activities.AskQuestionsToAdminActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiSubscriber

/**
 * The handler of a seller's order's items-ordered page: cancel the order, ship it with a carrier and a tracking
 * number, see its tracking, ask the admin about it.
 */
class CancelOrderFragment(val fragment: SellerOrderedFragment, val orderId: String?) {

    /** The page itself, under the name the cancel request reads it by. */
    val fragmentContext: SellerOrderedFragment get() = fragment

    /** Help on the order: the seller asks the admin a question (AskQuestionsToAdminActivity). */
    fun onHelpClick() {
        // Opens the question screen without passing this order along.
        fragment.startActivity(Intent(fragment.requireContext(), AskQuestionsToAdminActivity::class.java))
    }

    /** Sends the comment to the admin as a question about the order, under the reason; both are required. */
    fun onSubmitClick(comment: String, reason: String) {
        val binding = fragment.getBinding()
        // Both errors are set before the early return, so a form with both fields blank shows both
        // messages at once. For example, comment "late" and reason "  " marks only the reason and
        // sends nothing.
        binding.commentLayout.error = if (comment.isBlank()) fragment.getString(R.string.this_is_a_required_field) else null
        // Each error is cleared with null when its field is filled, so an earlier error goes away
        // on the next try.
        binding.reasonLayout.error = if (reason.isBlank()) fragment.getString(R.string.this_is_a_required_field) else null
        if (comment.isBlank() || reason.isBlank()) return
        val question = ProfileInfo()
        // The question travels in a ProfileInfo: firstName holds the order label from order_id_x,
        // then ": " and the trimmed reason, and lastName holds the trimmed comment.
        question.firstName = fragment.getString(R.string.order_id_x, orderId) + ": " + reason.trim()
        question.lastName = comment.trim()
        // Loading turns on before the request and turns off on both the success and the error
        // path.
        binding.showLoading(true)
        PaymentRepository.askQuestion(fragment.requireContext(), question)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ApiResponse>(fragment.requireContext(), false) {
                override fun onNext(t: ApiResponse) {
                    super.onNext(t)
                    binding.showLoading(false)
                    // The server's message is toasted whether or not the request succeeded.
                    ToastHelper.showToast(fragment.requireContext(), t.message)
                    // Only a success empties the comment and the reason and rebinds the order, so
                    // a refused question keeps what was typed.
                    if (t.success) binding.order?.let { it.comment = ""; it.reason = ""; binding.setOrder(it) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.showLoading(false)
                    // A failed request shows a generic message and leaves the form as it was.
                    ToastHelper.showToast(fragment.requireContext(), fragment.getString(R.string.something_went_wrong))
                }
            })
    }

    /** Asks before cancelling the order. */
    fun onCancelClick() {
        // Nothing is cancelled here. Yes hands this handler to CancelOrderConfirmListener, and no
        // has no listener, so it only closes the dialog.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.cancel_order_question)
            .setPositiveButton(R.string.yes, CancelOrderConfirmListener(this))
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /** Shows the carrier and the tracking number of the order's latest shipment. */
    fun onTrackClick() {
        // Without a bound order the click does nothing.
        val order = fragment.getBinding().order ?: return
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.tracking)
            .setMessage(fragment.getString(R.string.carrier_x_tracking_y, order.carrier, order.tracking))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Ships the order: asks for the carrier and the tracking number, then creates the shipment. */
    fun onActionClick() {
        // The form is built in code, two EditText fields in a vertical LinearLayout, so no layout
        // resource is needed.
        val context = fragment.requireContext()
        val carrier = EditText(context).apply { setHint(R.string.carrier) }
        val number = EditText(context).apply { setHint(R.string.tracking_number) }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(carrier)
            addView(number)
        }
        // The fields are read when the button is pressed, trimmed, and given to
        // ShipmentConfirmListener with the dialog and button. Blank values are passed on as empty
        // strings, and cancel does nothing.
        AlertDialog.Builder(context)
            .setTitle(R.string.create_shipment)
            .setView(form)
            .setPositiveButton(R.string.create_shipment) { dialog, which ->
                ShipmentConfirmListener(this, carrier.text.toString().trim(), number.text.toString().trim()).onClick(dialog, which)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
