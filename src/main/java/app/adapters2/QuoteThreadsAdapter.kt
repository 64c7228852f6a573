/*
 * Renders a fixed list of QuoteLog threads, one item_quote_threads row each. On each bind, a row
 * gets its QuoteLog plus a QuoteViewValidator built from the adapter's Context and that row's own
 * binding. The binding is then flushed at once.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.quote.QuoteLog
import app.quote.ui.QuoteViewValidator
import app.ui.binding3.QuoteThreadBinding

class QuoteThreadsAdapter(
    private val context: Context,
    private val threads: List<QuoteLog>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = threads.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ThreadViewHolder
        val thread = threads[position]
        // The !! makes a row without a data-binding layout fail here. The two lines after it reuse
        // the smart-cast, non-null binding.
        holder.binding!!.setQuoteLog(thread)
        // Each validator is tied to one binding, so a recycled row gets a new validator for the
        // new thread.
        holder.binding.setViewModel(QuoteViewValidator(context, holder.binding))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(context)
            .inflate(LayoutIds.item_quote_threads, viewGroup, false)
            .let(::ThreadViewHolder)

    class ThreadViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val binding: QuoteThreadBinding? = DataBindingUtil.bind(rootView)
    }
}
