/*
 * Takes a date picked in a DatePickerDialog, stores it in a Calendar and writes it into an
 * EditText as MM/dd/yy. Indexes 0 and 1 behave the same. The Calendar is changed in place, so any
 * other holder of that instance sees the new date. Only year, month and day are set, so the time
 * of day the Calendar already held is kept.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int index;
    /**
     * Cast to Calendar and mutated on every pick rather than replaced.
     */
    public final Object $myCalendar;
    /**
     * Cast to EditText on each pick; its text is overwritten, not appended to.
     */
    public final Object $dateEditText;

    public DateSetListener(int index, Object myCalendar, Object dateEditText) {
        this.index = index;
        this.$myCalendar = myCalendar;
        this.$dateEditText = dateEditText;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int index = this.index;
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The month arrives zero-based from
        // the picker and Calendar.MONTH is zero-based too, so it is stored as given.
        if (index == 0) {
            ((Calendar) this.$myCalendar).set(1, year);
            ((Calendar) this.$myCalendar).set(2, month);
            ((Calendar) this.$myCalendar).set(5, dayOfMonth);
            // Locale.US fixes the digits and separators whatever the device locale. For example,
            // month 0 and day 7 print as 01/07, and yy keeps only the last two digits of the year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
            EditText editText = (EditText) this.$dateEditText;
            Calendar calendar = (Calendar) this.$myCalendar;
            // Only the Calendar is checked for null. A null EditText would fail at setText
            // instead.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "myCalendar");
            editText.setText(simpleDateFormat.format(calendar.getTime()));
        } else if (index == 1) {
            ((Calendar) this.$myCalendar).set(1, year);
            ((Calendar) this.$myCalendar).set(2, month);
            ((Calendar) this.$myCalendar).set(5, dayOfMonth);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
            EditText editText = (EditText) this.$dateEditText;
            Calendar calendar = (Calendar) this.$myCalendar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "myCalendar");
            editText.setText(simpleDateFormat.format(calendar.getTime()));
        } else {
            throw null;
        }
    }
}
