/*
 * Writes the date picked in a DatePickerDialog into a shared Calendar, then shows it in the
 * date-of-birth field using the given pattern.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DobDateSetListener(private val dobCalendar: Calendar, private val dateFormat: String, private val dobView: View) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker's month is zero-based like Calendar.MONTH, so no adjustment is needed.
        dobCalendar.set(Calendar.YEAR, year)
        dobCalendar.set(Calendar.MONTH, month)
        dobCalendar.set(Calendar.DAY_OF_MONTH, day)
        // Locale.US keeps the formatted digits fixed whatever the device language; dobView must be
        // a TextInputEditText or the cast throws.
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
        (dobView as TextInputEditText).setText(simpleDateFormat.format(dobCalendar.time))
    }
}
