/*
 * Retries the area search: it dismisses the dialog, sets the loading flag and calls loadResults.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.AreaSearch

class AreaSearchRefreshListener(private val activity: AreaSearch) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // The flag is set before loadResults so the loading state is visible while the search
        // runs.
        activity.mContentViewBinding.loading = true
        activity.loadResults()
    }
}
