/*
 * Shows one quote item in a bottom sheet. newInstance stores the item in the arguments bundle.
 * onCreateView then inflates the data-bound layout, binds that item as the lead model and attaches
 * a FragmentNavigator for this fragment as the presenter.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.model2.QuoteItem
import app.ui.binding3.LeadDetailBinding

class BuyingLeadsBottomSheet : app.ui.BaseBottomSheetFragment() {

    lateinit var mContentViewBinding: LeadDetailBinding

    companion object {

        @JvmStatic
        fun newInstance(data: QuoteItem): BuyingLeadsBottomSheet {
            val args = Bundle()
            // This key must match the one read back in onCreateView; otherwise the bound lead
            // model is null.
            args.putParcelable("supplier_buying_leads_data", data)
            val fragment = BuyingLeadsBottomSheet()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws if the fragment has no dialog when its view is created.
        dialog!!.setOnShowListener(app.ui.BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_buying_leads_bottom_sheet, container, false)
        mContentViewBinding.setLeadModel(arguments?.getParcelable("supplier_buying_leads_data"))
        mContentViewBinding.setLeadPresenter(app.quote.ui.FragmentNavigator(this))
        return mContentViewBinding.root
    }
}
