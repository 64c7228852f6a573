/*
 * Shows one seller order taken from the fragment arguments. newInstance puts the increment id and
 * the order details into the bundle. onCreateView inflates the layout into a data binding.
 * onActivityCreated, which runs after it, binds the order, fills the item and totals lists and
 * sets a CancelOrderFragment for that increment id as the handler.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OrderItemsAdapter
import app.adapters.OrderTotalsAdapter
import app.model.order.OrderDetails2
import app.seller.ui.CancelOrderFragment
import app.ui.BaseFragment2
import app.ui.binding2.ProfileBindingBase
import com.shopywise.android.R

class SellerOrderedFragment : BaseFragment2() {

    companion object {

        @JvmStatic
        fun newInstance(incrementId: String, orderDetailsModel: OrderDetails2): SellerOrderedFragment {
            val fragment = SellerOrderedFragment()
            val bundle = Bundle()
            bundle.putString("incrementId", incrementId)
            bundle.putParcelable("orderDetails", orderDetailsModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * This works only after onCreateView has set the binding; an earlier call throws because the
     * field is lateinit.
     */
    fun getBinding(): ProfileBindingBase {
        return mContentViewBinding
    }

    private lateinit var mContentViewBinding: ProfileBindingBase


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

        // Both adapters below read the order back through the binding, so it must be set first.
        mContentViewBinding.setOrder(arguments!!.getParcelable<OrderDetails2>("orderDetails"))

        var rv: RecyclerView
        rv = mContentViewBinding.orderItemsRv
        rv.adapter = OrderItemsAdapter(this.context!!, mContentViewBinding.order!!.orderData.items)
        // Nested scrolling is off on both lists so they move with the enclosing layout.
        rv.isNestedScrollingEnabled = false

        rv = mContentViewBinding.orderTotalsRv
        rv.adapter = OrderTotalsAdapter(this.context!!, mContentViewBinding.order!!.orderData.totals)
        rv.isNestedScrollingEnabled = false

        val incrementId = arguments!!.getString("incrementId")
        mContentViewBinding.setHandler(CancelOrderFragment(this, incrementId))
        // Applies the pending order and handler to the views now, not on the next frame.
        mContentViewBinding.executePendingBindings()

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_seller_ordered, container, false)
        return mContentViewBinding.root
    }


    override fun releaseResources() {
    }

}
