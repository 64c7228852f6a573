/*
 * A rate-app dialog button that closes the dialog and opens the store details page for this app's
 * package name.
 */
package app.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lorvilia.mobikul.activities.HomeActivity

class HomeRateAppClickListener(private val activity: HomeActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The page is started for a result, so the return arrives in HomeActivity's
        // onActivityResult with request code 1014.
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)), 1014)
    }
}
