/*
 * Formats a picked time as a 12-hour string with AM or PM, writes it into the text view of the
 * TimePickerClickListener that opened the picker, and notifies that listener's activity.
 */
package app.listeners

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Locale

/**
 * OnTimeSetListener for time picker
 */
class ProductTimeSetListener(private val clickListener: TimePickerClickListener) : TimePickerDialog.OnTimeSetListener{

    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        val amPm : String = when {
            hourOfDay > 11 -> "PM"
            else -> "AM"
        }
        // For example, hourOfDay 0 gives 12 AM, 12 gives 12 PM and 15 gives 03 PM.
        val hour = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
        clickListener.timeTv.text = String.format(Locale.US, "%02d", hour).plus(":").plus(String.format(Locale.US, "%02d", minute)).plus(" ").plus(amPm)
        clickListener.activity.onOptionChanged()
    }
}
