/*
 * Shows one shipment of a seller's order in a bottom sheet. The order and shipment ids come from
 * the arguments, and the details are loaded from PaymentRepository on an io thread and delivered
 * on the main thread to ShipmentDetailsSubscriber. That subscriber either binds the details or
 * raises a non-cancelable dialog whose buttons carry WidgetDialogListener codes. The request's
 * Disposable is held so destroying the view cancels it, and callApi or retry can start it again.
 */
package app.seller.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ShipmentItemsAdapter
import app.checkout.NetworkUtils
import app.databinding.StringResourceIds
import app.model.order.OrderDetails3
import app.seller.ui.TrackingDialogLauncher
import app.ui.binding2.OrderDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import network.logging.ApiSubscriber
import unnamed.WidgetDialogListener

/**
 * The shipment sheet of a seller's order (arguments "incrementId", "shipmentId"): the buyer, addresses and methods,
 * the shipped lines; its tracking opens the shipment's carriers and tracking numbers.
 */
class ReturnFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the subscriber writes into it, so it must exist before a result
     * arrives.
     */
    lateinit var binding: OrderDetailBinding

    /**
     * The running request, captured when it is subscribed, so onDestroyView can cut it off.
     */
    private var shipmentDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposing first stops any later onNext or onError for this request, so they cannot touch
        // the binding of a view that is gone.
        shipmentDisposable?.dispose()
        shipmentDisposable = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_shipment_details_bottom_sheet, container, false)
        // The layout's presenter is a TrackingDialogLauncher holding this fragment.
        binding.setPresenter(TrackingDialogLauncher(this))
        // The shipment id is bound under the binding's invoiceId name.
        binding.setInvoiceId(arguments?.getString("shipmentId"))
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        callApi()
        return binding.root
    }

    fun callApi() {
        // Shows progress before the request starts; each path of the subscriber hides it again.
        binding.setVisible(true)
        // Missing arguments are sent as empty strings rather than null.
        PaymentRepository.getSellerShipmentDetails(requireContext(), arguments?.getString("incrementId") ?: "", arguments?.getString("shipmentId") ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnSubscribe { shipmentDisposable = it }
            .subscribe(ShipmentDetailsSubscriber(this, requireContext()))
    }

    /** Shows the loaded shipment, or its refusal, or the failed request with a retry. */
    class ShipmentDetailsSubscriber(val fragment: ReturnFragment, context: Context) : ApiSubscriber<OrderDetails3>(context, false) {

        /**
         * super.onNext runs first so ApiSubscriber's own handling comes before the fragment's.
         */
        override fun onNext(details: OrderDetails3) {
            super.onNext(details)
            fragment.binding.setVisible(false)
            // A response that arrives but is refused still gets its message shown, with ok passing
            // code 1 and the fragment to WidgetDialogListener.
            if (details.success) {
                fragment.binding.setData(details)
                // A new adapter each time, so a retry shows only the latest lines.
                fragment.binding.itemsList.adapter = ShipmentItemsAdapter(fragment.requireContext(), details.itemList)
                fragment.binding.executePendingBindings()
            } else {
                AlertDialog.Builder(fragment.requireContext()).setTitle(StringResourceIds.error).setMessage(details.message)
                    .setPositiveButton(StringResourceIds.ok, WidgetDialogListener(1, fragment)).setCancelable(false).show()
            }
        }

        /**
         * The progress is hidden before the dialog appears. Try again passes code 0 and close
         * passes code 1, and the dialog cannot be dismissed without choosing.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            fragment.binding.setVisible(false)
            AlertDialog.Builder(fragment.requireContext()).setTitle(StringResourceIds.oops)
                .setMessage(NetworkUtils.getErrorMessage(fragment.requireContext(), e))
                .setPositiveButton(StringResourceIds.try_again, WidgetDialogListener(0, fragment))
                .setNegativeButton(StringResourceIds.close, WidgetDialogListener(1, fragment))
                .setCancelable(false)
                .show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, shipmentId: String): ReturnFragment = ReturnFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putString("shipmentId", shipmentId)
            }
        }

        /**
         * A static entry that restarts the same request for callers that hold only the fragment.
         */
        @JvmStatic
        fun retry(fragment: ReturnFragment) = fragment.callApi()
    }
}
