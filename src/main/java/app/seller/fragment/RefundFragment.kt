/*
 * Shows one invoice of a seller's order in a bottom sheet. The order and invoice ids come from the
 * arguments, and the details are loaded from PaymentRepository on an io thread and delivered on
 * the main thread. The ObservableBoolean loading drives the progress view through a property
 * callback. showInvoiceDetails fills the lists from loaded details, while showOrderError and
 * showRequestError raise non-cancelable dialogs whose buttons carry OptionDialogListener codes.
 * retry and callApi restart the request with the same arguments.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OrderTotalsAdapter
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.OrderDetails
import app.order.adapters.SellerOrderInvoiceItemsAdapter
import app.seller.ui.InvoiceDeleteDialog
import app.ui.binding2.InvoiceDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.OptionDialogListener

/**
 * The invoice sheet of a seller's order (arguments "incrementId", "invoiceId"): the buyer, addresses and methods, the
 * invoiced lines and totals; it prints the invoice as a PDF.
 */
class RefundFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the top-level show functions write into it, so they must run only
     * after the view exists.
     */
    lateinit var binding: InvoiceDetailBinding
    /** Set while the invoice loads; the sheet's progress bar follows it. */
    val loading = ObservableBoolean(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_invoice_details_bottom_sheet, container, false)
        // The layout's presenter is an InvoiceDeleteDialog holding this fragment.
        binding.setPresenter(InvoiceDeleteDialog(this))
        binding.setInvoiceId(arguments?.getString("invoiceId"))
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.totalsList.layoutManager = LinearLayoutManager(context)
        // Every change of loading is copied into the binding's visible flag, keeping the progress
        // view in step without touching the views directly.
        loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = binding.setVisible(loading.get())
        })
        // The invoice is requested as soon as the view is created, so the sheet opens in its
        // loading state.
        callApi()
        return binding.root
    }

    fun callApi() {
        // ObservableBoolean only notifies on a change, so if loading is already true nothing
        // fires; the next line sets the binding directly so a retry still shows progress.
        loading.set(true)
        binding.setVisible(true)
        // Missing arguments are sent as empty strings rather than null.
        PaymentRepository.getSellerInvoiceDetails(requireContext(), arguments?.getString("incrementId") ?: "", arguments?.getString("invoiceId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(SellerInvoiceDetailsSubscriber(this, requireContext(), false))
    }

    /** The order's screen, which shows the loading of a request the sheet makes. */
    fun getListener(): SellerOrderDetailsActivity = activity as SellerOrderDetailsActivity

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, invoiceId: String): RefundFragment = RefundFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putString("invoiceId", invoiceId)
            }
        }

        /**
         * A static entry that restarts the same request, for callers that hold only the fragment.
         */
        @JvmStatic
        fun retry(fragment: RefundFragment) = fragment.callApi()
    }
}

/**
 * Replaces both adapters with fresh ones each time, so a reload shows only the newest lines and
 * totals.
 */
internal fun showInvoiceDetails(presenter: RefundFragment, details: OrderDetails) {
    presenter.binding.setData(details)
    presenter.binding.itemsList.adapter = SellerOrderInvoiceItemsAdapter(presenter.requireContext(), details.itemList)
    presenter.binding.totalsList.adapter = OrderTotalsAdapter(presenter.requireContext(), details.totals)
    // Pushes the new data to the views at once.
    presenter.binding.executePendingBindings()
}

/** A refused invoice (not found): its message, and the sheet closes. */
internal fun showOrderError(presenter: RefundFragment, details: OrderDetails) {
    // The dialog cannot be cancelled, so the user must press ok, which hands code 1 and the
    // fragment to OptionDialogListener.
    AlertDialog.Builder(presenter.requireContext())
        .setTitle(StringResourceIds.error)
        .setMessage(details.message)
        .setPositiveButton(StringResourceIds.ok, OptionDialogListener(1, presenter))
        .setCancelable(false)
        .show()
}

/**
 * The message comes from NetworkUtils for the given throwable. Try again passes code 0 and close
 * passes code 1 to OptionDialogListener, and the dialog cannot be dismissed without choosing.
 */
internal fun showRequestError(presenter: RefundFragment, error: Throwable) {
    AlertDialog.Builder(presenter.requireContext())
        .setTitle(StringResourceIds.oops)
        .setMessage(NetworkUtils.getErrorMessage(presenter.requireContext(), error))
        .setPositiveButton(StringResourceIds.try_again, OptionDialogListener(0, presenter))
        .setNegativeButton(StringResourceIds.close, OptionDialogListener(1, presenter))
        .setCancelable(false)
        .show()
}
