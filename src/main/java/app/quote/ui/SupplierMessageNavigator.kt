/*
 * Starts the supplier chat screen for a message entry, passing the supplier id under sellerId and
 * the first name under supplier_name as intent extras.
 */
package app.quote.ui

import android.content.Context
import android.content.Intent
import app.model2.ChatMessageData
import app.ui.binding3.ProfileHeaderBinding
import com.lorvilia.mobikulmpb2b.activities.SupplierMessageActivity

class SupplierMessageNavigator(private val context: Context,
                               binding: ProfileHeaderBinding) {
    fun openSupplierMessage(data: ChatMessageData) {
        val intent = Intent(context, SupplierMessageActivity::class.java)
        intent.putExtra("sellerId", data.supplierId)
        intent.putExtra("supplier_name", data.firstName)
        context.startActivity(intent)
    }
}
