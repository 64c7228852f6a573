/*
 * Click handler whose only job is to have the product page recalculate its price.
 */
package app.listeners

import android.view.View
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ProductDetailsButtonListener(val activity: ProductDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.refreshPrice()
    }
}
