package app.ui.actions

import android.content.DialogInterface
import android.content.Intent
import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Dialog click listener that dismisses the dialog and opens the login screen
 *
 */
internal class LoginRedirectListener(private val host: CatalogProductGridViewModel) : DialogInterface.OnClickListener {

    /**
     * The pressed button is ignored; the dialog closes first, then LoginAndSignUpActivity starts
     * from the host's context.
     */
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        dialogInterface.dismiss()
        host.context.startActivity(Intent(host.context, LoginAndSignUpActivity::class.java))
    }
}
