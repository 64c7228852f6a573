/*
 * Opens the start and end date pickers for the transactions filter and writes the chosen dates
 * back into its binding. Both pickers report to onDateSelected through this object, tagged by
 * type: start sets the title, end sets the subtitle. The end picker needs the from date first and
 * uses it as its minimum.
 */
package app.seller.ui

import android.widget.Toast
import app.checkout.KeyboardHelper
import app.seller.fragment.DatePickerFragment
import app.seller.fragment.SellerTransactionsFilterFragment
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionDatePicker(val fragment: SellerTransactionsFilterFragment) : DatePickerFragment.DateSelectedListener {

	fun showDatePickerFrom(fromDateData: String) {
		if (fromDateData.isNotEmpty()) {
			// This stays 0 if the from text does not parse, so the end picker then opens anyway
			// with a minimum of 0.
			var minDate = 0L
			try {
				val simpleDateFormat = SimpleDateFormat(DatePickerFragment.getDateFormat(), Locale.getDefault())
				val myDate = simpleDateFormat.parse(fromDateData) as Date
				minDate = myDate.time
			} catch (e: ParseException) {
				e.printStackTrace()
			}
			val datePickerBottomSheetFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeEnd(), minDate)
			datePickerBottomSheetFragment.show((fragment.context as BaseActivity).supportFragmentManager, DatePickerFragment::class.java.simpleName)
		} else {
			Toast.makeText(fragment.context, fragment.context!!.getString(R.string.please_select_from_date), Toast.LENGTH_SHORT).show()
		}
	}

	fun showDatePicker() {
		// The start picker has no lower bound, hence a minimum of 0.
		val datePickerBottomSheetFragment = DatePickerFragment.newInstance(this, "", DatePickerFragment.getDateTypeStart(), 0)
		datePickerBottomSheetFragment.show((fragment.context as BaseActivity).supportFragmentManager, DatePickerFragment::class.java.simpleName)
	}

	fun clearTransactionInput() {
		KeyboardHelper.hideKeyboard(fragment.getBinding().reference)
		fragment.loadTransactions(false)
	}

	override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int, type: Int) {
		// A type matching neither start nor end leaves both fields unchanged, yet the pending
		// bindings still run.
		when (type) {
			DatePickerFragment.getDateTypeStart() -> {
				fragment.getBinding().setTitle(KeyboardHelper.formatDate(null, year, month, dayOfMonth))
			}
			DatePickerFragment.getDateTypeEnd() -> {
				fragment.getBinding().setSubtitle(KeyboardHelper.formatDate(null, year, month, dayOfMonth))
			}
		}
		fragment.getBinding().executePendingBindings()
	}
}
