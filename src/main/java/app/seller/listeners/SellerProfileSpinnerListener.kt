/*
 * Keeps the seller's country in step with the country spinner and updates the displayed flag image
 * to match.
 */
package app.seller.listeners

import android.view.View
import android.widget.AdapterView

import app.model.order.ShopSettings
import com.lorvilia.mobikulmp.activities.SellerProfileEditActivity

class SellerProfileSpinnerListener(
        val activity: SellerProfileEditActivity,
        val seller: ShopSettings
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The spinner position indexes countryList directly, so the list must match the spinner's
        // items in order and size.
        seller.country = seller.countryList.get(position).optionValue
        // The flag URL is the base URL, a slash, then the country value plus .png; for example, FR
        // gives flagImageUrl/FR.png.
        activity.mContentViewBinding.setFlagImage("${seller.flagImageUrl}/${seller.country}.png")
    }

}
