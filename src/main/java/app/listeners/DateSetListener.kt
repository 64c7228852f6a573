/*
 * Handles a picked date: it stores the date in the shared calendar, shows it in the date field and
 * recalculates the product price. If the time field is still empty, it also opens a 12-hour time
 * picker at the current time. That picker's TimeSetSyncListener writes the time back through this
 * object.
 */
package app.listeners

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.StringResourceIds
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSetListener(val activity: ProductDetailsActivity, val calendar: Calendar, val dateEditText: AppCompatTextView, val timeEditText: AppCompatTextView) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Month, day and two-digit year, zero-padded in US form. Calendar months count from 0 but
        // MM prints from 1, so month 0 shows as 01.
        val sdf = SimpleDateFormat("MM/dd/yy", Locale.US)
        dateEditText.text = sdf.format(calendar.time)
        if (timeEditText.text.toString() == "") {
            val mcurrentTime = Calendar.getInstance()
            val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
            val minute = mcurrentTime[Calendar.MINUTE]
            val mTimePicker: TimePickerDialog
            mTimePicker = TimePickerDialog(activity, TimeSetSyncListener(this), hour, minute, false)
            mTimePicker.setTitle(StringResourceIds.select_time)
            mTimePicker.show()
        }
        // show() does not block, so the price is refreshed before any time is picked.
        // TimeSetSyncListener refreshes it again afterwards.
        activity.refreshPrice()
    }

}
