/*
 * Stores the text of the chosen spinner item as the form model's prefix label; clearing the
 * selection changes nothing.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class FirstSpinnerItemListener(private val fragment: FormFragment) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {}

    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Throws if the binding has no form model yet.
        fragment.viewBinding().formModel!!.prefixLabel = parent.selectedItem.toString()
    }
}
