/*
 * Opens a time picker when the view is clicked, starting at the current hour and minute and using
 * the 12-hour view, since the last constructor argument is false. It passes itself to
 * ProductTimeSetListener, which reads timeTv and activity from it, and that is why those two
 * properties are public.
 */
package app.listeners

import android.app.TimePickerDialog
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.store.main.R
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import java.util.Calendar

/**
 * OnClickListener for time picker.
 */
class TimePickerClickListener(val activity : ProductDetailsActivity, val timeTv : AppCompatTextView) : View.OnClickListener{

    override fun onClick(view: View?) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timePickerDialog = TimePickerDialog(activity, ProductTimeSetListener(this), hour, minute, false)
        timePickerDialog.setTitle(activity.getString(R.string.select_time))
        timePickerDialog.show()
    }

}
