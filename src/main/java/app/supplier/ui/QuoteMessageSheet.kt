/*
 * Bottom sheet for writing a message about a quote, with a title that follows the message type the
 * caller chose. newInstance stores the quote id and the type in the arguments. onCreateView
 * inflates the layout and attaches a QuoteMessagePresenter built on this sheet. onActivityCreated
 * runs after that and sets the title from the stored type.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.quote.ui.QuoteMessagePresenter
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.BaseInputBinding

class QuoteMessageSheet : BaseBottomSheetFragment() {

    interface MessageTypeListener{
        fun onMessageTypeSelected(messageType : Int)
    }

    lateinit var mContentViewBinding: BaseInputBinding
    var messageListener : MessageTypeListener? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is null when the sheet has no arguments. In that case, and for any type other than
        // 0, 1 or 2, no branch matches and the title keeps the layout's text.
        val messageType = arguments?.getInt("quote_message_type")
        // 0 = send message, 1 = approve, 2 = reject
        when (messageType){
            0 ->{
                mContentViewBinding.title.text = getString(StringResourceIds.send_message)
            }
            2 ->{
                mContentViewBinding.title.text = getString(StringResourceIds.reject_quote)
            }
            1 ->{
                mContentViewBinding.title.text = getString(StringResourceIds.approve_message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe call skips this when the sheet has no dialog.
        dialog?.setOnShowListener(BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_quote_message_bottom_sheet, container, false)
        mContentViewBinding.viewModel = QuoteMessagePresenter(this@QuoteMessageSheet)
        return mContentViewBinding.root
    }

    override fun clearState() {
    }

    companion object {

        @JvmStatic
        fun newInstance(quoteId : String?, messageType: Int): QuoteMessageSheet {
            val fragment = QuoteMessageSheet()
            val b = Bundle()
            b.putString("quote_id", quoteId)
            b.putInt("quote_message_type", messageType)
            fragment.arguments = b
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
