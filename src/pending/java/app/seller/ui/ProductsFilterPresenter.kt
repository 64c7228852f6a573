package app.seller.ui

import android.widget.Toast
import app.checkout.KeyboardHelper
import app.seller.fragment.DatePickerFragment
import app.seller.fragment.ProductsFilterDialogFragment
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProductsFilterPresenter(private val dialogFragment: ProductsFilterDialogFragment) : DatePickerFragment.DateSelectedListener {

    fun showToDatePicker() {
        // Opens the picker with the start type, which onDateSelected writes into toDate.
        val datePickerFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeStart(), 0L)
        datePickerFragment.show((dialogFragment.context as BaseActivity).supportFragmentManager,
                DatePickerFragment::class.java.simpleName)
    }

    /**
     * An empty value shows a toast and no picker opens. A value that fails to parse leaves the
     * timestamp at 0L, and the picker still opens.
     */
    fun applyFromDate(fromDateData: String) {
        if (fromDateData.isNotEmpty()) {
            var timeStampMillis = 0L
            try {
                val date = SimpleDateFormat(DatePickerFragment.getDateFormat(), Locale.getDefault()).parse(fromDateData) as Date
                timeStampMillis = date.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val datePickerFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeEnd(), timeStampMillis)
            datePickerFragment.show((dialogFragment.context as BaseActivity).supportFragmentManager,
                    DatePickerFragment::class.java.simpleName)
        } else {
            // Throws if the dialog is no longer attached to a context.
            Toast.makeText(dialogFragment.context, dialogFragment.context!!.getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show()
        }
    }

    fun clearSearch() {
        KeyboardHelper.hide(dialogFragment.binding.productNameEt)
        dialogFragment.setSearchEnabled(false)
    }

    override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, dateType: Int) {
        when (dateType) {
            // Start-type picks go to toDate and end-type picks go to fromDate. The filter is
            // re-applied after either one.
            DatePickerFragment.getDateTypeStart() -> dialogFragment.binding.toDate = KeyboardHelper.formatDate(null, year, month, dayOfMonth)
            DatePickerFragment.getDateTypeEnd() -> dialogFragment.binding.fromDate = KeyboardHelper.formatDate(null, year, month, dayOfMonth)
        }
        dialogFragment.binding.applyFilter()
    }
}
