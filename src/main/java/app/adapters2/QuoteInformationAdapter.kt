/*
 * Lists QuoteItem entries for QuoteInformationFragment. Each is bound as quoteItem, with a new
 * QuoteDetailsLauncher built from the fragment itself rather than a plain Context. QuoteItem here
 * comes from app.quote, not the app.model2 type used by BuyingLeadAdapter.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutIds
import app.quote.QuoteItem
import app.quote.ui.QuoteDetailsLauncher
import app.supplier.ui.QuoteInformationFragment
import app.ui.binding3.QuoteInformationBinding

class QuoteInformationAdapter(
    private val mContext:QuoteInformationFragment,
    private val mListData:List<QuoteItem>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int = mListData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so the cast always matches holders made below.
        val quoteHolder = holder as QuoteInformationHolder
        val lead:QuoteItem = mListData[position]
        quoteHolder.binding!!.quoteItem = lead
        quoteHolder.binding.presenter = QuoteDetailsLauncher(mContext)
        quoteHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the fragment's context, so views can only be created while the fragment is
        // attached.
        val view = LayoutInflater.from(mContext.context).inflate(LayoutIds.item_quote_information,parent,false)
        return QuoteInformationHolder(view);
    }

    class QuoteInformationHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding: QuoteInformationBinding? = DataBindingUtil.bind(itemView)
    }

}
