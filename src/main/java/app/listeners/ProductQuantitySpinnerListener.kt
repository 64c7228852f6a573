/*
 * Updates the quantity controls of a bundle option when an entry is picked in its spinner. The
 * spinner's tag holds the option's index in bundleOptions, and the selected item view's tag holds
 * the value's index in optionValues. The chosen value's defaultQty and isQtyUserDefined then set
 * the quantity text and which controls are enabled.
 */
package app.listeners

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * OnItemSelectedListener for quantity spinner
 */
class ProductQuantitySpinnerListener(private val activity : ProductDetailsActivity, private val quantityTv : AppCompatTextView
                                     , private val incrementBtn : AppCompatTextView, private val decrementBtn : AppCompatTextView) : AdapterView.OnItemSelectedListener{

    /**
     * Losing the selection still triggers a recompute, but the quantity controls keep their
     * current state.
     */
    override fun onNothingSelected(parentView: AdapterView<*>) {
        activity.onOptionChanged()
    }

    override fun onItemSelected(spinnerView: AdapterView<*>, selectedItemView: View, position: Int, id: Long) {
        try {
            // A spinner tag that is not an Int throws ClassCastException, which the catch below
            // handles.
            val optionPosition = spinnerView.tag as Int
            val entitySelectedPosition = selectedItemView.tag.toString()
            // Position 0 is handled the same as an empty item tag: the quantity shows 0, all three
            // controls are disabled and the activity is still notified.
            when {
                (position == 0) || (entitySelectedPosition == "") -> {
                    quantityTv.isEnabled = false
                    quantityTv.text = "0"
                    incrementBtn.isEnabled = false
                    decrementBtn.isEnabled = false
                    activity.onOptionChanged()
                    return
                }
            }
            val qty = activity.mContentViewBinding.data!!.bundleOptions.get(optionPosition).optionValues.get(entitySelectedPosition.toInt()).defaultQty
            when (qty) {
                // A defaultQty of 0 is shown as 1; any other value, for example 4, is shown as it
                // is.
                0 -> quantityTv.text = "1"
                else -> quantityTv.text = qty.toString()
            }
            // Any non-zero isQtyUserDefined enables the buttons, but the text field needs exactly 1.
            when (activity.mContentViewBinding.data!!.bundleOptions.get(optionPosition).optionValues.get(entitySelectedPosition.toInt()).isQtyUserDefined) {
                0 -> {
                    incrementBtn.isEnabled = false
                    decrementBtn.isEnabled = false
                }
                else -> {
                    incrementBtn.isEnabled = true
                    decrementBtn.isEnabled = true
                }
            }
            quantityTv.isEnabled = (activity.mContentViewBinding.data!!.bundleOptions.get(optionPosition).optionValues.get(entitySelectedPosition.toInt()).isQtyUserDefined == 1)
            activity.onOptionChanged()
        }catch (e : Exception){
            // Failures such as a non-numeric item tag or an index out of range are only printed,
            // and onOptionChanged is not called for that selection.
            e.printStackTrace()
        }
    }
}
