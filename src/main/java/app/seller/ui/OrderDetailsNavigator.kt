/*
 * Opens SellerOrderDetailsActivity for one order, passing its increment id under the incrementId
 * extra and starting from the clicked view's context.
 */
package app.seller.ui

import android.content.Intent
import android.view.View
import com.lorvilia.mobikulmp.activities.SellerOrderDetailsActivity

class OrderDetailsNavigator{
    fun openOrderDetails(view : View,incrementId : String) {
        val newIntent = Intent(view.context, SellerOrderDetailsActivity::class.java)
        newIntent.putExtra("incrementId", incrementId)
        view.context.startActivity(newIntent)
    }
}
