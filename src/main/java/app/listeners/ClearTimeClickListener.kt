/*
 * Clears the time text view when clicked and then asks the product details activity to react to
 * the changed option.
 */
package app.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * OnClickListener for clear text button.
 */
class ClearTimeClickListener(private val activity : ProductDetailsActivity, private val timeTv : AppCompatTextView) : View.OnClickListener{

    override fun onClick(view: View?) {
        timeTv.text = ""
        activity.onOptionChanged()
    }
}
