/*
 * Shows the host's store list in a bottom sheet. onCreateView attaches the show listener and
 * inflates the lateinit binding, and onActivityCreated then fills the binding, so inflation must
 * happen first. The list data comes from the HomeActivity host, so any other host fails the cast.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.R
import app.adapters.NavDrawerStoresAdapter
import app.ui.actions.StoreItem
import app.ui.binding.ListBindingBase
import com.lorvilia.mobikul.activities.HomeActivity

class LanguageBottomSheetFragment : BaseBottomSheetFragment() {

    lateinit var mContentViewBinding: ListBindingBase

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mContentViewBinding.setItem(StoreItem(this))

        val recyclerView = mContentViewBinding.storesRecyclerView
        val data = (context as HomeActivity).homePageData.storesData
        recyclerView.adapter = NavDrawerStoresAdapter(this, data)
        // 1 = vertical dividers
        mContentViewBinding.storesRecyclerView.addItemDecoration(DividerItemDecoration(context, 1))
        mContentViewBinding.storesRecyclerView.isNestedScrollingEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! holds because DialogFragment creates its dialog before it inflates the view;
        // attaching the listener before the dialog is shown means it runs on the first show.
        dialog!!.setOnShowListener(BottomSheetShowListener)

        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_bottom_sheet, container, false)

        return mContentViewBinding.root
    }
}
