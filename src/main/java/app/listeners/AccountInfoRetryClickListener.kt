/*
 * A dialog button handler that closes the dialog first and then asks AccountInfoActivity to retry
 * its request.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.AccountInfoActivity

class AccountInfoRetryClickListener(private val activity: AccountInfoActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        AccountInfoActivity.retry(activity)
    }
}
