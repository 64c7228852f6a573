/*
 * Closes the dialog, lowers the activity's count by one and reloads the wish list, so the list is
 * fetched again after the change.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.MyWishListActivity

class WishListRemoveListener(private val activity: MyWishListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.setCount(activity.getCount() - 1)
        activity.loadWishList()
    }
}
