/*
 * Asks the user to confirm before an attribute option row is removed. Confirming hands the clicked
 * view to AttributeRemoveClickListener, which reads the row index from its tag.
 */
package app.seller.ui

import android.view.View
import app.checkout.DialogHelper
import com.shopywise.android.R
import com.lorvilia.mobikul.activities.BaseActivity

class RemoveItemDialogHelper {

    /**
     * The view's context must be a BaseActivity here, and AttributeRemoveClickListener later casts
     * it to CreateAttributeActivity.
     */
    fun confirmRemove(view: View) {
        val activity = view.context as BaseActivity

        DialogHelper.showDialog(
            activity,
            activity.getString(R.string.remove_item),
            activity.getString(R.string.are_you_sure),
            false,
            activity.getString(R.string.yes_remove_it),
            AttributeRemoveClickListener(view),
            activity.getString(R.string.cancel),
            CloseClickListener
        )
    }
}
