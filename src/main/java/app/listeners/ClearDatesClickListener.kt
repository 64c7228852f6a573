/*
 * Click handler that blanks the two EditText fields tagged dateFrom and dateTo inside the given
 * layout; the clicked view itself is ignored.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

internal class ClearDatesClickListener(private val layout: LinearLayout) : View.OnClickListener {

    override fun onClick(v: View?) {
        (layout.findViewWithTag<View>("dateFrom") as EditText).setText("")
        (layout.findViewWithTag<View>("dateTo") as EditText).setText("")
    }
}
