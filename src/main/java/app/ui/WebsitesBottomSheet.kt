/*
 * Shows the website list from the host HomeActivity's home page data in a bottom sheet.
 * onCreateView inflates the binding, and onActivityCreated then fills it with a handler and an
 * adapter, so the binding must exist before that later callback. Destroying the view clears the
 * cached view map.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapters.WebsitesAdapter
import app.databinding.LayoutIds
import app.ui.actions.WebsiteBottomSheetHandler
import app.ui.binding.WebsitesBinding
import com.lorvilia.mobikul.activities.HomeActivity

class WebsitesBottomSheet : BaseBottomSheetFragment() {

    lateinit var binding: WebsitesBinding

    private var mCachedViews: HashMap<Int, View>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.handler = WebsiteBottomSheetHandler(this)

        with(binding.websitesRv) {
            // The context cast fails unless the sheet is hosted by HomeActivity.
            adapter = WebsitesAdapter(this@WebsitesBottomSheet, (this@WebsitesBottomSheet.context as HomeActivity).homePageData.websites)
            addItemDecoration(DividerItemDecoration(this@WebsitesBottomSheet.context, DividerItemDecoration.VERTICAL))
            isNestedScrollingEnabled = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws if the fragment runs without a dialog.
        dialog!!.setOnShowListener(BottomSheetShowListener)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_website_bottom_sheet, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped along with the view, so none outlive it.
        clearState()
    }

    override fun clearState() {
        mCachedViews?.clear()
    }
}
