/*
 * Bottom sheet that edits a ProfileLinks value. newInstance stores the links in the arguments
 * under "account_settings". onCreateView inflates the layout, binds a QuoteRequestController built
 * over this fragment as the form model, and then binds the stored links as the form info. The
 * binding is lateinit, so getContentViewBinding works only after onCreateView has run.
 */
package app.supplier.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.quote.ui.QuoteRequestController
import app.supplier.ProfileLinks
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.UrlSettingsBinding
import app.binding.LayoutIds
import java.util.HashMap

class UrlSettingsFragment : BaseBottomSheetFragment() {
    /**
     * Public field that callers set directly, and it may stay null.
     */
    var listener: UrlSettingsListener? = null
    private lateinit var contentViewBinding: UrlSettingsBinding
    private var cachedViews: HashMap<*, *>? = null

    fun getContentViewBinding(): UrlSettingsBinding {
        return this.contentViewBinding
    }

    override fun clearState() {
        this.cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.cachedViews?.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bottomSheetShowListener: DialogInterface.OnShowListener = BottomSheetShowListener
        // getDialog()!! throws unless the fragment is shown as a dialog.
        getDialog()!!.setOnShowListener(bottomSheetShowListener)
        this.contentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_url_settings_bottom_sheet, container, false)
        val quoteRequestControllerController = QuoteRequestController(this)
        this.contentViewBinding!!.setFormModel(quoteRequestControllerController)
        // If no arguments or no links were stored, the form info is null.
        val profileLinks: ProfileLinks? = arguments?.getParcelable("account_settings")
        this.contentViewBinding!!.setFormInfo(profileLinks)
        return this.contentViewBinding!!.getRoot()
    }

    companion object {
        fun newInstance(profileLinks: ProfileLinks?): UrlSettingsFragment {
            val urlSettingsBottomSheet = UrlSettingsFragment()
            val bundle = Bundle()
            // Must use the same key that onCreateView reads.
            bundle.putParcelable("account_settings", profileLinks)
            urlSettingsBottomSheet.setArguments(bundle)
            return urlSettingsBottomSheet
        }
    }

    interface UrlSettingsListener {
        fun onChanged()
    }
}
