/*
 * Bottom sheet that shows a CompanyOverview and resizes a spacer view while the soft keyboard is
 * open. newInstance stores the overview in the arguments under "account_settings", and
 * onCreateView reads it back and binds it into the inflated layout. onViewCreated then attaches a
 * CompanyOverviewPresenter and registers KeyboardLayoutListener, which calls setKeyboardHeight or
 * resetKeyboardHeight to change the divider's height. onDestroy removes that listener.
 * contentViewBinding is lateinit, so getContentViewBinding and the companion helpers work only
 * after onCreateView has run.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import app.quote.ui.CompanyOverviewPresenter
import app.supplier.CompanyOverview
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.binding.LayoutIds
import app.ui.binding3.AddressFormBaseBinding
import java.util.HashMap

class CompanyOverviewFragment : BaseBottomSheetFragment() {
    /**
     * Records that layoutListener was registered, so onViewCreated adds it at most once and
     * onDestroy removes it only when it was added.
     */
    private var layoutListenerAdded: Boolean = false
    var listener: CompanyOverviewListener? = null
    /**
     * Kept in one field so that onDestroy removes the very object that onViewCreated registered.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = KeyboardLayoutListener(this)
    private lateinit var contentViewBinding: AddressFormBaseBinding
    private var cachedViews: HashMap<*, *>? = null

    fun getContentViewBinding(): AddressFormBaseBinding {
        return this.contentViewBinding
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this.layoutListenerAdded) {
            this.contentViewBinding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.cachedViews?.clear()
    }

    override fun clearState() {
        this.cachedViews?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dialog!! throws if the fragment runs without a dialog, so this class must be shown as a
        // dialog.
        dialog!!.setOnShowListener(BottomSheetShowListener)
        this.contentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_company_overview_bottom_sheet, container, false)
        // If no arguments or no value was stored, the model is null.
        val companyOverview = arguments?.getParcelable("account_settings") as CompanyOverview?
        this.contentViewBinding.setAddressModel(companyOverview)
        return this.contentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.contentViewBinding.setAddressFragment(CompanyOverviewPresenter(this))
        if (!this.layoutListenerAdded) {
            this.contentViewBinding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener)
            this.layoutListenerAdded = true
        }
    }

    interface CompanyOverviewListener {
        fun onChanged()
    }

    companion object {
        /**
         * Setting the layoutParams again makes the divider lay out with the new height, for
         * example 600 when heightDif is 600.
         */
        fun setKeyboardHeight(fragment: CompanyOverviewFragment, height: Int) {
            val keyboardLayoutParams = fragment.contentViewBinding.divider.layoutParams
            keyboardLayoutParams.height = height
            fragment.contentViewBinding.divider.setLayoutParams(keyboardLayoutParams)
        }

        fun resetKeyboardHeight(fragment: CompanyOverviewFragment) {
            // A height of 0 collapses the divider once the keyboard is gone.
            setKeyboardHeight(fragment, 0)
        }

        fun newInstance(companyOverview: CompanyOverview?): CompanyOverviewFragment {
            val fragment = CompanyOverviewFragment()
            val bundle = Bundle()
            // Must use the same key that onCreateView reads, or the sheet binds a null model.
            bundle.putParcelable("account_settings", companyOverview)
            fragment.arguments = bundle
            return fragment
        }
    }
}
