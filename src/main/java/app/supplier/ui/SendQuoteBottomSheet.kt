/*
 * Bottom sheet form for sending a quote on one quote item. newInstance stores the quote id and the
 * quote item id as string arguments. onCreateView binds a FormPresenter wrapping the sheet and a
 * new QuotationData that carries both ids. getBinding lets other code reach that binding once the
 * view has been inflated.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.model2.QuotationData
import app.quote.ui.FormPresenter
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.ProfileBinding2
import java.util.HashMap

class SendQuoteBottomSheet : BaseBottomSheetFragment() {
    var viewCache: HashMap<Int, View>? = null
    var listener: SendQuoteListener? = null
    lateinit var mContentViewBinding: ProfileBinding2
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BottomSheetShowListener)

        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_send_quote_request_bottom_sheet, container, false)
        mContentViewBinding.setProfile(FormPresenter(this))
        val quotationData = QuotationData()
        // Both reads use !!, so either id being absent or null throws here while the view is
        // created. newInstance accepts null ids and stores them as they are.
        quotationData.quoteId = arguments?.getString("quote_id")!!
        quotationData.quoteItemId = arguments?.getString("quote_item_id")!!
        mContentViewBinding.setProfileInfo(quotationData)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache?.clear()
    }

    override fun clearState() {
        viewCache?.clear()
    }

    /**
     * Works only after onCreateView has run; before that, the lateinit property throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): ProfileBinding2 {
        return mContentViewBinding
    }

    interface SendQuoteListener {
        fun onDismissed()
    }

    companion object {
        fun newInstance(quoteId: String?, quoteItemId: String?): SendQuoteBottomSheet {
            val fragment = SendQuoteBottomSheet()
            val arguments = Bundle()
            arguments.putString("quote_id", quoteId)
            arguments.putString("quote_item_id", quoteItemId)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
