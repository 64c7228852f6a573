/*
 * Writes the date picked in a date picker into a shared calendar, then shows it in the given text
 * field, formatted by the given pattern.
 */
package app.ui.actions

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener(val dobCalendar: Calendar,
                      val dateFormat: String,
                      val dateView: View?) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        dobCalendar.set(Calendar.YEAR, year)
        // DatePicker months are 0-based, as Calendar.MONTH is, so the value goes in unchanged.
        dobCalendar.set(Calendar.MONTH, month)
        dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Locale.US keeps digits and month names the same whatever the device language.
        val sdf = SimpleDateFormat(dateFormat, Locale.US)
        (dateView as TextInputEditText).setText(sdf.format(dobCalendar.time))
    }
}
