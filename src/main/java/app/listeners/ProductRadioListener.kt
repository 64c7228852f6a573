/*
 * Asks the product details activity to recompute whenever the checked button in a radio group
 * changes, including when the check is cleared.
 */
package app.listeners

import android.widget.RadioGroup
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * OnCheckedChangeListener.
 */
class ProductRadioListener(private val activity : ProductDetailsActivity) : RadioGroup.OnCheckedChangeListener{

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        activity.onOptionChanged()
    }
}
