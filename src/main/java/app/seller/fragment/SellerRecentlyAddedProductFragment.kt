/*
 * Shows the recently added products of the seller whose profile is open, as a two-column grid. It
 * must be hosted by SellerProfileActivity, because onActivityCreated reads the products from that
 * activity's bound profile, and any other host makes the cast throw. The view is inflated in
 * onCreateView, and the data is bound only once the activity exists. newInstance puts sellerId and
 * sellerTitle in the arguments.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.order.adapters.CatalogProductGridAdapter
import app.seller.ui.SellerRecentProductsModel
import app.ui.binding2.ProductListBinding2
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.shopywise.android.R

/**
 * The seller's recently added products (arguments sellerId, sellerTitle), from the seller profile
 * shown, and the way to all of them.
 */
class SellerRecentlyAddedProductFragment : Fragment() {

    /**
     * Assigned in onCreateView and used in onActivityCreated, which runs afterwards.
     */
    lateinit var binding: ProductListBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_recently_added_product, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // SellerRecentProductsModel holds this fragment and is bound into the layout.
        binding.setProductListInfo(SellerRecentProductsModel(this))
        // When the profile or its list is missing, the grid is built on an empty list rather than
        // skipped.
        val products = (activity as SellerProfileActivity).mContentViewBinding.profile?.recentProductList ?: ArrayList()
        // A span count of 2 lays the products out two per row.
        binding.productList.layoutManager = GridLayoutManager(context, 2)
        binding.productList.adapter = CatalogProductGridAdapter(requireContext(), products)
    }

    companion object {
        fun newInstance(sellerId: Int, sellerTitle: String?): SellerRecentlyAddedProductFragment {
            val fragment = SellerRecentlyAddedProductFragment()
            fragment.arguments = Bundle().apply {
                putInt("sellerId", sellerId)
                putString("sellerTitle", sellerTitle)
            }
            return fragment
        }
    }
}
