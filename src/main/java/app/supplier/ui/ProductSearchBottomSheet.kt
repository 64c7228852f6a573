/*
 * Bottom sheet that lists the products handed to it through its arguments bundle. newInstance
 * stores the list under "product_data". onCreateView inflates the layout through data binding and
 * attaches a FragmentHolder wrapping the sheet. onActivityCreated then reads the list back and
 * gives it, along with the sheet, to QuoteProductPopupAdapter in a vertical list. The binding has
 * to be assigned in onCreateView before onActivityCreated reads it, because the lateinit property
 * throws if it is read earlier.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.QuoteProductPopupAdapter
import app.binding.LayoutIds
import app.model2.Product
import app.quote.ui.FragmentHolder
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.ProductBinding
import java.util.HashMap

class ProductSearchBottomSheet : BaseBottomSheetFragment() {
    var viewCache: HashMap<Int, View>? = null
    var listener: ProductSearchListener? = null

    lateinit var binding: ProductBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assumes the dialog already exists when the view is inflated; the !! throws if it does
        // not.
        dialog!!.setOnShowListener(BottomSheetShowListener)

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_request_quote_search_product_bottom_sheet, container, false)
        binding.setProduct(FragmentHolder(this))
        return binding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.productRv!!.layoutManager = LinearLayoutManager(context!!)
        // If the argument is missing, productList is null, and that null goes to the adapter
        // unchanged.
        val productList = arguments?.getParcelableArrayList<Product>("product_data")
        binding.productRv!!.adapter = QuoteProductPopupAdapter(this, productList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun clearState() {
        viewCache?.clear()
    }

    companion object {

        fun newInstance(productList: ArrayList<Product>): ProductSearchBottomSheet {
            val fragment = ProductSearchBottomSheet()
            val arguments = Bundle()
            arguments.putParcelableArrayList("product_data", productList)
            fragment.setArguments(arguments)
            return fragment
        }
    }

    interface ProductSearchListener {
    }
}
