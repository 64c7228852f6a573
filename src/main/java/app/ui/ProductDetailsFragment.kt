/*
 * Shows one invoice in a bottom sheet keyed by the invoiceId argument. onCreateView binds the id
 * and a FragmentContextHolder3, prepares two vertical lists and calls load, which turns on the
 * binding's loading and requests the invoice for an InvoiceDetailsSubscriber given this fragment.
 * appendDetails fills the order and its item and total lists. showDetails and showError raise a
 * non-cancelable dialog whose buttons get SettingsDialogListener with modes 0 and 1. retry repeats
 * load, and setting loading to false closes the sheet.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OrderInvoiceAdapter
import app.adapters.OrderTotalsAdapter
import app.checkout.NetworkUtils
import app.checkout.model.InvoiceDetailsResponse
import app.databinding.LayoutIds
import app.ui.actions.FragmentContextHolder3
import app.ui.binding.InvoiceBinding
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiClient
import unnamed.SettingsDialogListener

/** The sheet of one invoice of an order: its items with their options, its totals, and the PDF download. */
class ProductDetailsFragment : BaseBottomSheetFragment() {

    lateinit var mContentViewBinding: InvoiceBinding

    /** Set to false (the sheet's close icon), it closes the sheet. */
    var loading: Boolean = true
        set(value) {
            // The field is written before dismissing, so a read during dismissal already sees
            // false; setting true only stores the value.
            field = value
            if (!value) dismissInternal(false)
        }

    companion object {
        @JvmStatic
        fun newInstance(invoiceId: String): ProductDetailsFragment {
            val fragment = ProductDetailsFragment()
            // Only the id is stored; the invoice itself is fetched again on every load.
            fragment.arguments = Bundle().apply { putString("invoiceId", invoiceId) }
            return fragment
        }

        /** Asks for the invoice again. */
        @JvmStatic
        fun retry(fragment: ProductDetailsFragment) = fragment.load()
    }

    /**
     * The show listener is added to the dialog the base class builds.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_order_invoice_details_bottom_sheet, container, false)
        mContentViewBinding.setFragment(FragmentContextHolder3(this))
        mContentViewBinding.setInvoiceId(requireArguments().getString("invoiceId"))
        mContentViewBinding.orderItemsRv.layoutManager = LinearLayoutManager(inflater.context)
        // Layout managers are set up front, and adapters come only in appendDetails, so both lists
        // stay empty until an invoice arrives.
        mContentViewBinding.orderTotalsRv.layoutManager = LinearLayoutManager(inflater.context)
        load()
        return mContentViewBinding.root
    }

    fun load() {
        // This is the binding's loading variable, separate from the loading property whose false
        // value closes the sheet; nothing in this file turns the binding's flag off.
        mContentViewBinding.setLoading(true)
        // The !! needs the invoiceId from newInstance; without it load throws before any request
        // is made.
        ApiClient.getInvoiceDetails(requireContext(), requireArguments().getString("invoiceId")!!)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(InvoiceDetailsSubscriber(this, context, false))
    }

    /** Shows the invoice that came. */
    fun appendDetails(invoice: InvoiceDetailsResponse) {
        mContentViewBinding.setOrder(invoice)
        // Each answer replaces both adapters, so a retried load shows only the latest invoice.
        mContentViewBinding.orderItemsRv.adapter = OrderInvoiceAdapter(requireContext(), invoice.items)
        mContentViewBinding.orderTotalsRv.adapter = OrderTotalsAdapter(requireContext(), invoice.totals)
    }

    /** The server refused: its message, to try again or close. */
    fun showDetails(invoice: InvoiceDetailsResponse) = showDialog(invoice.message)

    fun showError(e: Throwable) = showDialog(NetworkUtils.getErrorMessage(requireContext(), e))

    /**
     * With a null message the alert shows only its title and buttons.
     */
    private fun showDialog(message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.oops)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again, SettingsDialogListener(0, this))
            .setNegativeButton(R.string.close, SettingsDialogListener(1, this))
            .show()
    }
}
