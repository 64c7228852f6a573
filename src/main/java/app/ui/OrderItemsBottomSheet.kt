/*
 * Bottom sheet that lists order items. newInstance packs the list into the arguments under
 * "orderItems", and onCreateView inflates the layout and sets the binding. onActivityCreated,
 * which runs after onCreateView, then reads the list back and attaches an ItemsForReviewAdapter to
 * the binding's list.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.adapters.ItemsForReviewAdapter
import app.ui.binding.OrderItemListBottomSheetBinding
import app.checkout.model.OrderItem2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OrderItemsBottomSheet : BottomSheetDialogFragment() {

    lateinit var mContentViewBinding: OrderItemListBottomSheetBinding;

    /**
     * Replaced by the list from the arguments in onActivityCreated; the empty default only holds
     * until then.
     */
    var orderItems: ArrayList<OrderItem2> = ArrayList();


    companion object{
        /**
         * Use this instead of the bare constructor, because the list travels in the arguments
         * bundle and so survives recreation of the fragment.
         */
        fun newInstance(productOptions: ArrayList<OrderItem2>): OrderItemsBottomSheet {
            val fragment = OrderItemsBottomSheet()
            val bundle = Bundle()
            bundle.putParcelableArrayList("orderItems", productOptions)

            fragment.setArguments(bundle)

            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both !! assertions throw if the sheet was made without newInstance or the key is absent.
        orderItems = arguments!!.getParcelableArrayList<OrderItem2>("orderItems")!!;

        mContentViewBinding.orderItemsRv.adapter = ItemsForReviewAdapter(this,orderItems)

        // The list does not take part in nested scrolling with its parents.
        mContentViewBinding.orderItemsRv.isNestedScrollingEnabled = false;


    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mContentViewBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_order_item_list_bottom_sheet,container,false);

        return mContentViewBinding.root;
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
