package app.checkout

import android.content.Context
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Click listener that dismisses the custom dialog of the activity
 *
 */
internal class ActivityRefreshClickListener(private val context: Context) : View.OnClickListener {

    /**
     * Context must be a BaseActivity, else the cast throws; nothing is refreshed here.
     */
    override fun onClick(view: View?) {
        DialogHelper.dismissDialog((context as BaseActivity))
    }
}
