/*
 * Updates the quantity controls of one bundle option when a radio button in its group is checked.
 * The listener's position picks the option, and the checked button's tag is the index of the
 * chosen value in that option's optionValues. That value's defaultQty fills the quantity text, and
 * its isQtyUserDefined sets the step buttons.
 */
package app.listeners

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.activities.ProductDetailsActivity

/**
 * OnCheckedChangeListener for quantity radio button
 */
class ProductQuantityRadioListener(private val activity : ProductDetailsActivity, private val quantityTv : AppCompatTextView
                                   , private val position: Int, private val incrementBtn : AppCompatTextView, private val decrementBtn : AppCompatTextView) : RadioGroup.OnCheckedChangeListener{

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        // RadioGroup passes -1 when the check is cleared, so there is no button to read and
        // nothing is updated.
        when(id){
            (-1) -> return
            else -> {
                try{
                    val checkedRadioButton = radioGroup!!.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                    // A missing tag becomes the string "null", which fails toInt below and ends in
                    // the catch.
                    val selectedPosition = checkedRadioButton!!.tag.toString()
                    when(selectedPosition.length){
                        0 -> {
                            quantityTv.isEnabled = false
                            quantityTv.text = "0"
                            // An empty tag has no option value to look up
                            incrementBtn.isEnabled = false
                            decrementBtn.isEnabled = false
                            activity.onOptionChanged()
                            return
                        }
                        else ->{
                            val qty = activity.mContentViewBinding.data!!.bundleOptions.get(position).optionValues.get(selectedPosition.toInt()).defaultQty
                            // A defaultQty of 0 is shown as 1, so the chosen value starts at one;
                            // a defaultQty of 3 is shown as "3".
                            when(qty){
                                0 -> quantityTv.text = "1"
                                else -> quantityTv.text = qty.toString()
                            }
                        }
                    }
                    // Both buttons are enabled only when isQtyUserDefined is exactly 1.
                    incrementBtn.isEnabled = (activity.mContentViewBinding.data!!.bundleOptions.get(position).optionValues.get(selectedPosition.toInt()).isQtyUserDefined == 1)
                    decrementBtn.isEnabled = (activity.mContentViewBinding.data!!.bundleOptions.get(position).optionValues.get(selectedPosition.toInt()).isQtyUserDefined == 1)
                    activity.onOptionChanged()
                }catch (e : Exception){
                    // Any failure here, such as a non-numeric tag, an index outside optionValues
                    // or null binding data, is only printed, and onOptionChanged is skipped for
                    // that change.
                    e.printStackTrace()
                }
            }
        }
    }

}
