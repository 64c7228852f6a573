package app.listeners

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.TimePicker
import app.databinding.StyleRes
import java.util.Calendar

class TimePickerCallback(val dateTimeField: DateTimeFieldClickListener) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minute: Int) {
        // Gives unpadded 12-hour text: 00:05 shows as 12:5 AM, 12:30 as 12:30 PM, and 23:45 as 11:45
        // PM.
        val amPm = if (hourOfDay > 11) "PM" else "AM"
        val hour = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
        dateTimeField.timeEditText.setText(hour.toString() + ":" + minute + " " + amPm)
        // ask for the date as well when none has been picked yet
        if (dateTimeField.dateEditText.text.toString() == "") {
            DatePickerDialog(dateTimeField.activity, StyleRes.AlertDialogTheme, dateTimeField.dateSetListener, dateTimeField.calendar.get(Calendar.YEAR),
                    dateTimeField.calendar.get(Calendar.MONTH), dateTimeField.calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // This runs right away, because the date dialog shows without blocking.
        dateTimeField.activity.refreshPrice()
    }
}
