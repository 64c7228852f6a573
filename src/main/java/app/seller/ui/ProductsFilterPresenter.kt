/*
 * Drives the date pickers and reset actions of ProductsFilterDialogFragment, and serves as the
 * DatePickerFragment listener. showToDatePicker opens a start-type picker. applyFromDate opens an
 * end-type picker seeded with the parsed from date. onDateSelected writes each pick into the
 * binding according to its type. The end-type picker opens only after a from date has been set.
 */
package app.seller.ui

import android.widget.Toast
import app.checkout.KeyboardHelper
import app.checkout.ValidationUtils
import app.seller.fragment.DatePickerFragment
import app.seller.fragment.ProductsFilterDialogFragment
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductsFilterPresenter(val dialog: ProductsFilterDialogFragment) : DatePickerFragment.DateSelectedListener {

    fun showToDatePicker() {
        // Opens the picker with the start type, which onDateSelected writes into the from date.
        val datePickerFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeStart(), 0L)
        datePickerFragment.show((dialog.context as BaseActivity).supportFragmentManager,
                DatePickerFragment::class.java.simpleName)
    }

    fun applyFromDate(fromDateData: String) {
        // If no from date is set yet, a toast asks for one and no picker opens.
        if (fromDateData.isNotEmpty()) {
            var timeStampMillis = 0L
            try {
                val date = SimpleDateFormat(DatePickerFragment.getDateFormat(), Locale.getDefault()).parse(fromDateData) as Date
                timeStampMillis = date.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val datePickerFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeEnd(), timeStampMillis)
            datePickerFragment.show((dialog.context as BaseActivity).supportFragmentManager,
                    DatePickerFragment::class.java.simpleName)
        } else {
            Toast.makeText(dialog.context, dialog.context!!.getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show()
        }
    }

    /** Empties the name, the dates and the status of the form (the list keeps its filter until applied). */
    fun clearFilters() {
        // onDateSelected stores the from date with setCity and the to date with setPostcode, so
        // these calls also reset both picked dates.
        dialog.binding.setStreet("")
        dialog.binding.setCity("")
        dialog.binding.setPostcode("")
        dialog.binding.countrySpinner.setSelection(0)
    }

    /**
     * Hides the keyboard attached to phoneField, then turns search off in the dialog.
     */
    fun clearSearch() {
        ValidationUtils.hideKeyboard(dialog.binding.phoneField)
        dialog.setSearchEnabled(false)
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, dateType: Int) {
        // Any other dateType is ignored, but the pending bindings still run.
        when (dateType) {
            // Start-type picks go to the from date and end-type picks to the to date.
            DatePickerFragment.getDateTypeStart() -> dialog.binding.setCity(KeyboardHelper.formatDate(null, year, month, dayOfMonth))
            DatePickerFragment.getDateTypeEnd() -> dialog.binding.setPostcode(KeyboardHelper.formatDate(null, year, month, dayOfMonth))
        }
        // Applies the binding change now rather than on the next frame, so the picked date shows
        // at once.
        dialog.binding.executePendingBindings()
    }
}
