/*
 * Writes the date picked in a date picker into a Calendar shared with the caller, shows that date
 * in the text view, and tells the product details activity the option changed.
 */
package app.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * DatePickerDialogListener for setting date.
 */
class ProductDateSetListener(private val activity : ProductDetailsActivity, private val calendar : Calendar, private val dateTv : AppCompatTextView) : DatePickerDialog.OnDateSetListener{
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        // The picker's month is zero-based, the same as Calendar.MONTH, so it can be set without
        // adjustment.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Locale.US keeps ASCII digits and the fixed two-digit month, day and year layout whatever
        // the device locale is.
        val dateFormat = SimpleDateFormat("MM/dd/yy", Locale.US)
        dateTv.text = dateFormat.format(calendar.getTime())
        activity.onOptionChanged()
    }
}
