/*
 * Shows a date picker dialog that opens on a given date and can be limited to a range, then
 * reports the picked date with a type code. newInstance stores the start date text, the type code
 * and a lower bound in the arguments. onCreateDialog reads them to build the dialog, and onDateSet
 * passes the picked date and the type code to the listener. If the date text cannot be read, the
 * dialog opens on today instead.
 */
package app.seller.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.shopywise.android.R
import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var listener: DateSelectedListener? = null

    companion object {

        /**
         * The listener goes into this dialog's own field, not the bundle, so a dialog recreated by
         * the system has none.
         */
        fun newInstance(onDateSelected: DateSelectedListener, dobValue: String, date_type: Int, fromDate: Long): DatePickerFragment {
            val datePickerFragment = DatePickerFragment()
            datePickerFragment.listener = onDateSelected
            val bundle = Bundle()
            bundle.putString("date_dob_value", dobValue)
            bundle.putInt("date_type", date_type)
            bundle.putLong("from_date", fromDate)
            datePickerFragment.arguments = bundle
            return datePickerFragment
        }

        const val dateFormat = "MM/dd/yy"

        fun getDateFormat(): String {
            return dateFormat
        }

        /**
         * These are type codes a caller can pass as date_type; onDateSelected reports back
         * whichever code was given.
         */
        private const val DATE_TYPE_START = 3
        private const val DATE_TYPE_END = 4

        fun getDateTypeStart(): Int {
            return DATE_TYPE_START
        }

        fun getDateTypeEnd(): Int {
            return DATE_TYPE_END
        }

    }

    interface DateSelectedListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, what: Int)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear comes from DatePickerDialog and is zero-based; it is passed on unchanged.
        // A dialog recreated by the system has no listener, and its date goes nowhere.
        listener?.onDateSelected(year, monthOfYear, dayOfMonth, arguments!!.getInt("date_type"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A value of zero or less means the picker has no lower bound.
        val fromDate_Time = arguments!!.getLong("from_date")
        // Any exception in this block, such as a null string or a missing or non-numeric field,
        // drops to the catch branch, which opens the picker on today.
        try {
            val date_dob_value = arguments!!.getString("date_dob_value")
            val preDate: String = date_dob_value!!
            // The text is read as a year-month-day part joined by dashes, optionally followed by a
            // space and more text; only the part before the first space is used.
            val preDate_Time =
                preDate.split(" ".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            val date = preDate_Time[0]
            val dateArray =
                date.split("-".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            val setYear = dateArray[0].toInt()
            // DatePickerDialog months are zero-based, so a month field of 3 becomes 2.
            val setMonth = dateArray[1].toInt() - 1
            val setDay = dateArray[2].toInt()
            val dialog = DatePickerDialog(
                activity!!, R.style.AlertDialogTheme, this,
                setYear, setMonth, setDay
            )
            // Both buttons use the dialog itself as their click handler, so the dialog's own
            // handling of the positive button calls onDateSet.
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                dialog
            )

            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                dialog
            )

            // With a lower bound, picks are limited to the range from that time up to now, both in
            // epoch milliseconds.
            if(fromDate_Time > 0) {
                dialog.datePicker.minDate = fromDate_Time
                dialog.datePicker.maxDate = Date().time
            }

            return dialog
        } catch (e: Exception) {
            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            val dialog = DatePickerDialog(activity!!, R.style.AlertDialogTheme, this, year, month, day)
            dialog.setButton(
                DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                dialog
            )

            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                dialog
            )

            // The fallback sets only the lower bound and no upper limit.
            if(fromDate_Time > 0) {
                dialog.datePicker.minDate = fromDate_Time
            }

            return dialog
        }
    }


}
