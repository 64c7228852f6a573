/*
 * A bottom sheet that shows a category selection and its selected subset. newInstance stores a
 * CategorySelection in the fragment arguments. onCreateView inflates the data-binding layout and
 * attaches a CategoryPresenter that holds this fragment. onActivityCreated then reads the
 * selection back and fills two lists, so it depends on onCreateView having set the binding first.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters2.AddProductCategoryAdapter
import app.adapters2.SelectedCategoryAdapter
import app.binding.LayoutIds
import app.quote.ui.CategoryPresenter
import app.supplier.CategorySelection
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.DetailItemBinding

class CategoriesBottomSheet : BaseBottomSheetFragment() {
    /**
     * Only cleared, by clearState and onDestroyView; nothing here fills it.
     */
    private var cachedViews: HashMap<*,* >? = null

    var listener : OnDoneListener? = null

    override fun clearState() {
        cachedViews?.clear()
    }

    interface OnDoneListener {
        fun onChanged()
    }

    /**
     * Assigned in onCreateView; reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContentViewBinding: DetailItemBinding

    val binding: DetailItemBinding
        get() = mContentViewBinding

    /** Closes the sheet once the categories are saved, as the presenter asks with setLoading(false). */
    fun setLoading(visible: Boolean) = setProgressVisible(visible)

    companion object {
        private val BUNDLE_ARG = "account_settings"

        // A null account is stored as is, and onActivityCreated then leaves both lists without
        // adapters.
        fun newInstance(account: CategorySelection?) : CategoriesBottomSheet {
            val bottomSheetFragment = CategoriesBottomSheet()
            val bundle = Bundle()

            bundle.putParcelable(BUNDLE_ARG, account);
            bottomSheetFragment.setArguments(bundle);
            return bottomSheetFragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The selection is read from the arguments rather than kept as a field, so it is restored
        // when the fragment is recreated from its arguments.
        val account : CategorySelection? =  arguments?.getParcelable(BUNDLE_ARG)
        mContentViewBinding.setDetails(account)
        account?.let {
            // categoriesRv lists every category in account.all, and supplierCategoriesRv lists
            // only account.selected.
            mContentViewBinding.categoriesRv.adapter = AddProductCategoryAdapter(context!!,account.all)
            mContentViewBinding.supplierCategoriesRv.adapter = SelectedCategoryAdapter(context!!,account.selected)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog!! throws if the fragment has no dialog when its view is created.
        dialog!!.setOnShowListener(BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_categories_bottom_sheet, container, false)
        mContentViewBinding.setPresenter(CategoryPresenter(this))
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews?.clear()

    }



}
