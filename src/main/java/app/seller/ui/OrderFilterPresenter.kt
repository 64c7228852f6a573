/*
 * Drives the orders filter screen's search clearing and its two date pickers. Each picker is a
 * DatePickerFragment with this presenter as its listener and a date type of start or end.
 * onDateSelected routes the chosen date back by that type: start into the binding's label and end
 * into its value.
 */
package app.seller.ui

import android.widget.Toast
import app.checkout.ValidationUtils
import app.seller.fragment.DatePickerFragment
import app.seller.fragment.OrdersFilterFragment
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderFilterPresenter(val fragment: OrdersFilterFragment) : DatePickerFragment.DateSelectedListener {

    fun clearOrderSearch() {
        ValidationUtils.KeyboardHelper.hideKeyboard(fragment.binding.editText)
        // The keyboard is hidden before the fragment reapplies its filter with false.
        fragment.applyFilter(false)
    }

    fun applyFromDate(fromDateData: String) {
        // Stays 0 if the text fails to parse; the exception is only printed and the picker still
        // opens with 0.
        var fromDateC = 0L
        // With empty text no picker opens; a toast asks for the from date first.
        if (fromDateData.isNotEmpty()) {
            try {
                // Parsed with the picker's own date format and the default locale, so the text
                // must match that format.
                fromDateC = (SimpleDateFormat(DatePickerFragment.getDateFormat(), Locale.getDefault()).parse(fromDateData) as Date).time

            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // This picker is of the end type, so its selection lands in the binding's value.
            val datePickerFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeEnd(), fromDateC)
            datePickerFragment.show((fragment.context as BaseActivity).supportFragmentManager, DatePickerFragment::class.java
                .simpleName)
        } else
            Toast.makeText(fragment.context, fragment.context!!.getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show()
    }

    fun showToDatePicker() {
        // This picker is of the start type with 0 passed, so its selection lands in the binding's
        // label.
        val datePickerFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeStart(), 0)
        datePickerFragment.show((fragment.context as BaseActivity).supportFragmentManager, DatePickerFragment::class.java
            .simpleName)
    }

    /**
     * A dateType that is neither start nor end leaves both fields unchanged but still runs pending
     * bindings.
     */
    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, dateType: Int) {
        if (dateType == DatePickerFragment.getDateTypeStart())
            fragment.binding.setLabel(ValidationUtils.KeyboardHelper.formatDate(null, year, month, dayOfMonth))
        else if (dateType == DatePickerFragment.getDateTypeEnd())
            fragment.binding.setValue(ValidationUtils.KeyboardHelper.formatDate(null, year, month, dayOfMonth))
        // Pushes the new text to the views now instead of on the next frame.
        fragment.binding.executePendingBindings()
    }
}
