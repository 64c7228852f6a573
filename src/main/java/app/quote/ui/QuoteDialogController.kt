/*
 * Opens date pickers for the customer quote filter sheet and writes picked dates back into the
 * sheet's binding. Each show method opens a DobDatePickerFragment on the host activity's fragment
 * manager, with this controller as listener and a picker type. onDateChosen then uses that type to
 * choose which binding field gets the formatted date. The sheet's context is cast to BaseActivity
 * or MyRequestedQuoteActivity, so the sheet must be attached to such an activity when these run.
 */
package app.quote.ui

import app.checkout.ValidationUtils
import app.supplier.ui.CustomerQuoteFilterFragment
import app.ui.common.DobDatePickerFragment
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikulmpb2b.activities.MyRequestedQuoteActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Handles supplier quote filter dialog interactions for [QuoteFilterFragment2].
 */
class QuoteDialogController(
    val mFragmentContext: CustomerQuoteFilterFragment
) : DobDatePickerFragment.DateChosenListener {

    /**
     * Empty text opens no picker at all; otherwise a from-type picker opens at the parsed date.
     */
    fun showFromDateDialog(fromDateData: String) {
        if (fromDateData.isNotEmpty()) {
            var milliSeconds: Long = 0
            try {
                // Text not matching DobDatePickerFragment.getDateFormat() leaves milliSeconds at 0, and
                // the picker still opens with that value.
                milliSeconds = (SimpleDateFormat(DobDatePickerFragment.getDateFormat(), Locale.getDefault())
                    .parse(fromDateData) as Date).getTime()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            DobDatePickerFragment.getTypeFrom()
            val datePickerFragment = DobDatePickerFragment.newInstance(
                this,
                "",
                DobDatePickerFragment.getTypeFrom(),
                milliSeconds
            )
            datePickerFragment.show((mFragmentContext.getContext() as BaseActivity).supportFragmentManager, DobDatePickerFragment::class.java.simpleName)
        }
    }

    fun showFilterDialog() {
        DobDatePickerFragment.getTypeDob()
        // This DOB-type picker always starts at 0 milliseconds, not at any value already chosen.
        val datePickerFragment = DobDatePickerFragment.newInstance(
            this,
            "",
            DobDatePickerFragment.getTypeDob(),
            0
        )
        datePickerFragment.show((mFragmentContext.getContext() as BaseActivity).supportFragmentManager, DobDatePickerFragment::class.java.simpleName)
    }

    /** The sheet, as its binding names it. */
    val fragmentContext: CustomerQuoteFilterFragment get() = mFragmentContext

    /** The from-date picker. */
    fun showDatePicker() = showFilterDialog()

    /** The to-date picker, which starts at the picked from date. */
    fun sendQuoteRequest(fromDate: String?) = showFromDateDialog(fromDate ?: "")

    /** Closes the sheet without applying it. */
    fun clearFilterDialog() = sendQuoteRequest()

    /**
     * Hides the keyboard first, then calls applyFilter with false on the sheet.
     */
    fun sendQuoteRequest() {
        ValidationUtils.KeyboardHelper.hideKeyboard((mFragmentContext.getContext() as MyRequestedQuoteActivity))
        mFragmentContext.applyFilter(false)
    }

    override fun onDateChosen(year: Int, month: Int, day: Int, selected: Int) {
        DobDatePickerFragment.getTypeDob()
        // A date from the DOB-type picker goes to dobDate and one from the from-type picker goes
        // to fromDate; any other type changes no field.
        if (selected == DobDatePickerFragment.getTypeDob()) {
            mFragmentContext.getContentViewBinding().setDobDate(ValidationUtils.KeyboardHelper.formatDate(null, year, month, day))
        } else {
            DobDatePickerFragment.getTypeFrom()
            if (selected == DobDatePickerFragment.getTypeFrom()) {
                mFragmentContext.getContentViewBinding().setFromDate(ValidationUtils.KeyboardHelper.formatDate(null, year, month, day))
            }
        }
        // Pushes the changed field to the views right away instead of on the next frame.
        mFragmentContext.getContentViewBinding().executePendingBindings()
    }
}
