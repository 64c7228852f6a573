/*
 * Click handler that empties the date field and then has the product page recalculate its price.
 */
package app.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

class ClearDateClickListener(val activity: ProductDetailsActivity,val dateEditText: AppCompatTextView) : View.OnClickListener {
    override fun onClick(view: View?) {
        dateEditText.text = ""
        activity.refreshPrice()
    }
}
