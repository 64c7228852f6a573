/*
 * Closes the dialog, then finishes the splash screen activity whichever dialog button was pressed,
 * since the button index is ignored.
 */
package app.listeners

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.SplashScreenActivity

/**
 * Kotlin class for splash exit dialog listener.
 */

class SplashExitDialogListener(private val activity: SplashScreenActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
