/*
 * Shows one credit memo of a seller's order in a bottom sheet and deletes it on request.
 * onCreateView binds the layout and requests the memo's details straight away. The reply fills the
 * two lists; a refusal or an error instead shows a toast and closes the sheet. The binding's flag
 * shows loading while a request runs. CreditMemoDeleteDialog is given this fragment as the
 * layout's view model. After a successful delete, deleteCreditMemo closes the sheet and has the
 * hosting order screen reload.
 */
package app.seller.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OrderTotalsAdapter
import app.checkout.NetworkUtils
import app.checkout.ToastHelper
import app.model.order.CreditMemo
import app.order.adapters.CreditMemoAdapter
import app.seller.model.ApiResponse
import app.seller.ui.CreditMemoDeleteDialog
import app.ui.binding2.CreditMemoDetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity
import com.lorvilia.mobikulmp.network.PaymentRepository
import com.shopywise.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.logging.ApiSubscriber

/**
 * The credit memo sheet of a seller's order (arguments "incrementId", "creditMemoId"): the buyer, addresses and
 * methods, the refunded lines and totals; it deletes the memo.
 */
class CreditMemoFragment : BottomSheetDialogFragment() {

    lateinit var binding: CreditMemoDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, container, false)
        binding.setViewModel(CreditMemoDeleteDialog(this))
        // The title is the memo id from the arguments, so it shows before the details arrive.
        binding.setTitle(creditMemoId())
        binding.secondList.layoutManager = LinearLayoutManager(context)
        binding.thirdList.layoutManager = LinearLayoutManager(context)
        // A flag of true marks loading until a reply clears it.
        binding.setFlag(true)
        PaymentRepository.getCreditMemoDetails(requireContext(), incrementId(), creditMemoId())
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<CreditMemo>(requireContext(), false) {
                override fun onNext(t: CreditMemo) {
                    super.onNext(t)
                    // The reply can arrive after the sheet is closed; without this check,
                    // requireContext below would throw.
                    if (!isAdded) return
                    binding.setFlag(false)
                    // A refused reply shows its message and closes the sheet, leaving the lists
                    // unset.
                    if (!t.success) return fail(t.message)
                    binding.setListData(t)
                    // secondList shows the refunded lines and thirdList the totals.
                    binding.secondList.adapter = CreditMemoAdapter(requireContext(), t.items)
                    binding.thirdList.adapter = OrderTotalsAdapter(requireContext(), t.totals)
                    binding.executePendingBindings()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    binding.setFlag(false)
                    fail(NetworkUtils.getErrorMessage(requireContext(), e))
                }
            })
        return binding.root
    }

    /**
     * Missing arguments give "", which is sent to the server as it is.
     */
    private fun incrementId(): String = arguments?.getString("incrementId") ?: ""

    private fun creditMemoId(): String = arguments?.getString("creditMemoId") ?: ""

    /** A refused or failed request: its message, and the sheet closes. */
    private fun fail(message: String) {
        ToastHelper.showToast(requireContext(), message)
        // Closes the sheet, since without details it has nothing to show.
        dismiss()
    }

    /** Deletes the credit memo; the order reloads with what is refunded now. */
    fun deleteCreditMemo(creditMemoId: String) {
        binding.setFlag(true)
        // Captured once, so the toasts below can use it even after dismiss has run.
        val context: Context = requireContext()
        PaymentRepository.deleteCreditMemo(context, incrementId(), creditMemoId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : ApiSubscriber<ApiResponse>(context, false) {
                override fun onNext(t: ApiResponse) {
                    super.onNext(t)
                    binding.setFlag(false)
                    // The server's message is shown on success and on refusal alike.
                    ToastHelper.showToast(context, t.message)
                    if (!t.success) return
                    // The sheet is dismissed before the refresh, and the refresh runs only when
                    // the host is a SellerOrderDetailsActivity.
                    dismiss()
                    (activity as? SellerOrderDetailsActivity)?.refreshOrderDetails()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.setFlag(false)
                    ToastHelper.showToast(context, NetworkUtils.getErrorMessage(context, e))
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, creditMemoId: String): CreditMemoFragment = CreditMemoFragment().apply {
            arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putString("creditMemoId", creditMemoId)
            }
        }
    }
}
