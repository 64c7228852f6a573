/*
 * Writes the colour picker's choice into the bound shop settings and notifies the binding.
 */
package app.seller.ui

import android.content.DialogInterface
import com.flask.colorpicker.builder.ColorPickerClickListener

/** The colour picked for the shop's background: kept in the settings as "#RRGGBB" and shown. */
class ColorPickedListener(val controller: SellerProfileImageHelper) : ColorPickerClickListener {

    override fun onClick(dialog: DialogInterface, selectedColor: Int, allColors: Array<Int>?) {
        // When no shop settings are bound, the pick is dropped.
        controller.activity.mContentViewBinding.shopSettings?.let {
            // The mask drops the alpha byte, so 0xFF3366CC becomes "#3366CC".
            it.backgroundColor = String.format("#%06X", selectedColor and 0xFFFFFF)
            it.notifyPropertyChanged(95)
        }
    }
}
