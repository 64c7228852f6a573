/*
 * Click handlers for the seller transactions list. One shows or hides a row's comment text; the
 * other opens the details screen for a transaction id.
 */
package app.seller.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.shopywise.android.R
import com.lorvilia.mobikulmp.activities.SellerTransactionDetailsActivity
import com.lorvilia.mobikulmp.activities.SellerTransactionsListActivity

class TransactionActions(val activity: SellerTransactionsListActivity) {

    fun toggleComment(view: View) {

        // The clicked view's parent must be a LinearLayoutCompat containing comment_tv, or the
        // cast or the !! throws.
        val llView = view.parent as LinearLayoutCompat
        val comment_tv = llView.findViewById<AppCompatTextView>(R.id.comment_tv)!!

        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        if(comment_tv.visibility == View.VISIBLE)
            comment_tv.visibility = View.GONE
        else
            comment_tv.visibility = View.VISIBLE
    }
    fun openTransactionDetails(id: String) {
        val intent = Intent(activity, SellerTransactionDetailsActivity::class.java)
        // The details screen reads the id from the "transactionId" extra as a string.
        intent.putExtra ("transactionId", id)
        activity.startActivity(intent)

    }
}
