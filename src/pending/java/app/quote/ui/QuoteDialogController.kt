package app.quote.ui

import app.checkout.ValidationUtils
import app.supplier.ui.QuoteFilterFragment2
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
internal class QuoteDialogController(
    val mFragmentContext: QuoteFilterFragment2
) : DobDatePickerFragment.DateChosenListener {

    /**
     * Opens the from-date picker preset to the parsed date. Empty input shows no dialog.
     */
    fun showFromDateDialog(fromDateData: String) {
        if (fromDateData.isNotEmpty()) {
            var milliSeconds: Long = 0
            try {
                // Text not matching DobDatePickerFragment.dateFormat leaves milliSeconds at 0, and
                // the picker still opens with that value.
                milliSeconds = (SimpleDateFormat(DobDatePickerFragment.dateFormat, Locale.getDefault())
                    .parse(fromDateData) as Date).getTime()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            DobDatePickerFragment.typeFrom
            val datePickerFragment = DobDatePickerFragment.newInstance(
                this,
                "",
                DobDatePickerFragment.typeFrom,
                milliSeconds
            )
            // The host context must be a BaseActivity, or the cast throws ClassCastException.
            datePickerFragment.show((mFragmentContext.getContext() as BaseActivity).supportFragmentManager, DobDatePickerFragment::class.java.simpleName)
        }
    }

    /**
     * Opens the picker in typeDob mode with 0 as the initial time.
     */
    fun showFilterDialog() {
        DobDatePickerFragment.typeDob
        val datePickerFragment = DobDatePickerFragment.newInstance(
            this,
            "",
            DobDatePickerFragment.typeDob,
            0
        )
        datePickerFragment.show((mFragmentContext.getContext() as BaseActivity).supportFragmentManager, DobDatePickerFragment::class.java.simpleName)
    }

    fun sendQuoteRequest() {
        // This cast needs a MyRequestedQuoteActivity, a narrower type than the BaseActivity the
        // pickers require.
        ValidationUtils.KeyboardHelper.hideKeyboard((mFragmentContext.getContext() as MyRequestedQuoteActivity))
        mFragmentContext.applyFilter(false)
    }

    /**
     * The selected value picks the target field. Any other value updates no field, but pending
     * bindings are still flushed.
     */
    override fun onDateChosen(year: Int, month: Int, day: Int, selected: Int) {
        DobDatePickerFragment.typeDob
        if (selected == DobDatePickerFragment.typeDob) {
            mFragmentContext.getContentViewBinding().setDobDate(ValidationUtils.KeyboardHelper.formatDate(null, year, month, day))
        } else {
            DobDatePickerFragment.typeFrom
            if (selected == DobDatePickerFragment.typeFrom) {
                mFragmentContext.getContentViewBinding().setFromDate(ValidationUtils.KeyboardHelper.formatDate(null, year, month, day))
            }
        }
        // Flushes now so the chosen date appears at once.
        mFragmentContext.getContentViewBinding().executePendingBindings()
    }
}
