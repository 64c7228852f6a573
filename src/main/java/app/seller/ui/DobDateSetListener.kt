/*
 * Stores a date picked in a DatePickerDialog in the shared Calendar and shows it as text in the
 * given view, which must be an EditText or the cast throws.
 */
package app.seller.ui

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DobDateSetListener(val calendar: Calendar, val mTextView: View) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // DatePicker months are zero-based, like Calendar.MONTH, so the value is set as it comes.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // The output is a two-digit day, an abbreviated month name and a four-digit year;
        // Locale.US keeps the month name in English whatever the device language.
        val myFormat = "dd MMM, yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        (mTextView as EditText).setText(sdf.format(calendar.time))
    }
}
