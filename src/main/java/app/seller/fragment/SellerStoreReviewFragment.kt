/*
 * The ratings tab of the seller profile. The view is inflated in onCreateView, and in
 * onActivityCreated the profile already bound in the host SellerProfileActivity is reused for the
 * chart data and the recent reviews. Any other host makes the cast throw, and when no profile is
 * bound yet, nothing is set up.
 */
package app.seller.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapters.SellerFeedbackAdapter
import app.seller.ui.SellerReviewNavigator
import app.ui.binding2.SellerReviewBinding
import com.lorvilia.mobikulmp.activities.SellerProfileActivity
import com.shopywise.android.R

/**
 * The seller profile's ratings tab: the average price, value and quality ratings, the latest
 * reviews, and the way to all of them.
 */
class SellerStoreReviewFragment : Fragment() {

    private lateinit var binding: SellerReviewBinding

    /**
     * Lets SellerReviewNavigator and other callers reach the binding while the field stays
     * private.
     */
    fun getBinding(): SellerReviewBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_seller_store_review, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null profile returns before anything is bound, leaving the tab empty without a chart
        // listener.
        val profile = (activity as SellerProfileActivity).mContentViewBinding.profile ?: return
        binding.setChartListener(SellerReviewNavigator(this))
        binding.setChartData(profile)
        binding.recentList.layoutManager = LinearLayoutManager(context)
        // A null review list becomes an empty one, so the list still gets an adapter.
        binding.recentList.adapter = SellerFeedbackAdapter(requireContext(), profile.reviewList ?: emptyList())
    }
}
