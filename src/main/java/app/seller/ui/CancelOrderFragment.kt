package app.seller.ui

import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.seller.fragment.SellerOrderedFragment
import com.shopywise.android.R

/**
 * The handler of a seller's order's items-ordered page: cancel the order, ship it with a carrier and a tracking
 * number, see its tracking.
 */
class CancelOrderFragment(val fragment: SellerOrderedFragment, val orderId: String?) {

    /** The page itself, under the name the cancel request reads it by. */
    val fragmentContext: SellerOrderedFragment get() = fragment

    /** The page shows no help icon for a seller's order (helpVisible is false), so nothing asks for help. */
    fun onHelpClick() {}

    /** The page shows no comment form for a seller's order (commentStatus is "1"), so nothing is submitted. */
    fun onSubmitClick(comment: String, reason: String) {}

    /** Asks before cancelling the order. */
    fun onCancelClick() {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.are_you_sure)
            .setMessage(R.string.cancel_order_question)
            .setPositiveButton(R.string.yes, CancelOrderConfirmListener(this))
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /** Shows the carrier and the tracking number of the order's latest shipment. */
    fun onTrackClick() {
        val order = fragment.getBinding().order ?: return
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.tracking)
            .setMessage(fragment.getString(R.string.carrier_x_tracking_y, order.carrier, order.tracking))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /** Ships the order: asks for the carrier and the tracking number, then creates the shipment. */
    fun onActionClick() {
        val context = fragment.requireContext()
        val carrier = EditText(context).apply { setHint(R.string.carrier) }
        val number = EditText(context).apply { setHint(R.string.tracking_number) }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(carrier)
            addView(number)
        }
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
