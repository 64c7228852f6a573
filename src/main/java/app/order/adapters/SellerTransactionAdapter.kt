/*
 * Lists Transaction records in a RecyclerView for SellerTransactionsListActivity. Each row is
 * inflated and bound once; on every bind it receives its transaction and a new TransactionActions
 * on the activity, then the binding is flushed. The transactions list is private, but it is the
 * caller's instance, so updates made to it outside must be followed by a notify call.
 */
package app.order.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity
import app.ui.binding2.TransactionBinding
import app.seller.ui.TransactionActions
import app.model.order.Transaction

class SellerTransactionAdapter(private val activity: SellerTransactionsListActivity, private val transactions: ArrayList<Transaction>) : RecyclerView.Adapter<SellerTransactionAdapter.TransactionViewHolder>() {

    override fun getItemCount(): Int {
        return this.transactions.size
    }

    class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: TransactionBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val v = LayoutInflater.from(this.activity).inflate(R.layout.item_seller_transaction, parent, false)
        return SellerTransactionAdapter.TransactionViewHolder(v)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val item = this.transactions.get(position);
        // Throws if the row has no binding, instead of leaving it empty.
        val binding = holder.binding!!
        binding.setTransaction(item)
        binding.setHandler(TransactionActions(this.activity))
        // Forces the pending values onto the views now, so recycled rows show the new transaction
        // immediately.
        binding.executePendingBindings()
    }
}
