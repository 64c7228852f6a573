/*
 * Shows the details of one quote request and its message threads. newInstance packs the quote and
 * its id into the arguments. onCreateView inflates the binding and attaches a QuoteNavigator for
 * click events. onActivityCreated then reads the arguments back into that binding, so it needs
 * onCreateView to have run first.
 */
package app.supplier.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.QuoteThreadsAdapter
import app.binding.LayoutIds
import app.quote.QuoteItem
import app.quote.ui.QuoteNavigator
import app.ui.BaseFragment2
import app.ui.binding3.QuoteDetailBinding2

class QuoteDetailsFragment : BaseFragment2() {
    lateinit var mContentViewBinding : QuoteDetailBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_supplier_quote_requeste_details, container, false)
        with(mContentViewBinding){
            setEvents(QuoteNavigator(this@QuoteDetailsFragment))
        }
        return mContentViewBinding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is null when no arguments were set, and the binding then gets null data and no
        // thread adapter.
        val thread = arguments?.getParcelable<QuoteItem>("quote_data")
        with(mContentViewBinding){
            setText(arguments?.getString("quote_id"))
            setData(thread)
            requestedOnValue.text = arguments?.getString("requested_on")
            threadsList.layoutManager = LinearLayoutManager(context)
            // Without threads the list keeps its layout manager but gets no adapter, so it stays
            // empty.
            if (thread?.threads != null) {
                threadsList.adapter = thread.threads?.let { QuoteThreadsAdapter(context!!, it) }
            }
            // Applies the values set above at once instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance(quoteData: QuoteItem, quoteId : String?): QuoteDetailsFragment {
            val fragment = QuoteDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("quote_data", quoteData)
            bundle.putString("quote_id", quoteId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
