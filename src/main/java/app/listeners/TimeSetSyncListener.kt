package app.listeners

import android.app.TimePickerDialog
import android.widget.TimePicker
import java.util.Locale

class TimeSetSyncListener(val dateSetter: DateSetListener) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val amPm = if (hourOfDay > 11) "PM" else "AM"
        val hour = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
        // Gives zero-padded 12-hour text with US digits: 00:05 shows as 12:05 AM, 12:30 as 12:30
        // PM, and 23:45 as 11:45 PM.
        dateSetter.timeEditText.setText(String.format(Locale.US,"%02d", hour).toString() + ":" + String.format(Locale.US,"%02d", minute) + " " + amPm)
        dateSetter.activity.refreshPrice()
    }
}
