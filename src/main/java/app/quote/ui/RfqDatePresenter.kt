/*
 * Opens date pickers for the quote filter fragment and writes the chosen dates back into its
 * binding. Each picker is created with this presenter as its listener and a type code, and
 * onDateChosen uses that code to decide whether the date goes to the dob field or the from-date
 * field.
 */
package app.quote.ui

import app.checkout.KeyboardHelper
import app.supplier.ui.QuoteFilterFragment
import app.ui.common.DobDatePickerFragment
import app.ui.common.DobDatePickerFragment.DateChosenListener
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.activities.RFQActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RfqDatePresenter(val fragment: QuoteFilterFragment) : DateChosenListener {


    /**
     * Show from date picker
     */
    fun onFromDateChosen(fromDateData: String) {
        // An empty from-date string opens no picker at all.
        if (fromDateData.isNotEmpty()) {
            val sdf =
                SimpleDateFormat(DobDatePickerFragment.getDateFormat(), Locale.getDefault())
            // Stays 0 when the text cannot be parsed in the picker's date format, and that 0 is
            // then passed to the picker as its initial value.
            var mDate: Long = 0
            try {
                val dt = sdf.parse(fromDateData) as Date
                mDate = dt.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val type: Int = DobDatePickerFragment.getTypeFrom()
            val dialog = DobDatePickerFragment.newInstance(this, "", type, mDate)
            dialog.show(
                (fragment.context as BaseActivity).supportFragmentManager,
                DobDatePickerFragment::class.java.simpleName
            )
        }
    }

    /**
     * Show date of birth picker
     */
    fun showDatePicker() {
        val type: Int = DobDatePickerFragment.getTypeDob()
        val dialog = DobDatePickerFragment.newInstance(this, "", type, 0)
        dialog.show(
            (fragment.context as BaseActivity).supportFragmentManager,
            DobDatePickerFragment::class.java.simpleName
        )
    }

    /**
     * A type other than dob or from sets nothing, but pending bindings are still executed.
     */
    override fun onDateChosen(year: Int, month: Int, dayOfMonth: Int, type: Int) {
        if (type == DobDatePickerFragment.getTypeDob()) {
            fragment.mContentViewBinding.setDob(
                KeyboardHelper.formatDate(
                    null,
                    year,
                    month,
                    dayOfMonth
                )
            )
        } else if (type == DobDatePickerFragment.getTypeFrom()) {

            fragment.mContentViewBinding.setFromDate(
                KeyboardHelper.formatDate(
                    null,
                    year,
                    month,
                    dayOfMonth
                )
            )
        }
        // Applies the new date to the views immediately instead of waiting for the next frame.
        fragment.mContentViewBinding.executePendingBindings()
    }

    fun openRfq() {
        // The context must be an RFQActivity for this cast; the keyboard is hidden before the
        // fragment is dismissed.
        KeyboardHelper.hideActivityKeyboard(fragment.context as RFQActivity)
        fragment.dismiss()
    }

}
