/*
 * Click handler for the time field that opens a 12-hour time picker at the current clock time.
 * TimePickerCallback gets this object, which gives it the time and date fields, the date listener
 * and the calendar. With these it can ask for a date when none has been set yet.
 */
package app.listeners

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.StringResourceIds
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import java.util.Calendar

class DateTimeFieldClickListener(val activity: ProductDetailsActivity, val timeEditText: AppCompatTextView, val dateEditText: AppCompatTextView, val dateSetListener: DatePickerDialog.OnDateSetListener, val calendar: Calendar) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
        val minute = mcurrentTime[Calendar.MINUTE]
        val mTimePicker : TimePickerDialog
        mTimePicker = TimePickerDialog(activity, TimePickerCallback(this), hour, minute, false)
        mTimePicker.setTitle(StringResourceIds.select_time)
        mTimePicker.show()
    }
}
