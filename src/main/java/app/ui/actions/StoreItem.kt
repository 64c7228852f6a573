/*
 * Closes its dialog only when it is unchecked; checking does nothing, and listener is the object
 * itself.
 */
package app.ui.actions

import androidx.fragment.app.DialogFragment

/**
 * The header of a choice sheet: its close button unchecks the sheet, which closes it.
 */
class StoreItem(private val sheet: DialogFragment) {

    @JvmField
    val listener = this

    fun setChecked(checked: Boolean) {
        if (!checked) sheet.dismiss()
    }
}
