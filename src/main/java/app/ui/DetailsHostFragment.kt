/*
 * Builds an order's invoice tab from the OrderDetailModel passed in its arguments. newInstance
 * stores the order as a parcelable together with its increment id. onCreateView reads the order
 * back, binds it to the layout and lists its invoices in a vertical RecyclerView through an
 * InvoicesAdapter that is handed this fragment.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.InvoicesAdapter
import app.checkout.model.OrderDetailModel
import app.databinding.LayoutIds
import app.ui.binding.InvoiceListBinding

/** The "invoices" tab of an order: the order's number, status and date, and its invoices; one opens its sheet. */
class DetailsHostFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws, as any unset
     * lateinit does.
     */
    lateinit var mContentViewBinding: InvoiceListBinding

    companion object {
        @JvmStatic
        fun newInstance(incrementId: String, orderDetails: OrderDetailModel): DetailsHostFragment {
            val fragment = DetailsHostFragment()
            fragment.arguments = Bundle().apply {
                putString("incrementId", incrementId)
                putParcelable("orderDetails", orderDetails)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a fragment built without the orderDetails argument fail here with a
        // NullPointerException, and requireArguments throws if there are no arguments at all.
        val order = requireArguments().getParcelable<OrderDetailModel>("orderDetails")!!
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_invoices, container, false)
        mContentViewBinding.setInvoice(order)
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        mContentViewBinding.recyclerView.adapter = InvoicesAdapter(this, order.invoices)
        return mContentViewBinding.root
    }
}
