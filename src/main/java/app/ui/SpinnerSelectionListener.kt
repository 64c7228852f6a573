/*
 * Stores the spinner's selected position as the form config's prefixIndex; when nothing is
 * selected, the stored index stays unchanged.
 */
package app.ui

import android.view.View
import android.widget.AdapterView

class SpinnerSelectionListener(private val fragment: FormFragment): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
        fragment.viewModel().formConfig!!.prefixIndex = pos
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
