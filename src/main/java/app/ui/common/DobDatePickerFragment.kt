/*
 * Date picker dialog that opens on a date taken from a string argument and reports the user's pick
 * through a callback given at creation. Create it with newInstance. That stores the listener and
 * packs the date string, a type code and an optional lower bound into the arguments Bundle.
 * onCreateDialog later reads those arguments to build a DatePickerDialog with this fragment as its
 * date listener, and onDateSet forwards the chosen values together with the type code.
 */
package app.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.databinding.StringResourceIds
import app.databinding.StyleRes
import java.util.Calendar
import java.util.Date

class DobDatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var pendingListener: DateChosenListener? = null

    interface DateChosenListener {
        fun onDateChosen(year: Int, month: Int, day: Int, type: Int);
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Month arrives 0-based from DatePicker and is passed on as is, so picking May reports 4.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // pendingListener belongs to this dialog; one recreated by the system has none, and its
        // date goes nowhere.
        pendingListener?.onDateChosen(year, month, day, arguments!!.getInt("date_type"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the fragment was built through newInstance; with no arguments Bundle this line
        // throws before any dialog exists.
        var fromDate = arguments!!.getLong("from_date");
        // A missing string, fewer than three date parts or a non-numeric part throws inside this
        // block and drops to the catch below.
        try {
            var dobStr: String = arguments!!.getString("date_dob_value")!!
            // The first space-separated token is split on '-' and its three parts go, in that
            // order, to year, month (converted to 0-based) and day.
            val arr: Array<String> = dobStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Example: "1990-05-17 10:00:00" gives arr[0] "1990-05-17" and date ["1990", "05",
                // "17"], so the picker opens on 17 May 1990 with month index 4.
                var date: Array<String> =
                    arr[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // mYear mMonth mDay
            var dialog =  DatePickerDialog(
                activity!!, StyleRes.AlertDialogTheme, this, date[0].toInt(), date[1].toInt() - 1,
                date[2].toInt()
            )
                // Passing the dialog itself as click listener lets DatePickerDialog handle the
                // presses: positive reports the date through onDateSet, negative just dismisses.
                dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    getString(StringResourceIds.ok), dialog)
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getString(StringResourceIds.cancel), dialog)
            // fromDate is milliseconds since the epoch; a positive value restricts picking to
            // between that instant and now, while zero leaves the range open.
            if (fromDate > 0){
                dialog.datePicker.minDate = fromDate
                dialog.datePicker.maxDate = Date().time
            }
            return dialog
        } catch (e: Exception) {
            // fall back to today's date when the stored value can't be parsed
            val c: Calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(
                activity!!, StyleRes.AlertDialogTheme, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(StringResourceIds.ok), dialog)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(StringResourceIds.cancel), dialog)
            // Here only the lower bound is applied; no maximum date is set on this path.
            if (fromDate > 0) {
                dialog.datePicker.minDate = fromDate
            }
            return dialog
        }
    }

    companion object {
        /**
         * The format pattern and type codes are reached through these getters while the backing
         * constants stay private.
         */
        fun getDateFormat() = DATE_FORMAT

        private val DATE_FORMAT = "MM/dd/yy"
        fun getTypeDob() = TYPE_DOB

        private const val TYPE_DOB = 3
        fun getTypeFrom() = TYPE_FROM

        private const val TYPE_FROM = 4

        /**
         * onCreateDialog and onDateSet read these keys with literal strings of the same text, so
         * renaming a key requires changing both places.
         */
        private const val ARG_DOB = "date_dob_value"
        private const val ARG_TYPE = "date_type"

        private const val ARG_FROM_DATE = "from_date"

        /**
         * type comes back unchanged in every onDateChosen call, and dobValue should begin with a
         * yyyy-MM-dd token for the picker to open on it rather than on today.
         */
        fun newInstance(onDateSelected: DateChosenListener, dobValue: String, type: Int, mFromDate: Long): DobDatePickerFragment {
            val fragment = DobDatePickerFragment()
            fragment.pendingListener = onDateSelected
            val args = Bundle()
            args.putString(ARG_DOB, dobValue)
            args.putInt(ARG_TYPE, type)
            args.putLong(ARG_FROM_DATE, mFromDate)
            fragment.arguments = args
            return fragment
        }


    }

}
