/*
 * Click handler that opens a date picker themed with AlertDialogTheme, starting at the year, month
 * and day in the shared calendar. The picked date goes to the supplied dateSetListener.
 */
package app.listeners

import android.app.DatePickerDialog
import android.view.View
import app.databinding.StyleRes
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import java.util.Calendar

class DatePickerClickListener(val activity: ProductDetailsActivity, val dateSetListener: DatePickerDialog.OnDateSetListener, val calendar: Calendar) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = DatePickerDialog(activity, StyleRes.AlertDialogTheme, dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        dialog.show()
    }
}
