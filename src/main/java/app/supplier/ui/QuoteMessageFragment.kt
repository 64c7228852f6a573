/*
 * Bottom sheet with a message form for a quote. newInstance stores the quote id and a message type
 * in the arguments. onCreateView inflates the form and attaches a QuoteMessageController.
 * onActivityCreated picks the title from the type. A caller may set listener, which this class
 * only holds; any caller of onConfirm must allow for it being null.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.quote.ui.QuoteMessageController
import app.binding.LayoutIds
import app.binding.StringResourceIds
import app.ui.BaseBottomSheetFragment
import app.ui.BottomSheetShowListener
import app.ui.binding3.FormBinding

class QuoteMessageFragment(): BaseBottomSheetFragment() {

    var listener: MessageActionListener? = null

    companion object {
        @JvmStatic
        fun newInstance(quoteId : String?, messageType: Int) =
                QuoteMessageFragment().apply {
                    arguments = Bundle().apply {
                        putString("quote_id", quoteId)
                        putInt("quote_message_type", messageType)
                    }
                }
    }

    internal lateinit var mContentViewBinding: FormBinding

    /** The same binding, under the name the controller uses. */
    val contentBinding: FormBinding get() = mContentViewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getInt gives 0 when the key is missing, so a sheet without a type shows the send-message
        // title; with no arguments at all this is null and no case matches.
        val messageType = arguments?.getInt("quote_message_type")

        // Values other than 0, 1 and 2 leave whatever title the layout already has.
        when (messageType) {
            0 -> mContentViewBinding.title.text = getString(StringResourceIds.send_message)
            1 -> mContentViewBinding.title.text = getString(StringResourceIds.approve_message)
            2 -> mContentViewBinding.title.text = getString(StringResourceIds.reject_quote)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.setOnShowListener(BottomSheetShowListener)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_quote_message_bottom_sheet,
                container, false)
        mContentViewBinding.presenter = QuoteMessageController(this)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface MessageActionListener {
        fun onConfirm()
    }

}
