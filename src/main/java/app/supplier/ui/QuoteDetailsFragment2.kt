/*
 * Shows the details page for one quote. newInstance puts a parcelled quote entry and its id into
 * the arguments. onCreateView inflates the layout and attaches a QuoteDetailsLauncher2 presenter.
 * onActivityCreated reads the arguments back to fill the title, the summary and the thread list.
 * onCreateView must run first, because it assigns the lateinit binding that every other member
 * uses.
 */
package app.supplier.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.QuoteThreadsAdapter
import app.quote.QuoteEntry
import app.quote.ui.QuoteDetailsLauncher2
import app.ui.BaseFragment2
import app.ui.binding3.SummaryBinding
import app.binding.LayoutIds

class QuoteDetailsFragment2 : BaseFragment2() {

  companion object {
    @JvmStatic
    fun newInstance(quoteData : QuoteEntry, quoteId: String?) =
        QuoteDetailsFragment2().apply {
            arguments = Bundle().apply {
                putParcelable("quote_data", quoteData)
                putString("quote_id", quoteId)
            }
        }
  }

  internal lateinit var mContentViewBinding: SummaryBinding

  /** The binding, as the page's buttons and its scroll task reach it. */
  val contentViewBinding: SummaryBinding get() = mContentViewBinding

  /**
   * Returns the same binding as contentViewBinding.
   */
  fun getContentBinding(): SummaryBinding = mContentViewBinding

  override fun releaseResources() {}


  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The nullable cast yields null when there are no arguments or no "quote_data" entry; the
    // thread list then gets a layout manager but no adapter.
    val quoteData = arguments?.getParcelable<Parcelable>("quote_data") as QuoteEntry?
    this.mContentViewBinding.title = arguments?.getString("quote_id")
    this.mContentViewBinding.summary = quoteData
    this.mContentViewBinding.quoteThreadsRv.layoutManager = LinearLayoutManager(context)

    if (quoteData?.threads != null) {
      val quoteSummaryModelList = quoteData.threads
      this.mContentViewBinding.quoteThreadsRv.adapter = quoteSummaryModelList?.let { QuoteThreadsAdapter(context!!, it) }
    }

    // Applies the title and summary now instead of on the next frame, so the first draw already
    // shows them.
    this.mContentViewBinding.executePendingBindings()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_quote_requeste_details,
        container, false)
    mContentViewBinding.presenter = QuoteDetailsLauncher2(this)
    return mContentViewBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
