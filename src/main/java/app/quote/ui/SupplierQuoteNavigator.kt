/*
 * Starts the supplier quote response screen for a request group, passing its products as a
 * parcelable list and its id.
 */
package app.quote.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.model2.RequestGroup
import app.ui.binding3.CustomerQuoteBinding
import com.lorvilia.mobikulmpb2b.activities.SupplierQuoteResponseActivity

internal class SupplierQuoteNavigator(val mContext: Context, val mBinding: CustomerQuoteBinding) {
    fun openSupplierQuote(data: RequestGroup) {
        val intent = Intent(mContext, SupplierQuoteResponseActivity::class.java)
        // Copies the products into an ArrayList, the type putParcelableArrayListExtra requires.
        intent.putParcelableArrayListExtra("quote_item_list", ArrayList(data.products))
        intent.putExtra("quote_id", data.id)
        mContext.startActivity(intent)
    }
}
